package app.sync.coroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body the coach sync blocks on (BlockingCallAction starts it with its caller and
 * the blocking coroutine as completion). It finishes at once with Unit: the task it belongs to
 * holds only the coach client repository, which has no suspending work to wait for.
 */
public final class CoachSyncBlock implements Function2<Object, Continuation<? super Unit>, Object> {
    public final BlockingCallAction<?> action;

    public CoachSyncBlock(BlockingCallAction<?> action, Continuation<? super Unit> completion) {
        this.action = action;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
