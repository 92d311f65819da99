package app.activity.diary.modify;

import java.util.ArrayList;
import java.util.List;

import app.activity.diary.delete.ModifyModeCallback;
import app.activity.diary.model.ActivityDiaryDaySelectInteractor;

/** The day diary's modify mode: active from start until reset, over the rows it was started with. */
public class ActivityDiaryDayModifyModePresenter {
    public ActivityDiaryDaySelectInteractor selectInteractor;
    public List<?> items = new ArrayList<>();
    public ModifyModeCallback callback;
    public boolean active;

    public void start(List<?> items, ModifyModeCallback callback) {
        this.items = items;
        this.callback = callback;
        this.active = true;
    }

    public boolean isActive() {
        return active;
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
