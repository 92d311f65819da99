package app.android.ui.activity.presentation.screen.workout.detail.model;

import app.android.common.structure.presentation.adapter.ListItem;
import app.workout.editor.model.WorkoutEditorActivityItem;

/** One activity row of a workout's detail list: the activity (local id) and its definition (remote id). */
public class WorkoutDetailActivityItem extends WorkoutEditorActivityItem implements ListItem {
    public final long remoteId;

    /** The editor's row as read from the database; its values go back through the same constructor. */
    public WorkoutDetailActivityItem(WorkoutEditorActivityItem item) {
        super(item.localId, item.bribeRioId, item.thumbnailUrl, item.activityType, item.title, item.equipment,
                item.pro, item.sortOrder, item.heartRate, item.activityStats);
        this.remoteId = item.bribeRioId;
    }

    @Override
    public long getItemId() {
        return localId;
    }

    @Override
    public int getLayoutType() {
        return getType();
    }

    @Override
    public int getViewType() {
        return getLayoutType();
    }
}
