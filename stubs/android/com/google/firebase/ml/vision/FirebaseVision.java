/*
 * Stand-in for com.google.firebase.ml.vision.FirebaseVision (Firebase ML Vision), which no registry
 * here serves. It hands out the barcode detector, whose detection is done by com.google.zxing:core.
 */
package com.google.firebase.ml.vision;

import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector;

public class FirebaseVision {

    private static final FirebaseVision INSTANCE = new FirebaseVision();

    private FirebaseVision() {
    }

    public static FirebaseVision getInstance() {
        return INSTANCE;
    }

    /**
     * A new detector on each call; close it when done.
     */
    public FirebaseVisionBarcodeDetector getVisionBarcodeDetector() {
        return new FirebaseVisionBarcodeDetector();
    }
}
