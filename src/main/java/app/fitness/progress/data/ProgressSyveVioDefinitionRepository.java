package app.fitness.progress.data;

import app.android.fitness.core.domain.model.syvevio.definition.repository.SyveVioDefinitionRepository;

// Written for this build: the body metric definition repository under the name the DI graph builds;
// its mapper is the repository's own (the one its queries read).
public class ProgressSyveVioDefinitionRepository extends SyveVioDefinitionRepository {
}
