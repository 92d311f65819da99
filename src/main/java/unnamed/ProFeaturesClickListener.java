/*
 * Handles the two buttons of the pro features screen by calling the presenter's view for the
 * ProFeaturesActivity target: case 0 finishes the screen and case 1 opens pricing. The view is
 * read from the presenter on each click and must be set, otherwise Kotlin's uninitialized-property
 * exception is raised. Other caseIndex values throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.android.common.structure.presentation.screen.pro.features.presenter.ProFeaturesPresenter;
import velrato.android.common.structure.presentation.screen.pro.features.view.ProFeaturesActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ProFeaturesClickListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * Cast to ProFeaturesActivity on every click.
     */
    public final Object target;

    @Override
    public final void onClick(View param1View) {
        switch (caseIndex) {
            case 0: {
                ProFeaturesPresenter.ProFeaturesView featuresView =
                        ((ProFeaturesActivity) this.target).getPresenter().view;
                if (featuresView != null) {
                    featuresView.finish();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            case 1: {
                ProFeaturesPresenter.ProFeaturesView featuresView =
                        ((ProFeaturesActivity) this.target).getPresenter().view;
                if (featuresView != null) {
                    featuresView.openPricing();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            default:
                throw null;
        }


    }

    public ProFeaturesClickListener(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }
}
