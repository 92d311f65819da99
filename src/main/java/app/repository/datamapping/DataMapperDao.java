package app.repository.datamapping;

import app.mapper.settings.datamapping.DataMapperConverter;
import app.profile.store.UserProfile;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class DataMapperDao {
    public UserProfile contextModule;
    public DataMapperConverter converter;

}
