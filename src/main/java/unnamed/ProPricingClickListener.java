/*
 * Handles clicks on the pro pricing screen through the ProPricingActivity's presenter. Cases 0, 1
 * and 2 pick the quarterly, monthly or yearly membership: each clears the view's selection, marks
 * the chosen period, stores the matching product in selectedProduct and calls selectPeriod with
 * the period name. Case 3 starts a subscription purchase for whatever selectedProduct holds when
 * billing is ready, then logs the buy event. Case 4 finishes the screen. The buy button relies on
 * the presenter fields that the period cases set.
 */
package unnamed;

import android.view.View;

import app.pro.pricing.model.Memberships;
import app.pro.pricing.presenter.ProPricingPresenter;
import app.analytics.AnalyticsTracker;
import app.tracking.events.AnalyticsActionEvent;
import app.workout.option.DisplayOption;
import velrato.android.common.structure.presentation.screen.pro.pricing.view.ProPricingActivity;
import kotlin.jvm.internal.Intrinsics;

import y1.a.a.a.g_2;

public final class ProPricingClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    @Override
    public final void onClick(View param1View) {
        switch (this.caseIndex) {
            case 0: {
                // Cases 1 and 2 repeat this case and change only the view method, the product
                // getter and the period string; for example, case 2 uses selectYearly, getYearly
                // and "yearly".
                ProPricingPresenter presenter = ((ProPricingActivity) this.target).getPresenter();
                ProPricingPresenter.PricingView pricingView = presenter.view;
                if (pricingView != null) {
                    // The selection is cleared before the new period is marked, so only one period
                    // shows as selected. The view is read again from the presenter for the second
                    // call.
                    pricingView.clearSelection();
                    ProPricingPresenter.PricingView pricingView2 = presenter.view;
                    if (pricingView2 != null) {
                        pricingView2.selectQuarterly();
                        Memberships memberships = presenter.memberships;
                        if (memberships == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("memberships");
                            throw null;
                        }
                        // This stored product is what case 3 later reads. A null memberships
                        // throws after the view has already changed its selection, leaving the
                        // view and the presenter out of step.
                        presenter.selectedProduct = memberships.getQuarterly();
                        presenter.selectPeriod("quarterly");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            case 1: {
                ProPricingPresenter presenter = ((ProPricingActivity) this.target).getPresenter();
                ProPricingPresenter.PricingView pricingView = presenter.view;
                if (pricingView != null) {
                    pricingView.clearSelection();
                    ProPricingPresenter.PricingView pricingView2 = presenter.view;
                    if (pricingView2 != null) {
                        pricingView2.selectMonthly();
                        Memberships memberships = presenter.memberships;
                        if (memberships == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("memberships");
                            throw null;
                        }
                        presenter.selectedProduct = memberships.getMonthly();
                        presenter.selectPeriod("monthly");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            case 2: {
                ProPricingPresenter presenter = ((ProPricingActivity) this.target).getPresenter();
                ProPricingPresenter.PricingView pricingView = presenter.view;
                if (pricingView != null) {
                    pricingView.clearSelection();
                    ProPricingPresenter.PricingView pricingView2 = presenter.view;
                    if (pricingView2 != null) {
                        pricingView2.selectYearly();
                        Memberships memberships = presenter.memberships;
                        if (memberships == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("memberships");
                            throw null;
                        }
                        presenter.selectedProduct = memberships.getYearly();
                        presenter.selectPeriod("yearly");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            case 3: {
                ProPricingPresenter presenter = ((ProPricingActivity) this.target).getPresenter();
                // With no selected product, a null activity or billingReady false, the purchase is
                // skipped with no message to the user, and control still falls through to the
                // analytics event.
                y1.a.a.a.l product = presenter.selectedProduct;
                if (product != null) {
                    y1.a.a.a.b activity = presenter.activity;
                    if (activity != null && presenter.billingReady) {
                        // Purchase parameters are built from the selected product with the type
                        // "subs" and passed, with the activity, to the view, which launches the
                        // purchase flow.
                        g_2.b paramsBuilder = g_2.a();
                        paramsBuilder.a = product.c();
                        paramsBuilder.b = "subs";
                        g_2 params = paramsBuilder.a();
                        ProPricingPresenter.PricingView pricingView = presenter.view;
                        if (pricingView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        Intrinsics.checkExpressionValueIsNotNull(params, "params");
                        pricingView.launchSubscriptionPurchaseFlow(activity, params);
                    }
                }
                // PRO_BUY_BUTTON is logged on every buy click, whether or not a purchase flow was
                // launched; a null tracker throws after any launch has already started.
                AnalyticsTracker firebaseAnalyticsInteractor = presenter.firebaseAnalyticsInteractor;
                if (firebaseAnalyticsInteractor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsInteractor");
                    throw null;
                }
                firebaseAnalyticsInteractor.logEvent(new DisplayOption(AnalyticsActionEvent.PRO_BUY_BUTTON));
                return;
            }
            case 4: {
                ProPricingPresenter presenter = ((ProPricingActivity) this.target).getPresenter();
                ProPricingPresenter.PricingView pricingView = presenter.view;
                if (pricingView != null) {
                    // Closing delegates to the view's finish and leaves presenter state such as
                    // selectedProduct unchanged.
                    pricingView.finish();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            }
            default:
                // Any caseIndex outside 0 to 4 throws a NullPointerException.
                throw null;
        }
    }

    public ProPricingClickListener(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }
}
