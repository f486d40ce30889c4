/*
 * Stand-in for com.google.firebase.ml.vision.common.FirebaseVisionImage (Firebase ML Vision, not
 * served here): a camera frame handed to a detector. Only frames of raw bytes are supported.
 */
package com.google.firebase.ml.vision.common;

public class FirebaseVisionImage {

    private final byte[] data;
    private final FirebaseVisionImageMetadata metadata;

    private FirebaseVisionImage(byte[] data, FirebaseVisionImageMetadata metadata) {
        this.data = data;
        this.metadata = metadata;
    }

    public static FirebaseVisionImage fromByteArray(byte[] data, FirebaseVisionImageMetadata metadata) {
        return new FirebaseVisionImage(data, metadata);
    }

    /**
     * Stand-in only: the frame bytes, read by the stand-in detector.
     */
    public byte[] getData() {
        return data;
    }

    /**
     * Stand-in only: the frame description, read by the stand-in detector.
     */
    public FirebaseVisionImageMetadata getMetadata() {
        return metadata;
    }
}
