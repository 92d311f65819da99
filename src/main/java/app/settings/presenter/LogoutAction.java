/*
 * Callback that ignores its one argument: it puts the settings view into its logging-out state,
 * opens the access screen through the presenter's navigator, then finishes the view.
 */
package app.settings.presenter;

import app.deeplink.ActivityNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogoutAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SettingsPresenter presenter;

    public LogoutAction(SettingsPresenter settingsPresenter) {
        super(1);
        this.presenter = settingsPresenter;
    }

    @Override
    public Unit invoke(Object value) {
        SettingsPresenter.getView(this.presenter).showLoggingOut();
        ActivityNavigator activityNavigator = this.presenter.navigator;
        // An unset navigator throws here, after the logging-out state has already been shown.
        if (activityNavigator != null) {
            activityNavigator.openCmaAccess(null);
            SettingsPresenter.getView(this.presenter).finish();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        throw null;
    }
}
