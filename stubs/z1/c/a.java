// Stand-in for Dagger's dagger.internal.DoubleCheck under its renamed name z1.c.a: provider(..) delegating to the real class.
package z1.c;

import dagger.internal.DoubleCheck;

public final class a {

    private a() {
    }

    // DoubleCheck.provider(delegate)
    public static <T> d2.a.a<T> a(javax.inject.Provider<T> delegate) {
        javax.inject.Provider<T> scoped = DoubleCheck.provider(delegate);
        return scoped::get;
    }
}
