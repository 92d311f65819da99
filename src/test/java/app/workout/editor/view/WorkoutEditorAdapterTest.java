/*
 * Binds WorkoutEditorAdapter rows through the adapter's own create and bind calls, without a
 * RecyclerView. It checks the day rows' number text, text colour and background, and the holder
 * type of the trailing add row. The adapter holds two day items, the second flagged as selected,
 * and then one add item.
 */
package app.workout.editor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.resources.ids.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class WorkoutEditorAdapterTest {

    /**
     * Does for one position what a RecyclerView would do. It asks for that position's view type,
     * creates a holder of that type under a detached FrameLayout parent, and then binds it.
     */
    private RecyclerView.ViewHolder bind(WorkoutEditorAdapter adapter, int position) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void daysShowTheirNumberAndTheSelectedDayIsFilled() {
        WorkoutEditorAdapter adapter = new WorkoutEditorAdapter();
        // The second DayListItem argument is the number the row shows, 1 and 2 here. The third
        // argument marks the selected day, so position 1 is the selected one.
        adapter.setItems(Arrays.asList(new DayListItem(7, 1, false), new DayListItem(8, 2, true), new AddDayItem()));

        RecyclerView.ViewHolder first = bind(adapter, 0);
        TextView number = first.itemView.findViewById(ViewIds.number);
        assertEquals("1", number.getText().toString());
        // An unselected day keeps a GradientDrawable background, while the selected day below gets
        // a plain ColorDrawable.
        assertTrue(first.itemView.findViewById(ViewIds.color_background).getBackground() instanceof GradientDrawable);

        RecyclerView.ViewHolder selected = bind(adapter, 1);
        // The selected day's number is drawn in white over its filled background.
        assertEquals(Color.WHITE, ((TextView) selected.itemView.findViewById(ViewIds.number)).getCurrentTextColor());
        // the accent of a club without its own colour
        assertEquals(RuntimeEnvironment.getApplication().getColor(velrato.android.virtuagym.pro.ryu.R.color.accent), ((ColorDrawable) selected.itemView.findViewById(ViewIds.color_background).getBackground()).getColor());

        assertTrue(bind(adapter, 2) instanceof AddDayViewHolder);
    }
}
