package lv.prirabex.app.scanning.scanner.common;

/**
 * Describes one camera preview frame: its size in frame pixels and the clockwise quarter turns
 * (FirebaseVisionImageMetadata.ROTATION_*) that make it upright.
 */
public class FrameMetadata {

    private final int width;
    private final int height;
    private final int rotation;

    public FrameMetadata(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotation() {
        return rotation;
    }
}
