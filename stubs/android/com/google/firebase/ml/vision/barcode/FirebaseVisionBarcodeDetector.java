/*
 * Stand-in for com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector (Firebase ML
 * Vision, not served here). Detection is handed on to com.google.zxing:core: the luminance plane of
 * an NV21 frame is searched for barcodes of every format zxing reads, on a background thread, and
 * each box is turned upright by the frame's rotation, as the real detector reports it.
 */
package com.google.firebase.ml.vision.barcode;

import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseVisionBarcodeDetector implements Closeable {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public Task<List<FirebaseVisionBarcode>> detectInImage(FirebaseVisionImage image) {
        return Tasks.call(executor, () -> detect(image.getData(), image.getMetadata()));
    }

    @Override
    public void close() throws IOException {
        executor.shutdown();
    }

    private static List<FirebaseVisionBarcode> detect(byte[] data, FirebaseVisionImageMetadata metadata) {
        int width = metadata.getWidth();
        int height = metadata.getHeight();
        // The first width * height bytes of an NV21 frame are its luminance plane.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        List<FirebaseVisionBarcode> barcodes = new ArrayList<>();
        Result[] results;
        try {
            results = new GenericMultipleBarcodeReader(new MultiFormatReader())
                    .decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            return barcodes;
        }
        for (Result result : results) {
            barcodes.add(new FirebaseVisionBarcode(result.getText(), upright(result.getResultPoints(), metadata)));
        }
        return barcodes;
    }

    /**
     * The box around the points zxing found, in the pixels of the frame turned upright. For a
     * 640x480 frame turned 90 degrees, the point (x, y) lands on (480 - y, x) of a 480x640 image.
     */
    private static Rect upright(ResultPoint[] points, FirebaseVisionImageMetadata metadata) {
        if (points == null || points.length == 0) {
            return null;
        }
        int width = metadata.getWidth();
        int height = metadata.getHeight();
        float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
        for (ResultPoint point : points) {
            if (point == null) {
                continue;
            }
            float x = point.getX();
            float y = point.getY();
            float ux;
            float uy;
            switch (metadata.getRotation()) {
                case FirebaseVisionImageMetadata.ROTATION_90:
                    ux = height - y;
                    uy = x;
                    break;
                case FirebaseVisionImageMetadata.ROTATION_180:
                    ux = width - x;
                    uy = height - y;
                    break;
                case FirebaseVisionImageMetadata.ROTATION_270:
                    ux = y;
                    uy = width - x;
                    break;
                default:
                    ux = x;
                    uy = y;
            }
            left = Math.min(left, ux);
            top = Math.min(top, uy);
            right = Math.max(right, ux);
            bottom = Math.max(bottom, uy);
        }
        if (left > right) {
            return null;
        }
        return new Rect((int) left, (int) top, (int) Math.ceil(right), (int) Math.ceil(bottom));
    }
}
