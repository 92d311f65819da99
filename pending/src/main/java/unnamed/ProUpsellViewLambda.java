/*
 * Kotlin Function1 that takes the clicked View, built with an actionType and a ProBreadCrumbView.
 * Branch 0 only asks the view's presenter to highlight pro. Branch 1 works through the presenter's
 * own view reference: it rewrites three texts to the non-pro disadvantage strings, dims each view
 * in the view's views list, fills the basic button and outlines the pro button, applies the screen
 * state built for false, then reports cancellation to the dialog listener if there is one. Both
 * branches throw when the View argument is null and otherwise return Unit.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.android.common.structure.presentation.widget.dialog.BaseDialog;
import app.onboarding.probreadcrumb.ProBreadCrumbPresenter;
import app.android.gym.structure.presentation.screen.onboarding.probreadcrumb.view.ProBreadCrumbView;
import app.resources.ids.ViewIds;

import velrato.android.common.structure.presentation.widget.button.GradientButton;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for the pro breadcrumb view; actionType selects between highlighting pro and choosing basic.
 */
public final class ProUpsellViewLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 highlights pro and 1 switches the screen to basic. Any other
     * value makes invoke throw a NullPointerException.
     */
    public final int actionType;

    /**
     * Held as Object and cast to ProBreadCrumbView on each call, so a holder of another type fails
     * with ClassCastException only when invoke runs.
     */
    public final Object view;

    public ProUpsellViewLambda(int actionType, Object view) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
        this.actionType = actionType;
        this.view = view;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.actionType) {
            case 0:
                // The cast leaves null untouched, so the null test still works; an argument that
                // is not a View throws ClassCastException here instead.
                if ((View) it != null) {
                    ((ProBreadCrumbView)view).getPresenter().highlightPro();
                    return Unit.INSTANCE;
                }
                // For a null argument this call throws, so the throw null after it is never
                // reached.
                Intrinsics.checkNotNullParameter(it, "it");
                throw null;
            case 1: {
                if ((View) it == null) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    throw null;
                }
                ProBreadCrumbPresenter proBreadCrumbPresenter = ((ProBreadCrumbView)view).getPresenter();
                // Branch 1 works through the view reference kept by the presenter, not through the
                // captured one, so that reference must already be set.
                ProBreadCrumbPresenter.View presenterView = proBreadCrumbPresenter.view;
                if (presenterView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                ProBreadCrumbView proBreadCrumbView = (ProBreadCrumbView)presenterView;
                // Each text view is looked up by id in the view's cached-view map, and the check
                // on the next line fails if the lookup returns nothing.
                TextView textView = (TextView)proBreadCrumbView._$_findCachedViewById(ViewIds.workouts_text);
                Intrinsics.checkExpressionValueIsNotNull(textView, "workouts_text");
                Resources resources = proBreadCrumbView.getResources();
                textView.setText(resources.getString(R.string.workouts_disadvantage_non_pro));
                TextView textView2 = (TextView)proBreadCrumbView._$_findCachedViewById(ViewIds.activities_text);
                Intrinsics.checkExpressionValueIsNotNull(textView2, "activities_text");
                Resources resources2 = proBreadCrumbView.getResources();
                textView2.setText(resources2.getString(R.string.activities_disadvantage_non_pro));
                TextView textView3 = (TextView)proBreadCrumbView._$_findCachedViewById(ViewIds.meltato_text);
                Intrinsics.checkExpressionValueIsNotNull(textView3, "meltato_text");
                Resources resources3 = proBreadCrumbView.getResources();
                textView3.setText(resources3.getString(R.string.body_metrics_disadvantage_non_pro));
                // Each entry of the view's views list is passed to animateAlpha with 0.25F, after
                // the three texts have been set.
                Iterator<View> iterator = proBreadCrumbView.views.iterator();
                while (iterator.hasNext()) {
                    ViewUtils.animateAlpha(iterator.next(), 0.25F, 0L, 2);
                }
                // The presenter's view is read and checked again before each later step rather
                // than reusing the earlier local copy.
                presenterView = proBreadCrumbPresenter.view;
                if (presenterView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                // Basic becomes the filled button and pro the outlined one, using the inactive
                // colour.
                ProBreadCrumbView buttonsView = (ProBreadCrumbView)presenterView;
                ((GradientButton)buttonsView._$_findCachedViewById(ViewIds.basic_button)).setAsFilled();
                ((GradientButton)buttonsView._$_findCachedViewById(ViewIds.pro_button)).setAsOutlined(R.color.inactive);
                presenterView = proBreadCrumbPresenter.view;
                if (presenterView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                // The screen state is built by the presenter with the flag false and then applied
                // by the view.
                ProBreadCrumbView.ScreenState screenState = proBreadCrumbPresenter.getNewScreenState(false);
                ((ProBreadCrumbView)presenterView).applyScreenState(screenState);
                presenterView = proBreadCrumbPresenter.view;
                if (presenterView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                // The listener is optional: when it is null the screen still changes, but no
                // cancellation is reported.
                BaseDialog.Listener listener = ((ProBreadCrumbView)presenterView).listener;
                if (listener != null) {
                    listener.onCancelled();
                }
                return Unit.INSTANCE;
            }
            default:
                // throw null raises a NullPointerException for any actionType other than 0 or 1.
                throw null;
        }
    }
}
