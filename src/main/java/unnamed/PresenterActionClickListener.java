/*
 * View.OnClickListener that drives an ElriTecDetailPresenter reached through a PresenterHolder,
 * with actionType picking one of six actions. Cases 0 and 1 are gated: editing needs the
 * EDIT_MEMBER permission and opening a profile needs a non-zero active user id. Both then show a
 * no-network message when offline. Cases 2 to 5 close the view's menu and then open workouts, the
 * planner, the diary or the activity browser, the last two at the current time. Every presenter
 * field is read at click time and must be set before the click.
 */
package unnamed;

import android.view.View;

import app.analytics.event.ActivitySource;
import velrato.android.common.structure.data.network.NetworkDetector;
import app.fitness.units.Timestamp;
import app.profile.store.UserProfile;
import app.helpers.MemberPermissionsRepository;
import app.member.action.MemberAction;
import app.deeplink.ActivityNavigator;
import app.elritec.detail.presenter.ElriTecDetailPresenter;
import app.android.gym.structure.presentation.screen.coach.client.detail.view.PresenterHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by several views; actionType selects which presenter action runs.
 */
public final class PresenterActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 select an action. Any other value throws a NullPointerException.
     */
    public final int actionType;

    /**
     * Cast to PresenterHolder on every click to reach the presenter.
     */
    public final Object presenterHolder;

    public PresenterActionClickListener(int actionType, Object presenterHolder) {
        this.actionType = actionType;
        this.presenterHolder = presenterHolder;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {
            case 0: {
                ElriTecDetailPresenter presenter = ((PresenterHolder)this.presenterHolder).getPresenter();
                MemberPermissionsRepository memberPermissionsRepository = presenter.memberPermissionsRepository;
                if (memberPermissionsRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("memberPermissionsRepository");
                    throw null;
                }
                // Without the EDIT_MEMBER permission the click does nothing at all, not even the
                // network message.
                if (memberPermissionsRepository.hasPermission(MemberAction.EDIT_MEMBER)) {
                    NetworkDetector networkDetector = presenter.networkDetector;
                    if (networkDetector == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("networkDetector");
                        throw null;
                    }
                    // The edit screen opens only when connected; offline, the view shows the
                    // no-network message instead.
                    if (networkDetector.isConnected()) {
                        ElriTecDetailPresenter.View view = presenter.view;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        view.openEditMember();
                    } else {
                        ElriTecDetailPresenter.View view = presenter.view;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        view.showNoNetworkMessage();
                    }
                }
                return;
            }
            case 1: {
                ElriTecDetailPresenter presenter = ((PresenterHolder)this.presenterHolder).getPresenter();
                UserProfile userDetails = presenter.userDetails;
                if (userDetails == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                    throw null;
                }
                // An active user id of 0 means the click is ignored, while an id such as 42 goes
                // on to the network check.
                if (userDetails.getActiveUserId() != 0) {
                    NetworkDetector networkDetector = presenter.networkDetector;
                    if (networkDetector == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("networkDetector");
                        throw null;
                    }
                    if (networkDetector.isConnected()) {
                        ActivityNavigator navigator = presenter.navigator;
                        if (navigator == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navigator");
                            throw null;
                        }
                        // userDetails is read a second time to get the id passed to
                        // openUserProfile, so it is checked again.
                        UserProfile currentUserDetails = presenter.userDetails;
                        if (currentUserDetails == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                            throw null;
                        }
                        navigator.openUserProfile(currentUserDetails.getActiveUserId());
                    } else {
                        ElriTecDetailPresenter.View view = presenter.view;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        view.showNoNetworkMessage();
                    }
                }
                return;
            }
            case 2: {
                ElriTecDetailPresenter presenter = ((PresenterHolder)this.presenterHolder).getPresenter();
                ElriTecDetailPresenter.View view = presenter.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                // The menu is closed before navigating, here and in the next three cases.
                view.closeMenu();
                ActivityNavigator navigator = presenter.navigator;
                if (navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                navigator.openClientWorkouts();
                return;
            }
            case 3: {
                ElriTecDetailPresenter presenter = ((PresenterHolder)this.presenterHolder).getPresenter();
                ElriTecDetailPresenter.View view = presenter.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view.closeMenu();
                ActivityNavigator navigator = presenter.navigator;
                if (navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                navigator.openClientPlanner();
                return;
            }
            case 4: {
                ElriTecDetailPresenter presenter = ((PresenterHolder)this.presenterHolder).getPresenter();
                ElriTecDetailPresenter.View view = presenter.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view.closeMenu();
                ActivityNavigator navigator = presenter.navigator;
                if (navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                // The diary opens at the moment of the click, and the check on the next line
                // guards the value returned by Timestamp.now().
                Timestamp timestamp = Timestamp.now();
                Intrinsics.checkExpressionValueIsNotNull(timestamp, "Timestamp.now()");
                navigator.openDiary(timestamp);
                return;
            }
            case 5: {
                ElriTecDetailPresenter presenter = ((PresenterHolder)this.presenterHolder).getPresenter();
                ElriTecDetailPresenter.View view = presenter.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view.closeMenu();
                ActivityNavigator navigator = presenter.navigator;
                if (navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                Timestamp timestamp = Timestamp.now();
                Intrinsics.checkExpressionValueIsNotNull(timestamp, "Timestamp.now()");
                // Opens the activity browser at the current time, with ActivitySource.DIARY given
                // as the source.
                ActivityNavigator.openActivityBrowser(navigator, timestamp, ActivitySource.DIARY, null, 4);
                return;
            }
            default:
                throw null;
        }
    }
}
