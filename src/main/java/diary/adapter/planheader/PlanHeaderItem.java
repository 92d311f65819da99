/*
 * List item for a plan header that carries a title, an optional day name, the plan's id pair and a
 * mutable selection flag. Its row id is the first element of the pair, and getLayoutType reports 3
 * after registering the header. The LinkableItemCheck methods check, uncheck and isChecked read
 * and write the same selected field as setSelected and getSelected, so all of them share one
 * state.
 */
package diary.adapter.planheader;

import androidx.core.util.Pair;

import app.activity.diary.day.view.list.ActivityViewTypes;
import app.android.common.structure.presentation.adapter.ListItem;
import app.android.common.structure.presentation.checkable.LinkableItemCheck;

import kotlin.jvm.internal.Intrinsics;

public final class PlanHeaderItem implements ListItem, LinkableItemCheck {
    public final String dayName;
    public final Pair<Long, Long> bribeRioIds;
    /**
     * This is changed in place by changeSelection and by the check methods, so the selection
     * persists on this object across rebinds.
     */
    public boolean selected;
    public final String title;

    /**
     * title and bribeRioIds must be non-null; str2, the day name, may be null, and z sets the
     * initial selection.
     */
    public PlanHeaderItem(String str, String str2, Pair<Long, Long> pair, boolean z) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "title");
            throw null;
        } else if (pair != null) {
            this.title = str;
            this.dayName = str2;
            this.bribeRioIds = pair;
            this.selected = z;
        } else {
            Intrinsics.checkNotNullParameter(null, "bribeRioIds");
            throw null;
        }
    }

    @Override
    public long getItemId() {
        Object obj = this.bribeRioIds.first;
        // For example, first = 12 gives id 12, while a PlanFooterItem with the same pair gives
        // -12; a null first gives 0.
        return obj != null ? ((Number) obj).longValue() : 0;
    }

    @Override
    public int getLayoutType() {
        // registerHeader runs on every call, not just on the first one.
        ActivityViewTypes.registry.registerHeader();
        return 3;
    }

    public final void setSelected(boolean z) {
        this.selected = z;
    }

    @Override
    public void check() {
        this.selected = true;
    }

    @Override
    public boolean isChecked() {
        return this.selected;
    }

    @Override
    public void uncheck() {
        this.selected = false;
    }

    public final String getDayName() {
        return this.dayName;
    }

    public final boolean getSelected() {
        return this.selected;
    }
}
