/*
 * Ends the unsubscribe chain with a plain success flag: whatever value arrives, call returns
 * Boolean.TRUE.
 */
package elritec.unsubscribe.interactor;

import rx.functions.Func1;

/** Maps the finished unsubscribe to true. */
public final class TrueMapper implements Func1<Object, Boolean> {

    public static final TrueMapper INSTANCE = new TrueMapper();

    @Override
    public Boolean call(Object ignored) {
        return Boolean.TRUE;
    }
}
