package app.data.trainings.remote;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class TrainingRemoteStore {
    public app.data.trainings.api.TrainingApi api;
    public app.repository.trainings.mapping.TrainingConverter converter;
    public app.paging.PagingLoader retrofitModule;

}
