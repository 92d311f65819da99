package app.di.component;

import app.core.common.structure.presentation.dialog.picker.view.PickerDialogView;
import app.core.common.structure.presentation.screen.bodymetric.view.detail.entry.BodyMetricEntryView;
import app.core.common.structure.presentation.screen.bodymetric.view.detail.history.BodyMetricHistoryPresenter;
import app.di.activity.SessionProvider;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.virtuagym.injection.component.ViewComponent;
import velrato.android.common.structure.presentation.widget.card.progress.view.ProgressCard;
import velrato.android.common.structure.presentation.widget.secondscounter.view.SecondsCounter;

// Written for this build: the view component DependencyFactory.createViewComponent
// returns; AppComponentImpl fills each of these. The heart rate views read it as ViewComponent.
public interface ScreenDependencies extends SessionProvider, ViewComponent {
    void inject(BodyMetricHistoryPresenter presenter);

    void inject(ProgressCard progressCard);

    void inject(PickerDialogView pickerDialogView);

    void inject(BodyMetricEntryView entryView);

    void inject(SecondsCounter secondsCounter);

    /** A new profile of the signed-in user, over the application component's context and resources. */
    @Override
    default UserDetails userDetails() {
        UserDetails userDetails = new UserDetails();
        userDetails.context = ViewUtils.getAppComponent().applicationContext();
        userDetails.resourceRetriever = ViewUtils.getAppComponent().resourceRetriever();
        userDetails.weightConverter = new app.units.WeightConverter();
        return userDetails;
    }

    /** A new profile of the signed-in user, over the application component's context and resources. */
    @Override
    default app.profile.store.UserProfile userProfile() {
        app.profile.store.UserProfile userProfile = new app.profile.store.UserProfile();
        userProfile.context = ViewUtils.getAppComponent().applicationContext();
        userProfile.resourceRetriever = ViewUtils.getAppComponent().resourceRetriever();
        userProfile.weightConverter = new app.units.WeightConverter();
        return userProfile;
    }
}
