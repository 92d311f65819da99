/*
 * Runs after the basic info is saved and finishes the whole host activity, not only the fragment.
 */
package app.coach.client.bank.presenter;

import app.elritec.ElriTec;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.clientform.basicinfo.BasicInfoFragment;

/** Closes the screen once the client is saved. */
public final class SaveFunc extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final EditBasicInfoPresenter presenter;

    public SaveFunc(EditBasicInfoPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    /**
     * The Integer result is ignored; the view is cast to BasicInfoFragment to reach its activity.
     */
    @Override
    public Unit invoke(Integer result) {
        ((BasicInfoFragment) presenter.getView()).requireActivity().finish();
        return Unit.INSTANCE;
    }
}
