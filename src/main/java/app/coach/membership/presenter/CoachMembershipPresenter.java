package app.coach.membership.presenter;

import com.crashlytics.android.Crashlytics;

import java.util.List;

import app.analytics.FirebaseAnalyticsInteractor;
import app.club.CoachMembership;
import app.coach.membership.model.CoachIabInteractor;
import app.membership.CoachMembershipInteractor;
import app.database.payment.iab.IABPaymentDataMapper;
import app.logging.Logger;
import app.payment.pref.IABPayment;
import app.payment.pref.IABSubscription;
import app.presentation.Presenter;
import app.profile.store.UserDetails;
import app.sync.SyncCommander;
import k1.b0.n;

import org.json.JSONObject;

@k1.h(bv = {1, 0, 3}, d1 = "\0\u0098\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0012\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001dB\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0003J\u0010\u0010:\u001a\u00020;2\u0006\u0010<\u001a\u00020=H\u0002J\b\u0010>\u001a\u00020;H\u0002J\u0010\u0010?\u001a\u00020!2\u0006\u0010@\u001a\u00020AH\u0002J\b\u0010B\u001a\u00020;H\u0002J\b\u0010C\u001a\u00020;H\u0002J\u0006\u0010D\u001a\u00020;J\u0006\u0010E\u001a\u00020;J \u0010F\u001a\u00020;2\u0006\u0010@\u001a\u00020A2\u000e\u0010G\u001a\n\u0012\u0004\u0012\u00020I\u0018\u00010HH\u0002J\u0010\u0010J\u001a\u00020;2\u0006\u0010K\u001a\u00020IH\u0002J\u001e\u0010L\u001a\u00020;2\u0006\u0010@\u001a\u00020A2\u000e\u0010G\u001a\n\u0012\u0004\u0012\u00020I\u0018\u00010HJ\u000e\u0010M\u001a\u00020;2\u0006\u0010N\u001a\u00020*J\u0006\u0010O\u001a\u00020;J\u0010\u0010P\u001a\u00020;2\u0006\u00109\u001a\u00020\u0002H\u0016J\u0006\u0010Q\u001a\u00020;J\u0006\u0010R\u001a\u00020;J\u0006\u0010S\u001a\u00020;J\u0018\u0010T\u001a\u00020;2\u0006\u0010U\u001a\u00020*2\u0006\u0010V\u001a\u00020!H\u0002J\u0010\u0010W\u001a\u00020;2\u0006\u0010V\u001a\u00020!H\u0002J\b\u0010X\u001a\u00020;H\u0002J\b\u0010Y\u001a\u00020;H\u0002J\u0010\u0010Z\u001a\u00020;2\u0006\u0010[\u001a\u00020\\H\u0002J\b\u0010]\u001a\u00020;H\u0002J\b\u0010^\u001a\u00020;H\u0002J\b\u0010_\u001a\u00020;H\u0002J\u0010\u0010`\u001a\u00020a2\u0006\u0010K\u001a\u00020IH\u0002J\b\u0010b\u001a\u00020;H\u0002J\b\u0010c\u001a\u00020;H\u0002R\u0010\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\u0006\u001a\u00020\u00078\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u001e\u0010\f\u001a\u00020\r8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u000e\u0010\u0012\u001a\u00020\u0013X\u0082.\u00a2\u0006\u0002\n\0R\u001e\u0010\u0014\u001a\u00020\u00158\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0017\"\u0004\b\u0018\u0010\u0019R\u001e\u0010\u001a\u001a\u00020\u001b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001c\u0010\u001d\"\u0004\b\u001e\u0010\u001fR\u000e\u0010 \u001a\u00020!X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\"\u001a\u00020#8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b$\u0010%\"\u0004\b&\u0010'R\u000e\u0010(\u001a\u00020!X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010)\u001a\u00020*X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010+\u001a\u00020,X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010-\u001a\u00020.8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b/\u00100\"\u0004\b1\u00102R\u001e\u00103\u001a\u0002048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b5\u00106\"\u0004\b7\u00108R\u000e\u00109\u001a\u00020\u0002X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006e", d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/coach/membership/presenter/CoachMembershipPresenter;",
        "Ldigifit/android/common/structure/presentation/base/Presenter;",
        "Ldigifit/android/virtuagym/structure/presentation/screen/coach/membership/presenter/CoachMembershipPresenter$View;",
        "()V", "billingClient", "Lcom/android/billingclient/api/BillingClient;", "coachIabInteractor",
        "Ldigifit/android/virtuagym/structure/presentation/screen/coach/membership/model/CoachIabInteractor;",
        "getCoachIabInteractor",
        "()Ldigifit/android/virtuagym/structure/presentation/screen/coach/membership/model/CoachIabInteractor;",
        "setCoachIabInteractor",
        "(Ldigifit/android/virtuagym/structure/presentation/screen/coach/membership/model/CoachIabInteractor;)V",
        "coachMembershipInteractor",
        "Ldigifit/android/virtuagym/structure/presentation/screen/coach/membership/model/CoachMembershipInteractor;",
        "getCoachMembershipInteractor",
        "()Ldigifit/android/virtuagym/structure/presentation/screen/coach/membership/model/CoachMembershipInteractor;",
        "setCoachMembershipInteractor",
        "(Ldigifit/android/virtuagym/structure/presentation/screen/coach/membership/model/CoachMembershipInteractor;)V",
        "currentMembership", "Ldigifit/android/common/structure/domain/model/club/CoachMembership;",
        "firebaseAnalytics", "Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;",
        "getFirebaseAnalytics", "()Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;",
        "setFirebaseAnalytics", "(Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;)V",
        "iabPaymentDataMapper", "Ldigifit/android/common/structure/domain/db/payment/iab/IABPaymentDataMapper;",
        "getIabPaymentDataMapper", "()Ldigifit/android/common/structure/domain/db/payment/iab/IABPaymentDataMapper;",
        "setIabPaymentDataMapper", "(Ldigifit/android/common/structure/domain/db/payment/iab/IABPaymentDataMapper;)V",
        "isUpgrading", "", "navigator", "Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;",
        "getNavigator", "()Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;", "setNavigator",
        "(Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;)V", "pricesLoaded",
        "selectedMembershipOption", "Ldigifit/android/common/structure/domain/model/club/CoachMembership$Type;",
        "subscriptions", "Lrx/subscriptions/CompositeSubscription;", "syncCommander",
        "Ldigifit/android/common/structure/domain/sync/SyncCommander;", "getSyncCommander",
        "()Ldigifit/android/common/structure/domain/sync/SyncCommander;", "setSyncCommander",
        "(Ldigifit/android/common/structure/domain/sync/SyncCommander;)V", "userDetails",
        "Ldigifit/android/common/structure/domain/UserDetails;", "getUserDetails",
        "()Ldigifit/android/common/structure/domain/UserDetails;", "setUserDetails",
        "(Ldigifit/android/common/structure/domain/UserDetails;)V", "view", "buySubscription", "", "subscription",
        "Ldigifit/android/common/structure/domain/model/payment/IABSubscription;", "checkPlatform", "hasPurchaseFailed",
        "responseCode", "", "loadMembership", "loadPrices", "onCancelMembershipClicked",
        "onConfirmationDialogOkClicked", "onPurchaseFailed", "purchases", "",
        "Lcom/android/billingclient/api/Purchase;", "onPurchaseSuccess", "purchase", "onPurchaseUpdated",
        "onTierClicked", "membershipType", "onUpgradeDowngradeButtonClicked", "onViewCreated", "onViewDestroyed",
        "onViewPaused", "onViewResumed", "selectMembership", "type", "animate", "selectNextTier", "sendBuyButtonEvent",
        "setAmountOfClients", "setPrices", "inventory",
        "Ldigifit/android/virtuagym/structure/presentation/screen/coach/membership/model/CoachIabInteractor$CoachIabInventory;",
        "setScreenTitle", "setUpgradeDowngradeButtonText", "showTiers", "toIabPayment",
        "Ldigifit/android/common/structure/domain/model/payment/IABPayment;", "updateBuyButtonState",
        "updateCancelButtonState", "View", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class CoachMembershipPresenter implements Presenter<CoachMembershipPresenter.View> {
    public View view;
    public CoachMembershipInteractor coachMembershipInteractor;
    public UserDetails userDetails;
    public IABPaymentDataMapper iabPaymentDataMapper;
    public SyncCommander syncCommander;
    public CoachIabInteractor coachIabInteractor;
    public FirebaseAnalyticsInteractor firebaseAnalytics;
    public boolean pricesLoaded;
    public boolean isUpgrading;
    public CoachMembership.Type2 selectedMembershipOption;
    public CoachMembership currentMembership;
    public y1.a.a.a.b billingClient;
    public h2.y.b subscriptions = new h2.y.b();

    public final void onTierClicked(CoachMembership.Type2 membershipType) {
        if (membershipType != selectedMembershipOption) {
            selectMembership(membershipType, true);
            updateBuyButtonState();
        }
    }

    public final void selectMembership(CoachMembership.Type2 type, boolean animate) {
        this.selectedMembershipOption = type;
        boolean isCurrentType = selectedMembershipOption == coachMembershipInteractor.getMembershipType();
        switch (type) {
            case SILVER:
                view.selectSilverTier(animate, isCurrentType);
                break;
            case GOLD:
                view.selectGoldTier(animate, isCurrentType);
                break;
            case DIAMOND:
                view.selectDiamondTier(animate, isCurrentType);
                break;
            default:
                break;
        }
    }

    public final void updateBuyButtonState() {
        if (selectedMembershipOption == currentMembership.getType()) {
            view.disableActionButton();
        } else {
            view.enableActionButton();
        }
    }

    public final void onPurchaseUpdated(int responseCode, List<y1.a.a.a.i> purchases) {
        try {
            // Responses 1, 2 and 7 (canceled, service unavailable, already owned) are ignored.
            if (responseCode != 1 && responseCode != 2 && responseCode != 7) {
                boolean purchaseFailed = responseCode == 6 || responseCode == 3 || responseCode == 4 || responseCode == 5;
                if (!purchaseFailed && purchases != null && !purchases.isEmpty()) {
                    String originalJson = purchases.get(0).a_5;
                    JSONObject purchaseJson = new JSONObject(originalJson);
                    purchaseJson.put("developerPayload", IABSubscription.Companion.getDeveloperPayloadPrefix() + userDetails.getUserId());
                    String json = purchaseJson.toString();
                    IABPayment payment = new IABPayment("coach.coach_membership_payment_data", json);
                    Crashlytics.log("Purchase successful : " + payment);
                    iabPaymentDataMapper.insert(payment);
                    coachMembershipInteractor.setMembershipType(selectedMembershipOption);
                    syncCommander.requestSync();
                    if (isUpgrading) {
                        view.showConfirmationMessage();
                    } else {
                        view.finish();
                    }
                } else {
                    Logger.log(String.valueOf(responseCode));
                    if (purchases != null && !purchases.isEmpty()) {
                        y1.a.a.a.i purchase = purchases.get(0);
                        Logger.log(purchase.a_5);
                        Logger.log(purchase.a());
                    }
                    Logger.logException(new Throwable("Billing Error!"));
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final void setPrices(CoachIabInteractor.CoachIabInventory inventory) {
        if (!inventory.skuDetails.isEmpty()) {
            view.setPriceSilverMembership(inventory.getPrice(IABSubscription.MONTHLY_COACHING_SILVER_MEMBERSHIP_SKU));
            view.setPriceGoldMembership(inventory.getPrice(IABSubscription.MONTHLY_COACHING_GOLD_MEMBERSHIP_SKU));
            view.setPriceDiamondMembership(inventory.getPrice(IABSubscription.MONTHLY_COACHING_DIAMOND_MEMBERSHIP_SKU));
            pricesLoaded = true;
        }
    }

    public final void buySubscription(IABSubscription subscription) {
        y1.a.a.a.b billingClient = this.billingClient;
        if (billingClient != null && pricesLoaded) {
            // Memberships bought on iOS are not changed here.
            if (!n.a((CharSequence) currentMembership.typeName, (CharSequence) "ios_", false, 2)) {
                y1.a.a.a.g_2.b builder = y1.a.a.a.g_2.a();
                builder.a = subscription.getSku();
                builder.b = "subs";
                if (currentMembership.getType() != CoachMembership.Type2.FREE) {
                    builder.c = currentMembership.getType().getAndroidTechnicalName();
                    if (isUpgrading) {
                        builder.f = 2;
                    } else {
                        builder.f = 3;
                    }
                }
                y1.a.a.a.g_2 params = builder.a();
                view.launchSubscriptionPurchaseFlow(billingClient, params);
            }
        }
    }

    public final void onViewPaused() {
    }

    public CoachMembershipPresenter() {
        super();
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static abstract interface View {
        
        public abstract void showTiers();
        
        public abstract void setSilverMembershipScreenTitle();
        
        public abstract void setGoldMembershipScreenTitle();
        
        public abstract void setDiamondMembershipScreenTitle();
        
        public abstract void setFreeMembershipScreenTitle();
        
        public abstract void setAmountOfClientsSilverMembership(int amountOfClients);
        
        public abstract void setAmountOfClientsGoldMembership(int amountOfClients);
        
        public abstract void setAmountOfClientsDiamondMembership(int amountOfClients);
        
        public abstract void setActionButtonTextFreeMembership();
        
        public abstract void setActionButtonTextPaidMembership();
        
        public abstract void showCancelMembershipButton();
        
        public abstract void hideCancelMembershipButton();
        
        public abstract void hideLoader();
        
        public abstract void finish();
        
        public abstract void enableActionButton();
        
        public abstract void disableActionButton();
        
        public abstract void selectSilverTier(boolean animate, boolean billingAvailable);
        
        public abstract void selectGoldTier(boolean animate, boolean billingAvailable);
        
        public abstract void selectDiamondTier(boolean animate, boolean billingAvailable);
        
        public abstract void showConfirmationMessage();
        
        public abstract void showCancelMembershipDialog();
        
        public abstract void showMessageMembershipBoughtOniOS();
        
        public abstract void setPriceSilverMembership(java.lang.String price);
        
        public abstract void setPriceGoldMembership(java.lang.String price);
        
        public abstract void setPriceDiamondMembership(java.lang.String price);
        
        public abstract void launchSubscriptionPurchaseFlow(com.android.billingclient.api.BillingClient billingClient, com.android.billingclient.api.BillingFlowParams params);
    }
}
