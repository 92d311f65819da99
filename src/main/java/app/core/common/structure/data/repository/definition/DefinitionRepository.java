package app.core.common.structure.data.repository.definition;

import app.core.common.structure.data.model.definition.DefinitionMapper;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class DefinitionRepository {
    public DefinitionMapper definitionMapper;

}
