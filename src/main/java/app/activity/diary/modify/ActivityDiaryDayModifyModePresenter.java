/*
 * Holds the state of one modify-mode session. start stores the rows and the callback and opens the
 * action bar, deleteSelectedItems deletes the chosen activities and hands their rows to
 * DeleteItemsHandler, and reset or onPause ends the session.
 */
package app.activity.diary.modify;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

import app.actionmode.ActionModeController;
import app.activity.diary.day.model.ActivityDiaryDayItem;
import app.activity.diary.delete.DeleteItemsHandler;
import app.activity.diary.delete.DeleteItemsHost;
import app.activity.diary.delete.ModifyModeCallback;
import app.activity.diary.model.ActivityDiaryDaySelectInteractor;
import app.activity.sync.ActivityDataMapper;
import app.sync.rx.RxUtils;
import kotlin.Unit;
import rx.Single;
import velrato.android.common.structure.presentation.adapter.ListItem;

/** The day diary's modify mode: active from start until reset, over the rows it was started with. */
public class ActivityDiaryDayModifyModePresenter {
    public ActivityDiaryDaySelectInteractor selectInteractor;
    public ActivityDataMapper activityDataMapper = new ActivityDataMapper();
    public List<?> items = new ArrayList<>();
    public ModifyModeCallback callback;
    public boolean active;
    /** The modify-mode bar, when the day diary runs on a screen that has one. */
    public ActionModeController<ModifyModeCallback, ActivityDiaryDayActionMode> actionMode;

    public void start(List<?> items, ModifyModeCallback callback) {
        this.items = items;
        this.callback = callback;
        this.active = true;
        // The bar is built once, and only when the day view is itself an AppCompatActivity; later
        // sessions reuse it.
        if (actionMode == null && callback.presenter.view instanceof AppCompatActivity) {
            actionMode = new ActionModeController<ModifyModeCallback, ActivityDiaryDayActionMode>(
                    new ActivityDiaryDayActionMode((AppCompatActivity) callback.presenter.view, this)) {
            };
        }
        // Without such a view, modify mode still becomes active but shows no bar.
        if (actionMode != null) {
            actionMode.start(callback);
        }
    }

    public boolean isActive() {
        return active;
    }

    /** Deletes the selected rows' activities from the database; then the day drops those rows. */
    public void deleteSelectedItems() {
        List<ListItem> selected = new ArrayList<>();
        List<Single<Integer>> deletions = new ArrayList<>();
        // Only ActivityDiaryDayItem rows are considered; linked-group rows are passed over here.
        for (Object item : items) {
            if (item instanceof ActivityDiaryDayItem && ((ActivityDiaryDayItem) item).isSelected()) {
                selected.add((ListItem) item);
                deletions.add(activityDataMapper.markAsDeleted(((ActivityDiaryDayItem) item).activityStats));
            }
        }
        // The handler and the subscription set are taken from callback now, because reset below
        // clears callback before the deletions finish.
        DeleteItemsHandler handler = new DeleteItemsHandler(new DeleteItemsHost(callback.presenter));
        // The deletions are zipped, so the handler runs once, on the main thread, only after every
        // one has succeeded. The bar is closed after that.
        callback.presenter.subscriptions.add(RxUtils.subscribe(RxUtils.onMainThread(RxUtils.zip(deletions)), counts -> {
            handler.invoke(selected);
            if (actionMode != null) {
                actionMode.finish();
            }
            return Unit.INSTANCE;
        }));
        // reset runs right after subscribing, so isActive is false while the deletions are still
        // in flight, and a second delete tap does nothing.
        reset();
    }

    public void reset() {
        active = false;
        items = new ArrayList<>();
        callback = null;
    }

    public void onPause() {
        reset();
    }
}
