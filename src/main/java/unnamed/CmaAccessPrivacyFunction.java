/*
 * Kotlin no-argument functions for the legal links on the access screen, both reaching the
 * navigator through the CmaAccessActivity's presenter. Case 0 builds a WebPageActivity intent from
 * the privacy statement URL and title strings and starts it through the navigator. Case 1 calls
 * openTermsAndConditions. Each returns Unit, and any other caseIndex throws a
 * NullPointerException.
 */
package unnamed;

import android.app.Activity;

import app.deeplink.ActivityNavigator;
import velrato.android.common.structure.presentation.screen.webpage.view.WebPageActivity;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.access.cma.view.CmaAccessActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CmaAccessPrivacyFunction extends Lambda<Unit> implements Function0<Unit> {
    public final int caseIndex;
    public final Object target;

    @Override
    public final Unit invoke() {
        switch (this.caseIndex) {
            case 0: {
                // The navigator and its activity are both null-checked, and a missing one raises
                // the uninitialized-property exception named after the field. This must therefore
                // run only once the presenter holds a navigator bound to an activity.
                ActivityNavigator activityNavigator = ((CmaAccessActivity) this.target).getPresenter().navigator;
                if (activityNavigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                Activity activity = activityNavigator.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                String url = activity.getString(R.string.privacy_statement_url);
                Intrinsics.checkExpressionValueIsNotNull(url, "activity.getString(R.string.privacy_statement_url)");
                // The activity field is read again for the title and again for the intent, each
                // time with its own null check, instead of reusing the first value.
                Activity activity2 = activityNavigator.activity;
                if (activity2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                String title = activity2.getString(R.string.privacy_statement);
                Intrinsics.checkExpressionValueIsNotNull(title, "activity.getString(R.string.privacy_statement)");
                WebPageActivity.Companion companion = WebPageActivity.companion;
                Activity activity3 = activityNavigator.activity;
                if (activity3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // Opens the privacy URL in WebPageActivity, titled with the localized statement
                // name; the final 24 is passed unchanged to createIntent$default.
                activityNavigator.startIntent(WebPageActivity.Companion.createIntent$default(companion, activity3, url, title, false, false, 24));
                return Unit.INSTANCE;
            }
            case 1: {
                // Case 1 needs only the navigator; it does not read the navigator's activity here.
                ActivityNavigator activityNavigator = ((CmaAccessActivity) this.target).getPresenter().navigator;
                if (activityNavigator != null) {
                    activityNavigator.openTermsAndConditions();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            }
            default:
                throw null;
        }
    }

    public CmaAccessPrivacyFunction(int i, Object obj) {
        // The arity passed to Lambda is 0, which matches Function0.
        super(0);
        this.caseIndex = i;
        this.target = obj;
    }
}
