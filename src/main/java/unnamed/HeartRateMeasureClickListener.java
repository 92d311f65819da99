/*
 * Routes clicks on the heart-rate measuring screen to the activity's presenter, chosen by kind.
 * One kind opens the heart-rate browser, one toggles measuring, one starts measuring without
 * conditions and one closes the screen. Any other kind throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import heartrate.measure.presenter.HeartRateMeasurePresenter;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateMeasureActivity;

public final class HeartRateMeasureClickListener implements View.OnClickListener {
    // Selects which of the bound click actions this instance performs.
    public final int kind;
    public final Object target;

    public HeartRateMeasureClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((HeartRateMeasureActivity) this.target).getPresenter().navigator.openHeartRateBrowser();
                break;
            case 1:
                HeartRateMeasurePresenter paramHeartRateMeasureActivity = ((HeartRateMeasureActivity) this.target).getPresenter();
                // Toggle rule: if measuring is true it stops. If not, it starts only when active
                // is true. When both are false the click does nothing.
                if (paramHeartRateMeasureActivity.measuring) {
                    paramHeartRateMeasureActivity.stopMeasuring();
                } else if (paramHeartRateMeasureActivity.active) {
                    // Each start builds a new NotificationCanceler inner instance bound to this
                    // presenter.
                    paramHeartRateMeasureActivity.startMeasuring(paramHeartRateMeasureActivity.new NotificationCanceler());
                }
                break;
            case 2:
                HeartRateMeasurePresenter presenter = ((HeartRateMeasureActivity) this.target).getPresenter();
                // Unlike kind 1, this starts measuring without checking measuring or active.
                presenter.startMeasuring(presenter.new NotificationCanceler());
                break;
            case 3:
                ((HeartRateMeasureActivity) this.target).getPresenter().close();
                break;
            default:
                throw null;
        }
    }
}
