/*
 * Carries state for SyncTask.sendUnsyncedSuspendImpl across suspensions in four untyped slots, a
 * label and the last result. invokeSuspend stores the value it resumed with, sets the sign bit of
 * label and calls that method again with this same continuation object.
 */
package app.habits.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "velrato.android.habits.domain.sync.SyncTask", f = "SyncTask.kt", l = {21, 24},
		m = "sendUnsynced$suspendImpl")
public final class SendUnsyncedContinuation extends ContinuationImpl {

	public Object L$0;
	public Object L$1;
	public Object L$2;
	public Object L$3;
	public int label;
	public Object result;
	public final SyncTask this$0;

	public SendUnsyncedContinuation(SyncTask syncTask, Continuation completion) {
		super(completion);
		this.this$0 = syncTask;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return SyncTask.sendUnsyncedSuspendImpl(this.this$0, this);
	}
}
