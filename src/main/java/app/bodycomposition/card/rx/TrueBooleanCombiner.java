/*
 * Combines two Boolean values into true whatever they are.
 */
package app.bodycomposition.card.rx;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TrueBooleanCombiner extends Lambda implements Function2 {
    public static final TrueBooleanCombiner INSTANCE = new TrueBooleanCombiner();

    /**
     * The unboxing calls make a null or non-Boolean argument throw rather than pass through.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        ((Boolean) obj2).booleanValue();
        return true;
    }

    public TrueBooleanCombiner() {
        super(2);
    }
}
