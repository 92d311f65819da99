package app.data.trainings.remote;

import app.data.trainings.api.TrainingApi;
import app.paging.PagingLoader;
import app.repository.trainings.mapping.TrainingConverter;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class TrainingRemoteStore {
    public TrainingApi api;
    public TrainingConverter converter;
    public PagingLoader retrofitModule;

}
