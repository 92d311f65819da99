package app.priderel.view;

/** The club finder's panel state (list collapsed, expanded, club selected, ...), shared by its views. */
public final class ScrollStateTracker {

    private static final ScrollStateTracker INSTANCE = new ScrollStateTracker();

    public int state;

    private ScrollStateTracker() {
    }

    public static ScrollStateTracker getInstance() {
        return INSTANCE;
    }

    /** The same state as the panels' {@link LoaderHolder}, which records it. */
    public void setState(int state) {
        LoaderHolder.getInstance().setState(state);
    }

    /** A change of the panel state. */
    public static final class StateEvent {

        public final int state;

        public StateEvent(int state) {
            this.state = state;
        }
    }
}
