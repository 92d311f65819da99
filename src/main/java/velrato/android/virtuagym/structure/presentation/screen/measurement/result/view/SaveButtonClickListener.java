package velrato.android.virtuagym.structure.presentation.screen.measurement.result.view;

import android.view.View;

/** The result screen's save button. */
public final class SaveButtonClickListener implements View.OnClickListener {
    private final ZallaFenOnyxMeasurementActivity activity;

    public SaveButtonClickListener(ZallaFenOnyxMeasurementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getPresenter().onSaveClicked();
    }
}
