/*
 * Scrolls the fragment's ScrollView vertically to the bank form's top edge, running about 100 ms
 * after scrollToBankForm posts it.
 */
package app.clientform.advancedinfo;

import android.widget.ScrollView;

import app.resources.ids.ViewIds;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.add.view.advancedinfo.bank.ElriTecBankForm;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToBankFormTask implements Runnable {
    public final AdvancedInfoFragment fragment;

    public ScrollToBankFormTask(AdvancedInfoFragment advancedInfoFragment) {
        this.fragment = advancedInfoFragment;
    }

    @Override
    public final void run() {
        ScrollView scrollView = (ScrollView) this.fragment._$_findCachedViewById(ViewIds.scrollview);
        ElriTecBankForm elriTecBankForm = (ElriTecBankForm) this.fragment._$_findCachedViewById(ViewIds.bank_form);
        // Both lookups go through the fragment's cache, which yields null once the view is gone,
        // so a task that fires after the view is destroyed does nothing.
        if (scrollView == null || elriTecBankForm == null) {
            return;
        }
        Intrinsics.checkExpressionValueIsNotNull(elriTecBankForm, "bank_form");
        scrollView.smoothScrollTo(0, elriTecBankForm.getTop());
    }
}
