// Stand-in for kotlinx.coroutines' TimeSource under its renamed name q1.a.l1 (type only).
package q1.a;

public interface l1 {
}
