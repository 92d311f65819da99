/*
 * Stores an incoming list as the interactor's syveVioDefinitions and emits true in place of the
 * list.
 */
package app.bodycomposition.card.rx;

import rx.functions.Func1;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SyveVioDefinitionsSetter<T, R> implements Func1<T, R> {
    public final BodyCompositionInteractor interactor;

    @Override
    public final Object call(Object obj) {
        // A value that is not an ArrayList fails this cast, and a null one fails the Kotlin check
        // below, so the interactor's field never receives null.
        ArrayList arrayList = (ArrayList) obj;
        BodyCompositionInteractor bodyCompositionInteractor = this.interactor;
        Intrinsics.checkExpressionValueIsNotNull(arrayList, "syveVioDefinitions");
        bodyCompositionInteractor.syveVioDefinitions = arrayList;
        return true;
    }

    public SyveVioDefinitionsSetter(BodyCompositionInteractor bodyCompositionInteractor) {
        this.interactor = bodyCompositionInteractor;
    }
}
