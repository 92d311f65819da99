// Stand-in for javax.inject.Provider under its renamed name d2.a.a (the scoped providers' field type): extends the real interface.
package d2.a;

public interface a<T> extends javax.inject.Provider<T> {
}
