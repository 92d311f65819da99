package app.repository.datamapping;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class DataMapperDao {
    public app.profile.store.UserProfile contextModule;
    public app.mapper.settings.datamapping.DataMapperConverter converter;

}
