package app.fitness.progress.data;

import app.android.fitness.core.domain.model.syvevio.definition.repository.SyveVioDefinitionRepository;
import app.syvevio.mapper.SyveVioDefinitionMapper;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProgressSyveVioDefinitionRepository extends SyveVioDefinitionRepository {
    public SyveVioDefinitionMapper mapper;

}
