package app.di.component;

import app.core.common.structure.presentation.dialog.picker.view.PickerDialogView;
import app.core.common.structure.presentation.screen.bodymetric.view.detail.entry.BodyMetricEntryView;
import app.core.common.structure.presentation.screen.bodymetric.view.detail.history.BodyMetricHistoryPresenter;
import app.di.activity.SessionProvider;
import velrato.android.common.structure.presentation.widget.card.progress.view.ProgressCard;
import velrato.android.common.structure.presentation.widget.secondscounter.view.SecondsCounter;

// Written for the screen cycle (cycA): the view component DependencyFactory.createViewComponent
// returns; AppComponentImpl fills each of these.
public interface ScreenDependencies extends SessionProvider {
    void inject(BodyMetricHistoryPresenter presenter);

    void inject(ProgressCard progressCard);

    void inject(PickerDialogView pickerDialogView);

    void inject(BodyMetricEntryView entryView);

    void inject(SecondsCounter secondsCounter);
}
