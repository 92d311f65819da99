package app.cleanup.task.section;

import app.repository.datamapping.DataMapperStore;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class MappedDataSubscriber {
    public DataMapperStore dataMapper;

}
