package unnamed;

import app.elritec.detail.presenter.ActivateElriTecPresenter;

/**
 * Rx action shared by two subscriptions of the presenter; the mode selects which presenter call runs.
 */
public final class FeedActionCallback<T> implements rx.functions.Action1 {

    public final int mode;
    public final Object owner;

    public FeedActionCallback(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final void call(Object obj) {
        int i = this.mode;
        if (i == 0) {
            // The emitted value carries no data; only the event matters.
            Void ignored = (Void) obj;
            ((ActivateElriTecPresenter) this.owner).generateActivationLink();
        } else if (i == 1) {
            Void ignored2 = (Void) obj;
            ((ActivateElriTecPresenter) this.owner).view.showDefault();
        } else {
            // Modes other than 0 and 1 throw a NullPointerException on each emission.
            throw null;
        }
    }
}
