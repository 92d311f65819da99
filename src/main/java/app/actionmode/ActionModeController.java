/*
 * Opens and closes one callback's action mode so that at most one is active; finishing it leads to
 * onDestroyActionMode, which clears the mode.
 */
package app.actionmode;

public abstract class ActionModeController<Listener extends ActionModeCallback.ActionModeListener, Mode extends ActionModeCallback<Listener>> {

    public Mode mode;

    public ActionModeController(Mode mode) {
        this.mode = mode;
    }

    public void start(Listener listener) {
        // Replaced on every call, so a repeated start sends the finish notice to the newest
        // listener.
        mode.listener = listener;

        if (!mode.isActive()) {
            mode.actionMode = mode.activity.startSupportActionMode(mode);
        }
    }

    public boolean isStarted() {
        return mode.isActive();
    }

    public void finish() {
        if (mode.isActive()) {
            mode.actionMode.finish();
        }
    }
}
