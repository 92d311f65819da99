/*
 * On each subscription, this runs the outer function's handler on the stored content. The
 * handler's return value is passed straight to the subscriber as the success value.
 */
package app.qrscan.handler;

import rx.Single;
import rx.SingleSubscriber;

public final class LfConnectContentOnSubscribe<T> implements Single.OnSubscribe {
    public final LfConnectContentFunction contentFunction;
    public final String content;

    public LfConnectContentOnSubscribe(LfConnectContentFunction lfConnectContentFunction, String str) {
        this.contentFunction = lfConnectContentFunction;
        this.content = str;
    }

    @Override
    public final void call(Object singleSubscriber) {
        ((SingleSubscriber) singleSubscriber).onSuccess(contentFunction.handler.invoke(content));
    }
}
