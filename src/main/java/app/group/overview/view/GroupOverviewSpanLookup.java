package app.group.overview.view;

import androidx.recyclerview.widget.GridLayoutManager;

import velrato.android.virtuagym.structure.presentation.screen.group.overview.view.GroupOverviewActivity;

public final class GroupOverviewSpanLookup extends GridLayoutManager.SpanSizeLookup {

    public final GroupOverviewActivity activity;

    public GroupOverviewSpanLookup(GroupOverviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        int itemViewType = activity.adapter.getItems().get(position).getViewType();
        // items of the first view type fill both columns, those of the second view type a single one
        if (itemViewType == SpanSizes.INSTANCE.getNarrowSpanCount()) {
            return 2;
        }
        if (itemViewType == SpanSizes.INSTANCE.getWideSpanCount()) {
            return 1;
        }
        // A view type matching neither constant also takes 2 spans.
        return 2;
    }
}
