/*
 * Base for support action mode callbacks whose menu a subclass supplies as a resource id. The
 * controller fills the activity, listener and actionMode fields; destroying the mode clears
 * actionMode, so isActive turns false, and then tells the listener.
 */
package app.actionmode;

import android.view.Menu;
import android.view.MenuInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;

public abstract class ActionModeCallback<ListenerType extends ActionModeCallback.ActionModeListener> implements ActionMode.Callback {

    public AppCompatActivity activity;
    /**
     * Non-null only from a controller start until that mode is destroyed.
     */
    public ActionMode actionMode;
    public ListenerType listener;

    public interface ActionModeListener {
        void onFinished();
    }

    public abstract int getMenuResId();

    public ActionModeCallback(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void invalidateActionMode() {
        if (isActive()) {
            actionMode.invalidate();
        }
    }

    public boolean isActive() {
        return actionMode != null;
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        MenuInflater inflater = actionMode.getMenuInflater();
        inflater.inflate(getMenuResId(), menu);
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        // Cleared before the listener runs, so the listener already sees the mode as inactive.
        this.actionMode = null;
        listener.onFinished();
    }
}
