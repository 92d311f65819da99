package app.sync.tasks.meltato;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class SyvevioDefinitionDownload {
    public app.meltato.db.definition.SyveVioDefinitionRepository repository;
    public app.data.meltato.remote.SyvevioDefinitionStore store;

}
