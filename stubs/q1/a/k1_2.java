// Stand-in for kotlinx.coroutines' ThreadLocalEventLoop under its renamed name q1.a.k1_2 (the object as nested class b): the current thread's event loop.
package q1.a;

public final class k1_2 {

    private k1_2() {
    }

    public static final class b {

        private static final ThreadLocal<o0> loop = new ThreadLocal<>();

        private b() {
        }

        // getEventLoop(): the thread's loop, made on first use
        public static o0 b() {
            o0 current = loop.get();
            if (current == null) {
                current = new o0();
                loop.set(current);
            }
            return current;
        }

        // currentOrNull()
        public static o0 a() {
            return loop.get();
        }

        static void reset(o0 finished) {
            if (loop.get() == finished) {
                loop.remove();
            }
        }
    }
}
