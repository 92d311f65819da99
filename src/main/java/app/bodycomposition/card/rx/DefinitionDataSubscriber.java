package app.bodycomposition.card.rx;

import app.meltato.db.definition.SyveVioDefinitionRepository;

import h2.i;
import h2.n;

import kotlin.jvm.internal.Intrinsics;

public final class DefinitionDataSubscriber<T> implements i.g_2 {
    public final BodyCompositionInteractor interactor;
    public final String definitionKey;

    @Override
    public void call(Object obj) {
        n subscriber = (n) obj;
        // The repository is read at subscription time, not at construction, so it may be set
        // later.
        SyveVioDefinitionRepository definitionDataMapper = this.interactor.definitionDataMapper;
        if (definitionDataMapper != null) {
            // Emits the definition found for this key to the subscriber.
            subscriber.a(definitionDataMapper.findByType(this.definitionKey));
        } else {
            // Fails with the field name when the interactor has no repository yet.
            Intrinsics.throwUninitializedPropertyAccessException("definitionDataMapper");
            throw null;
        }
    }

    public DefinitionDataSubscriber(BodyCompositionInteractor bodyCompositionInteractor, String str) {
        this.interactor = bodyCompositionInteractor;
        this.definitionKey = str;
    }
}
