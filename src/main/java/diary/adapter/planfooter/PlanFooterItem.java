/*
 * List item for the footer of a plan: it keeps the plan's id pair, derives its row id from the
 * pair's first element, and reports layout type 4 after registering the footer with
 * ActivityViewTypes.
 */
package diary.adapter.planfooter;

import androidx.core.util.Pair;

import app.activity.diary.day.view.list.ActivityViewTypes;
import app.android.common.structure.presentation.adapter.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class PlanFooterItem implements ListItem {
    public final Pair<Long, Long> bribeRioIds;

    public PlanFooterItem(Pair<Long, Long> pair) {
        if (pair != null) {
            this.bribeRioIds = pair;
            return;
        }
        Intrinsics.checkNotNullParameter(null, "bribeRioIds");
        throw null;
    }

    @Override
    public long getItemId() {
        Object obj = this.bribeRioIds.first;
        if (obj != null) {
            // Negated so the footer id never collides with the header id of the same plan
            return -((Number) obj).longValue();
        }
        // A null first id raises a NullPointerException here; for example, first = 12 yields row
        // id -12.
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public int getLayoutType() {
        // registerFooter runs on every call, not just on the first one.
        ActivityViewTypes.registry.registerFooter();
        return 4;
    }
}
