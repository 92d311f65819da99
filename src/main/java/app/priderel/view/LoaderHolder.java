package app.priderel.view;

/**
 * The club finder's panel state, shared by the screen's panels: the state the panels are in now and
 * the one they were in before it. A state is recorded when a panel animation ends.
 */
public final class LoaderHolder {
    private static LoaderHolder instance;

    public int state;
    private int panelState;

    public static LoaderHolder getInstance() {
        if (instance == null) {
            instance = new LoaderHolder();
        }
        return instance;
    }

    /**
     * Records the state, keeps {@link ScrollStateTracker} in step and tells the screen: a state
     * event, and, when the state changes, the list shown (2) or hidden (7).
     */
    public void setState(int state) {
        this.panelState = this.state;
        this.state = state;
        ScrollStateTracker.getInstance().state = state;
        IxbeDorBus bus = new IxbeDorBus();
        bus.post(new ScrollStateTracker.StateEvent(state));
        // Only a change shows or hides the list: the list-shown reset ends by recording 2 again.
        if (state == this.panelState) {
            return;
        }
        if (state == 2) {
            bus.post(new IxbeDorBus.ListShown());
        } else if (state == 7) {
            bus.post(new IxbeDorBus.ListHidden());
        }
    }

    /** The state before the current one. */
    public int getPanelState() {
        return panelState;
    }
}
