package app.fitness.progress.data;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProgressSyveVioDefinitionRepository extends app.android.fitness.core.domain.model.syvevio.definition.repository.SyveVioDefinitionRepository {
    public app.syvevio.mapper.SyveVioDefinitionMapper mapper;

}
