/*
 * Writes a display order for every activity in the list. Activities inside a linked group are
 * flattened into the sequence, and each activity gets a consecutive 1-based order by instance id.
 * The per-row update results are combined into one Single by ViewUtils.sumObservables.
 */
package app.activity.cardio.model;

import app.activity.linked.LinkableActivityListItem;
import app.activity.linked.LinkedActivitiesListItem;
import velrato.android.common.structure.presentation.adapter.ListItem;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.domain.db.activity.ActivityDataMapper;

import rx.Single;

import java.util.ArrayList;
import java.util.List;

public final class ActivityListItemOrderInteractor {
    public ActivityDataMapper activityInfoDataMapper;

    public final Single<?> updateOrders(List<ListItem> items) {
        List<ListItem> flatItems = new ArrayList<>();

        for (ListItem item : items) {
            // Rows that are neither single activities nor groups are skipped and use up no order
            // number.
            if (item instanceof LinkableActivityListItem) {
                flatItems.add(item);
                continue;
            }
            if (item instanceof LinkedActivitiesListItem) {
                flatItems.addAll(((LinkedActivitiesListItem) item).activities);
            }
        }

        List<Single<? extends Number>> updateOrdersObservables = new ArrayList<>();
        for (int i = 0; i < flatItems.size(); i++) {
            long localId = ((LinkableActivityListItem) flatItems.get(i)).getInstanceId();
            // For example, [A, group(B, C), header, D] writes A=1, B=2, C=3 and D=4.
            updateOrdersObservables.add(activityInfoDataMapper.updateOrder(localId, i + 1));
        }

        return ViewUtils.sumObservables(updateOrdersObservables);
    }
}
