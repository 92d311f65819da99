/*
 * Kotlin no-argument function that calls ActionOwner.performAction on the target and returns Unit.
 * Case indices 0 and 1 do exactly the same thing, and any other caseIndex makes invoke throw a
 * NullPointerException through throw null.
 */
package unnamed;

import app.screen.action.ActionOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThunkFunction extends Lambda implements Function0<Unit> {
    public final int caseIndex;
    public final Object target;

    @Override
    public final Unit invoke() {
        switch (this.caseIndex) {
            case 0:
                ActionOwner.performAction((ActionOwner) this.target);
                return Unit.INSTANCE;
            case 1:
                ActionOwner.performAction((ActionOwner) this.target);
                return Unit.INSTANCE;
            default:
                throw null;
        }

    }

    public ThunkFunction(int i, Object obj) {
        // The arity passed to Lambda is 0, which matches Function0.
        super(0);
        this.caseIndex = i;
        this.target = obj;
    }
}
