package app.android.fitness.core.domain.model.syvevio.definition.repository;

// Written for this build: the body metric definition repository under this package's
// name (the progress screens' interactor holds it); see app.meltato.db.definition.SyveVioDefinitionRepository.
public class SyveVioDefinitionRepository extends app.meltato.db.definition.SyveVioDefinitionRepository {
}
