/*
 * Runs one step of a stepper form. It inflates the advanced-info layout, takes an analytics
 * tracker from a component built from the host activity, and logs a screen event each time the
 * step is selected. When the bank form reports focus on its bank details, a ScrollToBankFormLambda
 * calls scrollToBankForm, which posts a ScrollToBankFormTask to bring the form into view. Views
 * are looked up through a per-fragment id cache that is emptied when the view is destroyed.
 * onCreateView must run before onSelected, because the tracker is only assigned there.
 */
package app.clientform.advancedinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import app.activity.rest.update.DependencyFactory;
import app.di.component.ElraLorComponent;
import app.resources.ids.ViewIds;
import app.analytics.AnalyticsTracker;
import app.workout.option.ExtendedOption;
import app.tracking.events.ScreenEvent;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.add.view.advancedinfo.bank.ElriTecBankForm;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class AdvancedInfoFragment extends Fragment implements Step {
    public AnalyticsTracker firebaseAnalytics;
    /**
     * Maps a view id to the view found under getView(); it is created on the first lookup and
     * cleared in onDestroyView.
     */
    public HashMap viewCache;

    // Scrolls the bank form into view after a short delay
    public static final void scrollToBankForm(AdvancedInfoFragment advancedInfoFragment) {
        ((ScrollView) advancedInfoFragment._$_findCachedViewById(ViewIds.scrollview)).postDelayed(new ScrollToBankFormTask(advancedInfoFragment), 100);
    }

    /**
     * Returns null while the fragment has no view. A miss stores findViewById's result, including
     * a null one, but a stored null reads as a miss and is looked up again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public VerificationError verifyStep() {
        // Returning null tells the stepper that this step passes verification.
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops references to the destroyed hierarchy, so a later view is looked up
        // afresh instead of being returned stale.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onError(VerificationError verificationError) {
        // A non-null error is ignored; a null one fails Kotlin's parameter check and throws.
        if (verificationError != null) {
            return;
        }
        Intrinsics.checkNotNullParameter(null, "error");
        throw null;
    }

    @Override
    public void onPause() {
        super.onPause();
        ((ElriTecBankForm) _$_findCachedViewById(ViewIds.bank_form)).pause();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            super.onViewCreated(view, bundle);
            ((ElriTecBankForm) _$_findCachedViewById(ViewIds.bank_form)).setBankDetailFocusListener(new ScrollToBankFormLambda(this));
            return;
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            View inflate = layoutInflater.inflate(R.layout.fragment_add_client_advanced_info, viewGroup, false);
            this.firebaseAnalytics = ((ElraLorComponent) DependencyFactory.createFeatureComponent(getActivity())).createNotificationModule();
            return inflate;
        }
        Intrinsics.checkNotNullParameter(null, "inflater");
        throw null;
    }

    @Override
    public void onSelected() {
        AnalyticsTracker analyticsTracker = this.firebaseAnalytics;
        if (analyticsTracker != null) {
            analyticsTracker.logEvent(new ExtendedOption(ScreenEvent.ADD_CLIENT_ADVANCED_INFO));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
    }
}
