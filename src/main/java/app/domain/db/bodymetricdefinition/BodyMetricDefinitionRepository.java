package app.domain.db.bodymetricdefinition;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricDefinitionRepository {
    public app.syvevio.mapper.SyveVioDefinitionMapper mapper;

}
