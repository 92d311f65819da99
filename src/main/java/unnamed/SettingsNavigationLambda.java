/*
 * Kotlin Function1 that takes the clicked View, used for the entries of a SettingsActivity, with
 * actionType picking the entry. Cases 0 to 6 each read the navigator from the activity's presenter
 * and open one settings screen. Case 7 animates the sync icon and starts a settings sync unless
 * one is already running, and case 8 asks the view for a logout confirmation. Every case rejects a
 * null View first and returns Unit.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import app.sync.SyncLauncher;
import app.deeplink.ActivityNavigator;
import app.settings.presenter.SettingsPresenter;
import app.resources.ids.ViewIds;

import velrato.android.virtuagym.structure.presentation.screen.settings.main.view.SettingsActivity;
import velrato.android.virtuagym.structure.presentation.widget.settings.SettingsNavigationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.Subscription;

/**
 * Click handler for the settings entries; actionType selects the entry.
 */
public final class SettingsNavigationLambda extends Lambda implements Function1 {
    /**
     * 0 opens dev, 1 account, 2 player, 3 notification, 4 user privacy, 5 help and 6 grant access
     * settings; 7 syncs and 8 logs out. Other values throw a NullPointerException.
     */
    public final int actionType;

    /**
     * Cast to SettingsActivity on every call to reach its presenter and cached views.
     */
    public final Object activity;

    public SettingsNavigationLambda(int actionType, Object activity) {
        // Arity 1 matches the single clicked View argument.
        super(1);
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object it) {
        switch (actionType) {
            case 0:
                if ((View) it == null) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    throw null;
                }
                // The navigator is read at call time and must already be set on the presenter;
                // each navigation case repeats this check.
                ActivityNavigator activityNavigator = ((SettingsActivity)activity).getPresenter().navigator;
                if (activityNavigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                activityNavigator.openDevSettings();
                return Unit.INSTANCE;
            case 1:
                if ((View) it == null) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    throw null;
                }
                ActivityNavigator navigator = ((SettingsActivity)activity).getPresenter().navigator;
                if (navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                navigator.openAccountSettings();
                return Unit.INSTANCE;
            case 2:
                if ((View) it == null) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    throw null;
                }
                ActivityNavigator activityNavigator1 = ((SettingsActivity)activity).getPresenter().navigator;
                if (activityNavigator1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                activityNavigator1.openPlayerSettings();
                return Unit.INSTANCE;
            case 3:
                if ((View) it == null) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    throw null;
                }
                navigator = ((SettingsActivity)activity).getPresenter().navigator;
                if (navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                navigator.openNotificationSettings();
                return Unit.INSTANCE;
            case 4:
                if ((View) it == null) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    throw null;
                }
                activityNavigator1 = ((SettingsActivity)activity).getPresenter().navigator;
                if (activityNavigator1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                activityNavigator1.openUserPrivacySettings();
                return Unit.INSTANCE;
            case 5:
                if ((View) it == null) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    throw null;
                }
                activityNavigator = ((SettingsActivity)activity).getPresenter().navigator;
                if (activityNavigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                activityNavigator.openHelpSettings();
                return Unit.INSTANCE;
            case 6:
                if ((View) it == null) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    throw null;
                }
                navigator = ((SettingsActivity)activity).getPresenter().navigator;
                if (navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                navigator.openGrantAccessSettings();
                return Unit.INSTANCE;
            case 7:
                if ((View) it == null) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    throw null;
                }
                SettingsActivity settingsActivity = (SettingsActivity)activity;
                // The icon comes from the sync_settings navigation view, looked up by id in the
                // activity's cached views.
                ImageView imageView = ((SettingsNavigationView)settingsActivity._$_findCachedViewById(ViewIds.sync_settings)).getNavigationIcon();
                Intrinsics.checkExpressionValueIsNotNull(imageView, "sync_settings.getNavigationIcon()");
                // The icon animates on every click, even when a sync is already running and
                // nothing else happens.
                settingsActivity.animateSyncIcon(imageView);
                SettingsPresenter settingsPresenter = ((SettingsActivity)activity).getPresenter();
                // isSyncing stops a second sync from starting while one runs. It is set to true
                // only after startSettingsSync returns.
                if (!settingsPresenter.isSyncing) {
                    Subscription subscription = settingsPresenter.syncTimer;
                    // A live syncTimer subscription is cancelled before a new sync starts; an
                    // absent or already unsubscribed timer is left alone.
                    if (subscription != null && !subscription.isUnsubscribed()) {
                        // The field is read again for the unsubscribe call, hence the second null
                        // check.
                        subscription = settingsPresenter.syncTimer;
                        if (subscription != null) {
                            subscription.unsubscribe();
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                    SettingsPresenter.View2 view = settingsPresenter.view;
                    if (view != null) {
                        // showSyncUnavailable is called on the view before the sync is launched.
                        view.showSyncUnavailable();
                        SyncLauncher syncLauncher = settingsPresenter.syncCommander;
                        if (syncLauncher != null) {
                            syncLauncher.startSettingsSync();
                            settingsPresenter.isSyncing = true;
                        } else {
                            // A missing syncCommander throws after showSyncUnavailable has already
                            // run, and isSyncing stays false.
                            Intrinsics.throwUninitializedPropertyAccessException("syncCommander");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            case 8:
                if ((View) it == null) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    throw null;
                }
                // The logout entry only shows the confirmation; it reads the presenter's view, not
                // the navigator.
                SettingsPresenter.View2 view = ((SettingsActivity)activity).getPresenter().view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view.showLogoutConfirmation();
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
