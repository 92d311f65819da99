/*
 * Adapts scrollToBankForm to the Kotlin no-argument function the bank form's focus listener takes,
 * holding the fragment and returning Unit once the scroll is scheduled.
 */
package app.clientform.advancedinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScrollToBankFormLambda extends Lambda implements Function0 {
    public final AdvancedInfoFragment fragment;

    public ScrollToBankFormLambda(AdvancedInfoFragment advancedInfoFragment) {
        super(0);
        this.fragment = advancedInfoFragment;
    }

    @Override
    public Object invoke() {
        AdvancedInfoFragment.scrollToBankForm(this.fragment);
        return Unit.INSTANCE;
    }
}
