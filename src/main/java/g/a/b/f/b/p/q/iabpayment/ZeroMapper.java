/*
 * Discards its input and always returns Integer 0, the final value of the payment sync.
 */
package g.a.b.f.b.p.q.iabpayment;

import rx.functions.Func1;

public final class ZeroMapper<T, R> implements Func1<T, R> {
    public static final ZeroMapper INSTANCE = new ZeroMapper();

    @Override
    public R call(T list) {
        return (R) Integer.valueOf(0);
    }
}
