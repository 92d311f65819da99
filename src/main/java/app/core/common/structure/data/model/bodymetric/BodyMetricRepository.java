package app.core.common.structure.data.model.bodymetric;

import app.core.common.structure.data.AppModule;
import app.core.common.structure.data.repository.definition.DefinitionRepository;
import app.syvevio.data.SyveVioMapper;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricRepository {
    public AppModule appModule;
    public DefinitionRepository definitionRepository;
    public SyveVioMapper syveVioMapper;

}
