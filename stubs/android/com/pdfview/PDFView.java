/*
 * Stand-in for com.pdfview.PDFView (library com.dmitryborodin:pdfview-android, not served): a
 * SubsamplingScaleImageView that shows the pages of a PDF from the app's assets, one under another,
 * rendered by the platform's android.graphics.pdf.PdfRenderer. Where the platform cannot render (for
 * example a host without the native PDF library), show() logs the failure and the view stays empty.
 */
package com.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class PDFView extends SubsamplingScaleImageView {

    private static final String TAG = "PDFView";
    /** Pixels per PDF point (1/72 inch), so pages render at 144 dpi. */
    private static final int SCALE = 2;

    private String assetName;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Names the PDF in the app's assets that show() displays. */
    public PDFView fromAsset(String assetName) {
        this.assetName = assetName;
        return this;
    }

    public void show() {
        try {
            setImage(ImageSource.bitmap(render(copyAsset())));
        } catch (Exception | LinkageError e) {
            Log.e(TAG, "Cannot show " + assetName, e);
        }
    }

    /** PdfRenderer needs a seekable file; an asset may be compressed, so it is copied to the cache. */
    private File copyAsset() throws Exception {
        File file = new File(getContext().getCacheDir(), "pdfview-" + assetName.replace('/', '_'));
        try (InputStream in = getContext().getAssets().open(assetName);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    private static Bitmap render(File file) throws Exception {
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            int count = renderer.getPageCount();
            if (count == 0) {
                throw new IllegalStateException("no pages");
            }
            int width = 0;
            int height = 0;
            for (int i = 0; i < count; i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    width = Math.max(width, page.getWidth() * SCALE);
                    height += page.getHeight() * SCALE;
                }
            }
            Bitmap document = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(document);
            canvas.drawColor(Color.WHITE);
            int top = 0;
            for (int i = 0; i < count; i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * SCALE, page.getHeight() * SCALE, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    canvas.drawBitmap(bitmap, 0, top, null);
                    top += bitmap.getHeight();
                    bitmap.recycle();
                }
            }
            return document;
        }
    }
}
