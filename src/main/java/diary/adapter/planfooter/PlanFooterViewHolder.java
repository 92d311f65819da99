package diary.adapter.planfooter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001:\u0001\u000eB\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u000e\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fJ\u0010\u0010\r\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0002R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\b\u00a8\u0006\u000f"}, d2 = {"Ldigifit/android/ui/activity/presentation/screen/activity/diary/day/view/list/planfooter/PlanFooterViewHolder;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "itemView", "Landroid/view/View;", "listener", "Ldigifit/android/ui/activity/presentation/screen/activity/diary/day/view/list/planfooter/PlanFooterViewHolder$OnPlayPlanClickedListener;", "(Landroid/view/View;Ldigifit/android/ui/activity/presentation/screen/activity/diary/day/view/list/planfooter/PlanFooterViewHolder$OnPlayPlanClickedListener;)V", "getListener", "()Ldigifit/android/ui/activity/presentation/screen/activity/diary/day/view/list/planfooter/PlanFooterViewHolder$OnPlayPlanClickedListener;", "bind", "", "item", "Ldigifit/android/ui/activity/presentation/screen/activity/diary/day/view/list/planfooter/PlanFooterItem;", "bindOnClickListener", "OnPlayPlanClickedListener", "library-ui-activity_release"}, k = 1, mv = {1, 1, 15})
public final class PlanFooterViewHolder extends RecyclerView.ViewHolder {
    public final OnPlayPlanClickedListener listener;

    public interface OnPlayPlanClickedListener {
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
