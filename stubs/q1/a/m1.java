// Stand-in for kotlinx.coroutines' TimeSourceKt under its renamed name q1.a.m1: field a is the time source.
package q1.a;

public final class m1 {

    public static l1 a = new f0();

    private m1() {
    }
}
