/*
 * Looks up the definition stored under one key and hands it to a SingleSubscriber. The instance is
 * built from an interactor and that key, and it reads the interactor's definitionDataMapper only
 * when call runs.
 */
package app.bodycomposition.card.rx;

import app.meltato.db.definition.SyveVioDefinitionRepository;

import h2.i;

import kotlin.jvm.internal.Intrinsics;

import rx.SingleSubscriber;

public final class DefinitionDataSubscriber<T> implements i.g_2 {
    public final BodyCompositionInteractor interactor;
    public final String definitionKey;

    @Override
    public void call(Object obj) {
        SingleSubscriber subscriber = (SingleSubscriber) obj;
        SyveVioDefinitionRepository definitionDataMapper = this.interactor.definitionDataMapper;
        // If the mapper was never set, Kotlin throws UninitializedPropertyAccessException, and the
        // subscriber receives no value.
        if (definitionDataMapper != null) {
            subscriber.onSuccess(definitionDataMapper.findByType(this.definitionKey));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("definitionDataMapper");
            throw null;
        }
    }

    public DefinitionDataSubscriber(BodyCompositionInteractor bodyCompositionInteractor, String str) {
        this.interactor = bodyCompositionInteractor;
        this.definitionKey = str;
    }
}
