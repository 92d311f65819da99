/*
 * Wraps the stored handler in a lazy Single. Nothing runs at invoke time. Each subscription calls
 * the handler once with the scanned content through LfConnectContentOnSubscribe and emits whatever
 * it returns.
 */
package app.qrscan.handler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import rx.Single;

public final class LfConnectContentFunction extends Lambda implements Function1 {
    public final Function1 handler;

    public LfConnectContentFunction(Function1 function1) {
        super(1);
        this.handler = function1;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkParameterIsNotNull(str, "content");
        LfConnectContentOnSubscribe onSubscribe = new LfConnectContentOnSubscribe<>(this, str);
        Single single = Single.create(onSubscribe);
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.create<Unit> { it\u2026action.invoke(content)) }");
        return single;
    }
}
