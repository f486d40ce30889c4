package lv.prirabex.app.imageloader;

import android.widget.ImageView;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * Fetches and caches remote images.
 */
public interface ImageLoader {

    /**
     * Blocks until the image at url is in the disk cache and returns the cached file. Must not run
     * on the main thread.
     */
    File get(String url) throws ExecutionException, InterruptedException;

    void load(String url, ImageView target);

    /**
     * Must not run on the main thread.
     */
    void clearDiskCache();

    /**
     * Must run on the main thread.
     */
    void clearMemoryCache();
}
