package app.habits.sync;

import app.profile.store.UserProfile;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class HabitRepository {
    public UserProfile context;
    public HabitMapper mapper;
    public UserProfile userProfile;

}
