package app.domain.db.bodymetricdefinition;

import app.syvevio.mapper.SyveVioDefinitionMapper;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricDefinitionRepository {
    public SyveVioDefinitionMapper mapper;

}
