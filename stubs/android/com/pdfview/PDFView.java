/*
 * Stand-in for com.pdfview.PDFView (library com.dmitryborodin:pdfview-android, not served): a
 * SubsamplingScaleImageView that shows the pages of a PDF from the app's assets, one under another.
 * The platform's PdfRenderer needs a native PDF library that the Robolectric host lacks, so the pages
 * are rendered by Apache PDFBox (on the host JVM's java.awt) and handed to the view as one Bitmap.
 * Where rendering fails, show() logs the failure and the view stays empty.
 */
package com.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.Arrays;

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
        try (InputStream in = getContext().getAssets().open(assetName)) {
            setImage(ImageSource.bitmap(render(in.readAllBytes())));
        } catch (Exception | LinkageError e) {
            Log.e(TAG, "Cannot show " + assetName, e);
        }
    }

    private static Bitmap render(byte[] pdf) throws Exception {
        try (PDDocument document = Loader.loadPDF(pdf)) {
            int count = document.getNumberOfPages();
            if (count == 0) {
                throw new IllegalStateException("no pages");
            }
            PDFRenderer renderer = new PDFRenderer(document);
            BufferedImage[] pages = new BufferedImage[count];
            int width = 0;
            int height = 0;
            for (int i = 0; i < count; i++) {
                pages[i] = renderer.renderImage(i, SCALE);
                width = Math.max(width, pages[i].getWidth());
                height += pages[i].getHeight();
            }
            int[] pixels = new int[width * height];
            Arrays.fill(pixels, Color.WHITE);
            int top = 0;
            for (BufferedImage page : pages) {
                page.getRGB(0, 0, page.getWidth(), page.getHeight(), pixels, top * width, width);
                top += page.getHeight();
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        }
    }
}
