package app.onboarding.probreadcrumb;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

import velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor;
import velrato.android.common.structure.data.analytics.event.ActionEvent;
import velrato.android.common.structure.data.analytics.event.name.ActionEventName;
import velrato.android.common.structure.domain.UserDetails;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.presentation.base.Presenter;
import content.page.ContentPageFragment;
import velrato.android.common.structure.presentation.screen.pro.pricing.model.TorviLioInteractor;
import velrato.android.common.structure.presentation.screen.pro.pricing.model.ProIabInteractor;
import velrato.android.common.structure.presentation.widget.button.GradientButton;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.onboarding.pro.view.ProBreadCrumbFragment;
import app.resources.ids.ViewIds;

import java.util.Iterator;

import kotlin.Metadata;

import rx.subscriptions.CompositeSubscription;

@Metadata(bv = {1, 0, 3}, d1 = "\0p\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0013\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003:\u0001BB\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0004J\b\u0010&\u001a\u00020'H\u0002J\u0016\u0010(\u001a\b\u0012\u0004\u0012\u00020\u00140)2\u0006\u0010\u000b\u001a\u00020\fH\u0002J\n\u0010*\u001a\u0004\u0018\u00010+H\u0002J\u0010\u0010,\u001a\u00020-2\u0006\u0010.\u001a\u00020$H\u0002J\b\u0010/\u001a\u00020'H\u0002J\u0010\u00100\u001a\u00020$2\u0006\u00101\u001a\u00020-H\u0002J\b\u00102\u001a\u00020'H\u0002J\u0006\u00103\u001a\u00020'J\u0006\u00104\u001a\u00020'J\u0006\u00105\u001a\u00020'J\u0006\u00106\u001a\u00020'J\u0006\u00107\u001a\u00020'J\b\u00108\u001a\u00020'H\u0016J\b\u00109\u001a\u00020'H\u0016J\u0006\u0010:\u001a\u00020'J\u0010\u0010;\u001a\u00020'2\u0006\u0010%\u001a\u00020\u0002H\u0016J\u0006\u0010<\u001a\u00020'J\u0006\u0010=\u001a\u00020'J\b\u0010>\u001a\u00020'H\u0002J\u0010\u0010?\u001a\u00020'2\u0006\u0010@\u001a\u00020AH\u0002R\u001e\u0010\u0005\u001a\u00020\u00068\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u0010\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\r\u001a\u00020\u000e8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u000e\u0010\u0013\u001a\u00020\u0014X\u0082.\u00a2\u0006\u0002\n\0R\u001e\u0010\u0015\u001a\u00020\u00168\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001aR\u000e\u0010\u001b\u001a\u00020\u001cX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\u001d\u001a\u00020\u001e8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001f\u0010 \"\u0004\b!\u0010\"R\u000e\u0010#\u001a\u00020$X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010%\u001a\u00020\u0002X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006C", d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/onboarding/pro/presenter/ProBreadCrumbPresenter;", "Ldigifit/android/common/structure/presentation/base/Presenter;", "Ldigifit/android/virtuagym/structure/presentation/screen/onboarding/pro/presenter/ProBreadCrumbPresenter$View;", "Ldigifit/android/common/structure/presentation/screen/pro/pricing/model/TorviLioInteractor$Listener;", "()V", "torviLioInteractor", "Ldigifit/android/common/structure/presentation/screen/pro/pricing/model/TorviLioInteractor;", "getTorviLioInteractor", "()Ldigifit/android/common/structure/presentation/screen/pro/pricing/model/TorviLioInteractor;", "setTorviLioInteractor", "(Ldigifit/android/common/structure/presentation/screen/pro/pricing/model/TorviLioInteractor;)V", "billingClient", "Lcom/android/billingclient/api/BillingClient;", "firebaseAnalyticsInteractor", "Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;", "getFirebaseAnalyticsInteractor", "()Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;", "setFirebaseAnalyticsInteractor", "(Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;)V", "membershipInventory", "Ldigifit/android/common/structure/presentation/screen/pro/pricing/model/ProIabInteractor$ProIabMembershipInventory;", "proIabInteractor", "Ldigifit/android/common/structure/presentation/screen/pro/pricing/model/ProIabInteractor;", "getProIabInteractor", "()Ldigifit/android/common/structure/presentation/screen/pro/pricing/model/ProIabInteractor;", "setProIabInteractor", "(Ldigifit/android/common/structure/presentation/screen/pro/pricing/model/ProIabInteractor;)V", "subscriptions", "Lrx/subscriptions/CompositeSubscription;", "userDetails", "Ldigifit/android/common/structure/domain/UserDetails;", "getUserDetails", "()Ldigifit/android/common/structure/domain/UserDetails;", "setUserDetails", "(Ldigifit/android/common/structure/domain/UserDetails;)V", "userHasUsedFreeTrial", "", "view", "checkIfUserUsedFreeTrial", "", "getAppInventory", "Lrx/Single;", "getMembershipForClient", "Lcom/android/billingclient/api/SkuDetails;", "getNewScreenState", "Ldigifit/android/virtuagym/structure/presentation/screen/onboarding/pro/view/ProBreadCrumbFragment$ScreenState;", "isProState", "highlightPro", "isInProState", "screenState", "loadFreeTrialMembership", "onBasicButtonClicked", "onConfirmationDialogCancelClicked", "onConfirmationDialogOkClicked", "onPrimaryButtonClicked", "onProButtonClicked", "onPurchaseFailed", "onPurchaseSuccess", "onSecondaryButtonClicked", "onViewCreated", "onViewPaused", "onViewResumed", "purchasePro", "sendActionEvent", "event", "Ldigifit/android/common/structure/data/analytics/event/name/ActionEventName;", "View", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class ProBreadCrumbPresenter implements Presenter<ProBreadCrumbPresenter.View>, TorviLioInteractor.Listener {
    public UserDetails userDetails;
    public ProIabInteractor proIabInteractor;
    public TorviLioInteractor torviLioInteractor;
    public FirebaseAnalyticsInteractor firebaseAnalyticsInteractor;
    public View view;
    public ProIabInteractor.ProIabMembershipInventory membershipInventory;
    public boolean userHasUsedFreeTrial;
    public BillingClient billingClient;
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void onPurchaseSuccess() {
        sendActionEvent(ActionEventName.ONBOARDING_PRO_BUY_COMPLETED);
        View view = this.view;
        ((ProBreadCrumbFragment) view).showPurchaseCompleted();
    }

    public final void highlightPro() {
        View view = this.view;
        ProBreadCrumbFragment proBreadCrumbFragment = (ProBreadCrumbFragment) view;
        TextView textView = (TextView) proBreadCrumbFragment._$_findCachedViewById(ViewIds.workouts_text);
        String string = proBreadCrumbFragment.getResources().getString(R.string.workouts_advantage_pro);
        ViewUtils.setText(textView, string);
        TextView textView2 = (TextView) proBreadCrumbFragment._$_findCachedViewById(ViewIds.activities_text);
        String string2 = proBreadCrumbFragment.getResources().getString(R.string.activities_advantage_pro);
        ViewUtils.setText(textView2, string2);
        TextView textView3 = (TextView) proBreadCrumbFragment._$_findCachedViewById(ViewIds.meltato_text);
        String string3 = proBreadCrumbFragment.getResources().getString(R.string.meltato_advantage_pro);
        ViewUtils.setText(textView3, string3);
        Iterator<android.view.View> it = proBreadCrumbFragment.animatedViews.iterator();
        while (it.hasNext()) {
            ViewUtils.animateAlpha(it.next(), 1.0f, 0L, 2);
        }
        View view2 = this.view;
        ProBreadCrumbFragment proBreadCrumbFragment2 = (ProBreadCrumbFragment) view2;
        ((GradientButton) proBreadCrumbFragment2._$_findCachedViewById(ViewIds.pro_button)).setAsFilled();
        ((GradientButton) proBreadCrumbFragment2._$_findCachedViewById(ViewIds.basic_button)).setAsOutlined(R.color.inactive);
        View view3 = this.view;
        ProBreadCrumbFragment.ScreenState newScreenState = getNewScreenState(true);
        ProBreadCrumbFragment proBreadCrumbFragment3 = (ProBreadCrumbFragment) view3;
        proBreadCrumbFragment3.setScreenState(newScreenState);
        ContentPageFragment.Listener listener = proBreadCrumbFragment3.listener;
        if (listener != null) {
            listener.onCancelled();
        }
    }

    public final void purchasePro() {
        SkuDetails skuDetails;
        ProIabInteractor.ProIabMembershipInventory proIabMembershipInventory = this.membershipInventory;
        if (proIabMembershipInventory != null) {
            if (this.userHasUsedFreeTrial) {
                skuDetails = proIabMembershipInventory.getMembership();
            } else {
                skuDetails = proIabMembershipInventory.getTrialMembership();
            }
            if (this.billingClient != null && skuDetails != null) {
                BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                builder.a = skuDetails.c();
                builder.b = "subs";
                BillingFlowParams build = builder.build();
                View view = this.view;
                BillingClient billingClient = this.billingClient;
                Fragment fragment = (ProBreadCrumbFragment) view;
                billingClient.launchBillingFlow(fragment.getActivity(), build);
            }
        }
    }

    public final ProBreadCrumbFragment.ScreenState getNewScreenState(boolean isProState) {
        if (isProState) {
            if (this.userHasUsedFreeTrial) {
                return ProBreadCrumbFragment.ScreenState.PRO_WITHOUT_TRIAL;
            }
            return ProBreadCrumbFragment.ScreenState.PRO_WITH_TRIAL;
        } else if (this.userHasUsedFreeTrial) {
            return ProBreadCrumbFragment.ScreenState.BASIC_WITHOUT_TRIAL;
        } else {
            return ProBreadCrumbFragment.ScreenState.BASIC_WITH_TRIAL;
        }
    }

    public final boolean isInProState(ProBreadCrumbFragment.ScreenState screenState) {
        return screenState == ProBreadCrumbFragment.ScreenState.PRO_WITHOUT_TRIAL || screenState == ProBreadCrumbFragment.ScreenState.PRO_WITH_TRIAL;
    }

    public final void sendActionEvent(ActionEventName event) {
        ActionEvent actionEvent = new ActionEvent(event);
        FirebaseAnalyticsInteractor firebaseAnalyticsInteractor = this.firebaseAnalyticsInteractor;
        firebaseAnalyticsInteractor.logEvent(actionEvent);
    }

    @Override
    public void onPurchaseFailed() {}

    public interface View {}
}
