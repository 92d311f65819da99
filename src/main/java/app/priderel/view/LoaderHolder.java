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

    public void setState(int state) {
        this.panelState = this.state;
        this.state = state;
    }

    /** The state before the current one. */
    public int getPanelState() {
        return panelState;
    }
}
