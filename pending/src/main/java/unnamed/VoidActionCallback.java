/*
 * Rx Action1 callback whose constructor index picks what it does with a HomeCommunityPresenter
 * target: index 0 makes the presenter's view show groups, index 1 shows groups and then the
 * stream, and any other index throws a NullPointerException.
 */
package unnamed;

import app.home.community.presenter.HomeCommunityPresenter;
import app.home.community.view.HomeCommunityScreen;

import rx.functions.Action1;

public final class VoidActionCallback<T> implements Action1 {
    public final int index;
    public final Object target;

    @Override // rx.functions.Action1
    public final void call(Object value) {
        int i = this.index;
        if (i != 0) {
            if (i == 1) {
                // The value is only cast to Void and never read, so anything other than null
                // throws ClassCastException.
                Void ignored = (Void) value;
                ((HomeCommunityScreen) ((HomeCommunityPresenter) this.target).view).showGroups();
                ((HomeCommunityScreen) ((HomeCommunityPresenter) this.target).view).showStream();
                return;
            }
            throw null;
        }
        Void ignored = (Void) value;
        ((HomeCommunityScreen) ((HomeCommunityPresenter) this.target).view).showGroups();
    }

    public VoidActionCallback(int index, Object target) {
        this.index = index;
        this.target = target;
    }
}
