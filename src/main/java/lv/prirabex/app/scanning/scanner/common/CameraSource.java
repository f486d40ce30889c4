package lv.prirabex.app.scanning.scanner.common;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.android.gms.common.images.Size;

import java.io.IOException;
import java.util.List;

import lv.prirabex.app.scanning.scanner.BarcodeScanningProcessor;

/**
 * Runs the back camera's preview on a surface and hands each NV21 preview frame to the frame
 * processor. The preview is turned to match the display, and the same turn goes with each frame.
 */
@SuppressWarnings("deprecation")
public class CameraSource {

    /**
     * Preview size asked for; the supported size nearest to it is used.
     */
    private static final int REQUESTED_WIDTH = 1280;
    private static final int REQUESTED_HEIGHT = 720;

    private final Context context;
    private Camera camera;
    private BarcodeScanningProcessor processor;
    private Size previewSize;
    private int rotation;
    private boolean flashLightOn;

    public CameraSource(final Context context) {
        this.context = context;
    }

    /**
     * Opens the back camera and starts its preview on the surface. Does nothing while started.
     */
    public void start(final SurfaceHolder holder) throws IOException {
        if (camera != null) {
            return;
        }
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                break;
            }
        }
        if (cameraId == -1) {
            throw new IOException("No back camera");
        }
        try {
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            throw new IOException("Cannot open the camera", e);
        }

        Camera.Parameters parameters = camera.getParameters();
        Camera.Size best = null;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            if (best == null || distance(size) < distance(best)) {
                best = size;
            }
        }
        parameters.setPreviewSize(best.width, best.height);
        parameters.setPreviewFormat(ImageFormat.NV21);
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        setFlashMode(parameters);
        camera.setParameters(parameters);
        previewSize = new Size(best.width, best.height);

        // Back camera: the sensor's turn less the display's turn, e.g. 90 for a portrait phone.
        int degrees = 0;
        switch (((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
        }
        int turn = (info.orientation - degrees + 360) % 360;
        rotation = turn / 90;
        camera.setDisplayOrientation(turn);

        camera.setPreviewDisplay(holder);
        camera.setPreviewCallback((data, previewCamera) -> {
            if (processor != null) {
                processor.process(data, new FrameMetadata(previewSize.getWidth(), previewSize.getHeight(), rotation));
            }
        });
        camera.startPreview();
    }

    public void stop() {
        if (camera == null) {
            return;
        }
        camera.setPreviewCallback(null);
        camera.stopPreview();
        try {
            camera.setPreviewDisplay(null);
        } catch (IOException e) {
            // The camera is released next in any case.
        }
        camera.release();
        camera = null;
    }

    /**
     * Stops the camera and the frame processor; this source is not used afterwards.
     */
    public void release() {
        stop();
        if (processor != null) {
            processor.stop();
            processor = null;
        }
    }

    /**
     * Kept while the camera is closed, and applied when it starts.
     */
    public void setFlashLight(final boolean on) {
        flashLightOn = on;
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            setFlashMode(parameters);
            camera.setParameters(parameters);
        }
    }

    /**
     * The size of the preview frames, in the camera's (usually landscape) orientation; null until
     * started.
     */
    public Size getPreviewSize() {
        return previewSize;
    }

    public void setMachineLearningFrameProcessor(final BarcodeScanningProcessor processor) {
        if (this.processor != null) {
            this.processor.stop();
        }
        this.processor = processor;
    }

    private void setFlashMode(final Camera.Parameters parameters) {
        String mode = flashLightOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        List<String> flashModes = parameters.getSupportedFlashModes();
        if (flashModes != null && flashModes.contains(mode)) {
            parameters.setFlashMode(mode);
        }
    }

    private static int distance(final Camera.Size size) {
        return Math.abs(size.width - REQUESTED_WIDTH) + Math.abs(size.height - REQUESTED_HEIGHT);
    }
}
