package app.sync.tasks.meltato;

import app.data.meltato.remote.SyvevioDefinitionStore;
import app.meltato.db.definition.SyveVioDefinitionRepository;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class SyvevioDefinitionDownload {
    public SyveVioDefinitionRepository repository;
    public SyvevioDefinitionStore store;

}
