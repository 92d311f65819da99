/*
 * Shows a day's activity list and gives the tooltip manager onboarding hints tied to its first two
 * visible rows. Hints are offered only while the list holds fewer than five items. The first
 * visible row gets three tooltips (on the row, its thumbnail and its checkbox), and the next row
 * gets one about long-pressing. A row yields tooltips only if its holder is currently bound and is
 * an ActivityListItemViewHolder.
 */
package velrato.android.virtuagym.structure.presentation.screen.diary.detail.view.list;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import it.sephiroth.android.library.tooltip.Tooltip.Gravity;

import app.activity.cardio.model.ActivityListItemViewHolder;
import app.tooltip.Tooltip;
import velrato.android.ui.activity.presentation.widget.activity.listitem.ActivityListItemRecyclerView;
import velrato.android.virtuagym.pro.ryu.R;

import ui.tooltips.TooltipManager;

import java.util.ArrayList;

public class ActivityDiaryDayRecyclerView extends ActivityListItemRecyclerView implements TooltipManager.TooltipProvider {

    public ActivityDiaryDayRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ArrayList<Tooltip> getTooltips() {
        ArrayList<Tooltip> result = new ArrayList<>();

        // With five or more items the list returned is empty; an adapter must already be set, or
        // this call fails.
        if (getAdapter().getItemCount() >= 5) {
            return result;
        }

        // The cast only works with a LinearLayoutManager; if nothing is visible the position is
        // NO_POSITION, no holder is found, and the first block is skipped.
        int firstPosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        RecyclerView.ViewHolder firstExercise = findViewHolderForAdapterPosition(firstPosition);
        if (firstExercise instanceof ActivityListItemViewHolder) {
            // The first argument is a key string that sets this tooltip apart from the others.
            result.add(new Tooltip("activity_list_first_exercise", getResources().getString(R.string.tooltip_activity_list_first_exercise),
                    firstExercise.itemView, Gravity.BOTTOM, true));
            result.add(new Tooltip("activity_list_picture", getResources().getString(R.string.tooltip_activity_list_first_exercise_picture),
                    firstExercise.itemView.findViewById(R.id.thumbnail), Gravity.BOTTOM, true));
            result.add(new Tooltip("activity_list_checkbox", getResources().getString(R.string.tooltip_activity_list_first_exercise_checkbox),
                    firstExercise.itemView.findViewById(R.id.checkbox), Gravity.BOTTOM, true));
        }

        // The long-press hint goes on the row right after the first visible one; for example, if
        // the first visible row is 3, this is row 4.
        firstPosition++;
        RecyclerView.ViewHolder secondExercise = findViewHolderForAdapterPosition(firstPosition);
        if (secondExercise instanceof ActivityListItemViewHolder) {
            result.add(new Tooltip("activity_list_long_press", getResources().getString(R.string.tooltip_workout_edit_long_press),
                    secondExercise.itemView, Gravity.BOTTOM, true));
        }

        return result;
    }

}
