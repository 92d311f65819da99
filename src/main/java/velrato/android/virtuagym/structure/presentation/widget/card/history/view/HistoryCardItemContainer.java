/*
 * Rebuilds a LinearLayout of HistoryCardView children from a list of history items. The layout's
 * weight sum equals the item count, and every child receives the list's largest kcal value.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import history.data.HistoryItem;
import history.view.HistoryCardView;

import java.util.List;

public class HistoryCardItemContainer extends LinearLayout {
    public HistoryCardItemContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Example: kcal values 120, 300 and 80 give a weight sum of 3 and a max of 300. An empty list
     * leaves no children and a weight sum of 0. The max starts at 0, so all non-positive kcal
     * values pass 0.
     */
    public void setItems(List<HistoryItem> list, boolean z) {
        removeAllViews();
        setWeightSum((float) list.size());
        // Every item view is scaled against the highest value in the list
        int i = 0;
        for (HistoryItem item : list) {
            int i2 = item.kcal;
            if (i2 > i) {
                i = i2;
            }
        }
        for (HistoryItem item : list) {
            addView(new HistoryCardView(getContext(), item, i, z));
        }
    }

    public HistoryCardItemContainer(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
