// Stand-in for kotlinx.coroutines' CompletedExceptionally under its renamed name q1.a.p: field a is the cause.
package q1.a;

public class p {

    public final Throwable a;

    public p(Throwable cause) {
        this.a = cause;
    }
}
