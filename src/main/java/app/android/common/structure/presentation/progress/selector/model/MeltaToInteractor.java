package app.android.common.structure.presentation.progress.selector.model;

import app.meltato.db.definition.SyveVioDefinitionRepository;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class MeltaToInteractor {
    public SyveVioDefinitionRepository syveVioDefinitionRepository;

}
