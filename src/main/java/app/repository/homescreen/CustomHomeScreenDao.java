package app.repository.homescreen;

import app.mapper.settings.homescreen.CustomHomeScreenConverter;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class CustomHomeScreenDao {
    public CustomHomeScreenConverter converter;

}
