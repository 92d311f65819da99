/*
 * Holds a footer row view together with the listener that footer clicks report to. The constructor
 * checks both arguments for null before the view reaches RecyclerView.ViewHolder, and
 * PlanFooterClickListener reads the listener when the footer button is clicked.
 */
package diary.adapter.planfooter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

public final class PlanFooterViewHolder extends RecyclerView.ViewHolder {
    public final OnPlayPlanClickedListener listener;

    public interface OnPlayPlanClickedListener {
        /**
         * Receives the PlanFooterItem of the footer whose button was clicked.
         */
        void showActivityDetails(PlanFooterItem planFooterItem);
    }

    public PlanFooterViewHolder(View view, OnPlayPlanClickedListener onPlayPlanClickedListener) {
        super(checkArguments(view, onPlayPlanClickedListener));
        this.listener = onPlayPlanClickedListener;
    }

    // Runs the parameter null checks before the view reaches the superclass constructor
    private static View checkArguments(View view, OnPlayPlanClickedListener onPlayPlanClickedListener) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "itemView");
            throw null;
        } else if (onPlayPlanClickedListener == null) {
            Intrinsics.checkNotNullParameter(null, "listener");
            throw null;
        }
        return view;
    }
}
