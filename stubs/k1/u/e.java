// Stand-in for Kotlin's kotlin.coroutines.CoroutineContext under its renamed name k1.u.e: extends the real interface; of(..) sees any real context as one.
package k1.u;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface e extends CoroutineContext {

    @Override
    e plus(CoroutineContext context);

    static e of(CoroutineContext context) {
        return context instanceof e ? (e) context : new Of(context);
    }

    /** A real CoroutineContext seen as an e. */
    final class Of implements e {
        private final CoroutineContext context;

        Of(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public e plus(CoroutineContext other) {
            return of(context.plus(other));
        }

        @Override
        public CoroutineContext minusKey(Key<?> key) {
            return of(context.minusKey(key));
        }
    }
}
