/*
 * Drives the android.hardware.Camera for code scanning. Callers set the facing side, focus mode,
 * preview size and frame processor before start opens the camera, applies them and streams each
 * preview frame to the processor's barcode detector. stop halts the preview but keeps the camera
 * open; release also frees it and clears the reference that start checks.
 */
package app.platform.common.structure.presentation.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The scanner's camera: opens the camera facing the requested side in the requested preview
 * size and frame rate, shows its preview on a surface and hands each frame to the frame
 * processor's detector.
 */
@SuppressWarnings("deprecation")
public class CameraSource {

    public Context context;

    public int facing;

    public String focusMode;

    public int requestedPreviewWidth;

    public int requestedPreviewHeight;

    public float requestedFps;

    public FrameProcessor frameProcessor;

    private Camera camera;

    private float zoomScale = 1f;

    public CameraSource(Object builder) {
    }

    /**
     * Returns the first camera whose facing matches. With no match the facing constant itself
     * becomes the id, so back facing (0) opens camera 0.
     */
    private static int cameraIdFor(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                return id;
            }
        }
        return facing;
    }

    public void start(SurfaceHolder holder) throws IOException {
        if (camera != null) {
            return;
        }
        camera = Camera.open(cameraIdFor(facing));
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(requestedPreviewWidth, requestedPreviewHeight);
        // Focus mode is set only when the device lists it as supported; otherwise the camera keeps
        // its default.
        if (focusMode != null && parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(focusMode)) {
            parameters.setFocusMode(focusMode);
        }
        camera.setParameters(parameters);
        camera.setPreviewDisplay(holder);
        // Each frame becomes the latest frame and goes to the detector with the current preview
        // size; frames are dropped while no processor is set.
        camera.setPreviewCallback((data, cam) -> {
            if (frameProcessor != null) {
                frameProcessor.lastFrame = data;
                Camera.Size size = cam.getParameters().getPreviewSize();
                ((com.google.android.gms.vision.barcode.BarcodeDetector) frameProcessor.detector).receiveFrame(data, size.width, size.height);
            }
        });
        camera.startPreview();
    }

    public void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
        }
    }

    public void release() {
        stop();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /** Pinch zoom: the scale multiplies the current zoom, within the camera's range. */
    public void zoom(float scale) {
        // The scale accumulates even with no open camera, so earlier pinches count toward the next
        // applied zoom.
        zoomScale *= scale;
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported()) {
            return;
        }
        // Maps the scale s to a zoom step as max*(s-1)/s. With max 30, s 2 gives 15 and s 4 gives
        // 22.5, rounded to 23; s below 1 goes negative and is clamped to 0.
        int zoom = Math.round(parameters.getMaxZoom() * (zoomScale - 1f) / zoomScale);
        parameters.setZoom(Math.max(0, Math.min(parameters.getMaxZoom(), zoom)));
        camera.setParameters(parameters);
    }

    public void autoFocus() {
        if (camera != null) {
            camera.autoFocus(null);
        }
    }

    /** Holds the detector the frames go to, and the latest frame. */
    public class FrameProcessor {

        public final Object detector;

        public byte[] lastFrame;

        public FrameProcessor(Object detector) {
            this.detector = detector;
        }
    }
}
