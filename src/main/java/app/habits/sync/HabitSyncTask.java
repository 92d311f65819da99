package app.habits.sync;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class HabitSyncTask {
    public HabitDataMapper dataMapper;
    public HabitRepository habitRepository;

}
