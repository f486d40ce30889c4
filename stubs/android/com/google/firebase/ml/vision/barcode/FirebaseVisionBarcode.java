/*
 * Stand-in for com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode (Firebase ML Vision, not
 * served here): one barcode found in a frame, with its value and its box in upright frame pixels.
 */
package com.google.firebase.ml.vision.barcode;

import android.graphics.Rect;

public class FirebaseVisionBarcode {

    private final String rawValue;
    private final Rect boundingBox;

    public FirebaseVisionBarcode(String rawValue, Rect boundingBox) {
        this.rawValue = rawValue;
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public String getRawValue() {
        return rawValue;
    }

    /**
     * The value as a person reads it; for the plain text zxing gives, the raw value.
     */
    public String getDisplayValue() {
        return rawValue;
    }
}
