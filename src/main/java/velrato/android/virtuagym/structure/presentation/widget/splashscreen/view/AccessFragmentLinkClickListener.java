/*
 * When invoked, asks the fragment presenter's navigator to open the terms and conditions, then
 * returns Unit as Function0 requires.
 */
package velrato.android.virtuagym.structure.presentation.widget.splashscreen.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The agreement text's terms and conditions link. */
public final class AccessFragmentLinkClickListener implements Function0<Unit> {
    public final AccessFragment fragment;

    public AccessFragmentLinkClickListener(AccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.getPresenter().navigator.openTermsAndConditions();
        return Unit.INSTANCE;
    }
}
