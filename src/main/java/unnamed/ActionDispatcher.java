/*
 * RxJava Action1 that ignores the emitted value and calls invoke() on the target, which must be a
 * Function0. Cases 0 and 1 behave alike, and any other caseIndex throws a NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import rx.functions.Action1;

public final class ActionDispatcher<T> implements Action1<T> {
    public final int caseIndex;
    public final Object target;

    @Override
    public final void call(T param) {
        switch (this.caseIndex) {
            case 0:
                ((Function0) this.target).invoke();
                return;
            case 1:
                ((Function0) this.target).invoke();
                return;
            default:
                throw null;
        }

    }

    public ActionDispatcher(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }
}
