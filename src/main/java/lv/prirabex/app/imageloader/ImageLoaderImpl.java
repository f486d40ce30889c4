/*
 * Implements ImageLoader on Glide with one stored Context. Each method looks Glide up again from
 * that context, through Glide.with for requests and Glide.get for cache clearing, so the class
 * keeps no other state.
 */
package lv.prirabex.app.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import lv.prirabex.app.di.AppContext;

/**
 * ImageLoader on Glide, tied to the application context so loads outlive single screens.
 */
public class ImageLoaderImpl implements ImageLoader {

    private final Context context;

    @Inject
    public ImageLoaderImpl(@AppContext Context context) {
        this.context = context;
    }

    @Override
    public File get(String url) throws ExecutionException, InterruptedException {
        // submit() starts the download and returns a future. The final get() blocks until the
        // download ends, rethrows a failure as ExecutionException and throws InterruptedException
        // if the waiting thread is interrupted.
        return Glide.with(context).downloadOnly().load(url).submit().get();
    }

    @Override
    public void load(String url, ImageView target) {
        Glide.with(context).load(url).into(target);
    }

    @Override
    public void clearDiskCache() {
        Glide.get(context).clearDiskCache();
    }

    @Override
    public void clearMemoryCache() {
        // Clears only Glide's in-memory cache. Files already on disk stay and need clearDiskCache.
        Glide.get(context).clearMemory();
    }
}
