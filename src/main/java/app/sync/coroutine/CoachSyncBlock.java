package app.sync.coroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body the coach sync blocks on (BlockingCallAction starts it with its caller and
 * the blocking coroutine as completion): it runs the habits sync (HabitSyncCoroutine, which takes
 * this action) and completes when that does.
 */
public final class CoachSyncBlock implements Function2<Object, Continuation<? super Unit>, Object> {
    public final BlockingCallAction<?> action;

    public CoachSyncBlock(BlockingCallAction<?> action, Continuation<? super Unit> completion) {
        this.action = action;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return new HabitSyncCoroutine(action).execute(continuation);
    }
}
