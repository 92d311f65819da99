package app.core.common.structure.data.model.bodymetric;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricRepository {
    public app.core.common.structure.data.AppModule appModule;
    public app.core.common.structure.data.repository.definition.DefinitionRepository definitionRepository;
    public app.syvevio.data.SyveVioMapper syveVioMapper;

}
