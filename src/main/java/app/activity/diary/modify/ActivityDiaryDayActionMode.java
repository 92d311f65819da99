/*
 * Contextual action bar for modify mode. It inflates the edit menu and, on its delete item, asks
 * the modify-mode presenter to delete the selected rows.
 */
package app.activity.diary.modify;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;

import app.actionmode.ActionModeCallback;
import app.activity.diary.delete.ModifyModeCallback;
import velrato.android.virtuagym.pro.ryu.R;

/** The day diary's modify-mode bar: its delete item deletes the selected activities; closing it leaves modify mode. */
public class ActivityDiaryDayActionMode extends ActionModeCallback<ModifyModeCallback> {
    public final ActivityDiaryDayModifyModePresenter presenter;

    public ActivityDiaryDayActionMode(AppCompatActivity activity, ActivityDiaryDayModifyModePresenter presenter) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    public int getMenuResId() {
        return R.menu.menu_edit;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Returning false tells the framework the menu was not changed, so nothing is re-prepared
        // here.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
        // Any other item is reported as not handled.
        if (item.getItemId() != R.id.menu_delete) {
            return false;
        }
        // A delete tap after modify mode was reset does nothing, but returning true still consumes
        // it.
        if (presenter.isActive()) {
            presenter.deleteSelectedItems();
        }
        return true;
    }
}
