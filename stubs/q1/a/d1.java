// Stand-in for kotlinx.coroutines' JobSupportKt under its renamed name q1.a.d1: unboxState (states here are never boxed).
package q1.a;

public final class d1 {

    private d1() {
    }

    // unboxState
    public static Object b(Object state) {
        return state;
    }
}
