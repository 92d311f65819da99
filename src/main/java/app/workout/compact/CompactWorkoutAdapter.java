/*
 * Sets up the compact workout list adapter: the constructor fills the delegate map keyed by view
 * type, and getDelegates returns that same map instance, so changes to the public field reach the
 * adapter.
 */
package app.workout.compact;

import android.util.SparseArray;

import velrato.android.common.structure.presentation.adapter.ListAdapter2;
import velrato.android.common.structure.presentation.adapter.ViewTypeDelegateAdapter;

public final class CompactWorkoutAdapter extends ListAdapter2 {
    public SparseArray<ViewTypeDelegateAdapter> delegates = new SparseArray<>();

    public CompactWorkoutAdapter() {
        // Stable ids let RecyclerView keep holders tied to item ids across list updates.
        setHasStableIds(true);

        // view types: workout item, create workout, show all
        delegates.put(0, new WorkoutItemDelegateAdapter());
        delegates.put(1, new CreateWorkoutDelegateAdapter());
        delegates.put(2, new CompactWorkoutShowAllDelegateAdapter());
    }

    @Override
    public SparseArray<ViewTypeDelegateAdapter> getDelegates() {
        return delegates;
    }
}
