/*
 * A FrameLayout holding one SurfaceView whose holder is passed to a CameraSource on start; stop
 * and release forward to that source, and release also drops it.
 */
package velrato.android.common.structure.presentation.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

import app.platform.common.structure.presentation.camera.CameraSource;

/** Shows a camera source's preview; the overlay draws over it. */
public class CameraSourcePreview extends FrameLayout {

    private final SurfaceView surfaceView;

    private CameraSource cameraSource;

    private GraphicOverlay overlay;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView);
    }

    public void start(CameraSource cameraSource, GraphicOverlay overlay) throws IOException {
        this.cameraSource = cameraSource;
        this.overlay = overlay;
        SurfaceHolder holder = surfaceView.getHolder();
        // A failure here reaches the caller as IOException, but the source and overlay are already
        // stored, so release can still free the source.
        cameraSource.start(holder);
    }

    public void stop() {
        // Does nothing before start or after release.
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    public void release() {
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }
}
