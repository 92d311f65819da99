package app.cleanup.tasks;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class TimerSync {
    public Object timerController;

}
