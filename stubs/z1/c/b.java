// Stand-in for Dagger's dagger.internal.Factory under its renamed name z1.c.b: a javax.inject.Provider whose get() the code's factories (static create()/inject only) need not implement.
package z1.c;

public interface b<T> extends javax.inject.Provider<T> {

    @Override
    default T get() {
        throw new UnsupportedOperationException(getClass().getName() + " provides through its static methods");
    }
}
