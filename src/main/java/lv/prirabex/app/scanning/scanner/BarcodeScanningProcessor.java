package lv.prirabex.app.scanning.scanner;

import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata;

import java.io.IOException;
import java.util.List;

import lv.prirabex.app.scanning.scanner.common.FrameMetadata;

import timber.log.Timber;

/**
 * Runs the barcode detector on the NV21 preview frames that CameraSource hands in and reports
 * what it finds to onSuccess on the main thread. While one frame is being detected, newer frames
 * are dropped, so the results always belong to a recent frame.
 */
public abstract class BarcodeScanningProcessor {

    private final FirebaseVisionBarcodeDetector detector = FirebaseVision.getInstance().getVisionBarcodeDetector();
    private boolean processing;

    public void process(final byte[] data, final FrameMetadata frameMetadata) {
        if (processing) {
            return;
        }
        processing = true;
        FirebaseVisionImageMetadata metadata = new FirebaseVisionImageMetadata.Builder()
                .setFormat(FirebaseVisionImageMetadata.IMAGE_FORMAT_NV21)
                .setWidth(frameMetadata.getWidth())
                .setHeight(frameMetadata.getHeight())
                .setRotation(frameMetadata.getRotation())
                .build();
        detector.detectInImage(FirebaseVisionImage.fromByteArray(data, metadata))
                .addOnSuccessListener(barcodes -> onSuccess(barcodes, frameMetadata))
                .addOnFailureListener(Timber::e)
                .addOnCompleteListener(task -> processing = false);
    }

    public void stop() {
        try {
            detector.close();
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    protected abstract void onSuccess(List<FirebaseVisionBarcode> barcodes, FrameMetadata frameMetadata);
}
