/*
 * Handles a click by asking the CytaLix presenter's view for one image action, chosen by the mode
 * set at construction: 0 opens the camera, 1 opens the gallery and 2 removes the image. The owner
 * must be a CytaLixActivity whose presenter already holds a view, or the click throws.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import velrato.android.virtuagym.structure.presentation.screen.cytalix.view.CytaLixActivity;

import cytalix.presenter.CytaLixPresenter;

public final class CytaLixClickListener implements View.OnClickListener {

    /**
     * Only 0, 1 and 2 are handled; any other value makes each click throw a NullPointerException.
     */
    public final int mode;
    public final Object activity;

    public CytaLixClickListener(int i, Object obj) {
        this.mode = i;
        this.activity = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            CytaLixPresenter.View view2 = ((CytaLixActivity) this.activity).getPresenter().view;
            if (view2 != null) {
                view2.openCameraForImage();
                return;
            } else {
                // Throws UninitializedPropertyAccessException naming the unset view, so the throw
                // null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        } else if (i == 1) {
            CytaLixPresenter.View view3 = ((CytaLixActivity) this.activity).getPresenter().view;
            if (view3 != null) {
                view3.openGalleryForImage();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        } else if (i == 2) {
            CytaLixPresenter.View view4 = ((CytaLixActivity) this.activity).getPresenter().view;
            if (view4 != null) {
                view4.removeImage();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        } else {
            throw null;
        }
    }
}
