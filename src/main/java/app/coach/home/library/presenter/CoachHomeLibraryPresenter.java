/*
 * Decides whether a coach's library screen shows its content or a locked message, based on club
 * features and on the client count compared with the membership limit. onViewCreated stores the
 * view, turns the loading indicator on and runs checkState. onViewPaused clears the subscriptions
 * and onViewResumed runs checkState again, so each resume starts a fresh client-count query.
 * Without premium the unlocked screen is shown at once; with premium the count arrives in
 * ClientCountHandler, which picks the locked or unlocked layout. A stored preference controls the
 * library tab tip, and closing the tip turns that preference off.
 */
package app.coach.home.library.presenter;

import android.widget.ScrollView;
import android.widget.TextView;

import app.android.common.structure.domain.model.club.ClubFeatures;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.android.common.structure.presentation.base.Presenter;
import app.android.fitness.structure.domain.db.coach.client.ElriTecDataMapper;
import app.android.fitness.structure.domain.prefs.TabTipPrefsInteractor;
import app.android.fitness.structure.presentation.screen.coach.home.clients.model.ElriTecListModel;
import app.android.fitness.structure.presentation.screen.coach.home.library.view.CoachHomeLibraryFragment;
import app.android.fitness.structure.presentation.screen.coach.membership.model.CoachMembershipInteractor;
import app.resources.ids.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public final class CoachHomeLibraryPresenter implements Presenter<CoachHomeLibraryPresenter.View> {

    /**
     * Last client count received; only ClientCountHandler writes and reads it.
     */
    public int currentClientAmount;
    public ClubFeatures clubFeatures;
    public ElriTecDataMapper elriTecDataMapper;
    /**
     * Holds the pending client-count subscription so that onViewPaused can drop it before a result
     * reaches a paused view.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public ElriTecListModel model;
    public TabTipPrefsInteractor tabTipPrefsInteractor;
    public CoachMembershipInteractor coachMembershipInteractor;
    /**
     * Set in onViewCreated; every use casts it to CoachHomeLibraryFragment, so any other View
     * implementation fails with ClassCastException.
     */
    public View view;

    /**
     * Every collaborator read here must be assigned first, or a Kotlin uninitialized-property
     * exception is thrown.
     */
    public final void checkState() {
        ClubFeatures features = this.clubFeatures;
        if (features == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clubFeatures");
            throw null;
        }
        if (features.isPremiumAvailable()) {
            ElriTecListModel clientListModel = this.model;
            if (clientListModel != null) {
                // The count result goes to ClientCountHandler; checkState itself returns before
                // the result arrives.
                Subscription subscription = ViewUtils.subscribe(ViewUtils.applySchedulers(clientListModel.getClientCount()), new ClientCountHandler());

                // Tracking the subscription lets onViewPaused cancel it; each resume adds a new
                // one.
                this.subscriptions.add(subscription);

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
        } else {
            // On this branch no count is fetched and the client limit is not checked.
            showUnlockedScreen();
        }
    }

    /**
     * Shared by checkState and ClientCountHandler, so it must also undo a locked layout: it shows
     * the content, stops loading and hides the locked text.
     */
    public final void showUnlockedScreen() {
        View view = this.view;
        if (view != null) {
            ScrollView scrollView = (ScrollView) ((CoachHomeLibraryFragment) view)._$_findCachedViewById(ViewIds.scroll_view);
            Intrinsics.checkExpressionValueIsNotNull(scrollView, "scroll_view");
            ViewUtils.show(scrollView);
            ((CoachHomeLibraryFragment) view).setLoadingVisible(false);
            View view2 = this.view;
            if (view2 != null) {
                TextView textView = (TextView) ((CoachHomeLibraryFragment) view2)._$_findCachedViewById(ViewIds.portal_locked_text);
                Intrinsics.checkExpressionValueIsNotNull(textView, "portal_locked_text");
                ViewUtils.hide(textView);
                // The tip appears only while the stored flag is true; disableTabtip clears it, so
                // a closed tip stays hidden on later resumes.
                TabTipPrefsInteractor tabTipPrefsInteractor2 = this.tabTipPrefsInteractor;
                if (tabTipPrefsInteractor2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tabTipPrefsInteractor");
                    throw null;
                } else if (tabTipPrefsInteractor2.isLibraryTipEnabled()) {
                    View view3 = this.view;
                    if (view3 != null) {
                        ((CoachHomeLibraryFragment) view3).showTabTip();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    /**
     * Throws on a null view. The view must be stored before setScreenVisuals and checkState run,
     * because both read it.
     */
    public void onViewCreated(View view) {
        if (view != null) {
            this.view = view;
            setScreenVisuals();
            checkState();
            return;
        }
        throw null;
    }

    /**
     * Clearing unsubscribes any pending count query, so a result that comes in while paused is
     * never handled.
     */
    public void onViewPaused() {
        this.subscriptions.clear();
    }

    /**
     * Needed after every pause because the earlier query was cancelled.
     */
    public void onViewResumed() {
        checkState();
    }

    /**
     * Loading stays visible until showUnlockedScreen or the locked branch of ClientCountHandler
     * turns it off.
     */
    private final void setScreenVisuals() {
        View view = this.view;
        if (view != null) {
            ((CoachHomeLibraryFragment) view).setLoadingVisible(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    /**
     * Unlike showUnlockedScreen, this shows the tip without checking the stored preference.
     */
    public final void onTabSelected() {
        View view = this.view;
        if (view != null) {
            ((CoachHomeLibraryFragment) view).showTabTip();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    public final void onTabTipClosed() {
        disableTabtip();
    }

    /**
     * Hides the tip first, then saves the flag as false so that later checkState runs do not show
     * it again.
     */
    private final void disableTabtip() {
        View view = this.view;
        if (view != null) {
            ((CoachHomeLibraryFragment) view).hideTabTip();
            TabTipPrefsInteractor tabTipPrefsInteractor2 = this.tabTipPrefsInteractor;
            if (tabTipPrefsInteractor2 != null) {
                tabTipPrefsInteractor2.setLibraryTipEnabled(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tabTipPrefsInteractor");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    /** Locks the library when the coach has more clients than the membership allows. */
    private final class ClientCountHandler extends Lambda implements Function1 {
        ClientCountHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // The emitted value is handled as a Number and reduced to an int.
            currentClientAmount = ((Number) obj).intValue();
            CoachMembershipInteractor membershipInteractor = coachMembershipInteractor;
            if (membershipInteractor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("coachMembershipInteractor");
                throw null;
            }
            // Strict comparison: with maxClients 10, a count of 11 locks the screen, while a count
            // of 10 goes to showUnlockedScreen.
            if (currentClientAmount > membershipInteractor.getMembership().getMaxClients()) {
                View lockedView = view;
                if (lockedView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                // Locking hides the content scroll view; showUnlockedScreen shows it again if a
                // later count is within the limit.
                ScrollView scrollView = (ScrollView) ((CoachHomeLibraryFragment) lockedView)._$_findCachedViewById(ViewIds.scroll_view);
                Intrinsics.checkExpressionValueIsNotNull(scrollView, "scroll_view");
                ViewUtils.hide(scrollView);
                View textView2 = view;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                CoachMembershipInteractor membershipInteractor2 = coachMembershipInteractor;
                if (membershipInteractor2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coachMembershipInteractor");
                    throw null;
                }
                // The membership limit is read again here and used as the format argument of the
                // warning, so a limit of 10 puts 10 into the message.
                int maxClients = membershipInteractor2.getMembership().getMaxClients();
                CoachHomeLibraryFragment fragment = (CoachHomeLibraryFragment) textView2;
                TextView lockedText = (TextView) fragment._$_findCachedViewById(ViewIds.portal_locked_text);
                Intrinsics.checkExpressionValueIsNotNull(lockedText, "portal_locked_text");
                ViewUtils.show(lockedText);
                fragment.setLoadingVisible(false);

                // The same locked-text view is looked up again to set its text after it has been
                // shown and loading has been hidden.
                TextView textView = (TextView) fragment._$_findCachedViewById(ViewIds.portal_locked_text);
                Intrinsics.checkExpressionValueIsNotNull(textView, "portal_locked_text");
                textView.setText(fragment.getResources()
                        .getString(velrato.android.virtuagym.pro.ryu.R.string.freemium_warning_max_clients_for_coaching,
                        Integer.valueOf(maxClients)));
            } else {
                showUnlockedScreen();
            }
            // Function1 must return a value, so Unit is returned.
            return Unit.INSTANCE;
        }
    }


    /**
     * Declares no methods; the presenter reaches the screen only by casting to
     * CoachHomeLibraryFragment.
     */
    public interface View {
    }
}
