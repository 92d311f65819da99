package app.activity.diary.model;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.presentation.adapter.ListItem;

/**
 * Decides whether a dragged row may pass a plan's header or footer: a row enters a plan (down past
 * its header, up past its footer) only when it belongs to that plan instance, and leaves it (up
 * past the header, down past the footer) only when it does not.
 */
public class ActivityDiaryDayMoveInteractor {
    public List<ListItem> items = new ArrayList<>();

    public boolean isMovePermittedPlanHeader(Pair<Long, Long> headerIds, Pair<Long, Long> itemIds, int toPosition, int fromPosition) {
        boolean entering = toPosition > fromPosition;
        return entering == isSameBribeRio(headerIds, itemIds);
    }

    public boolean isMovePermittedPlanFooter(Pair<Long, Long> footerIds, Pair<Long, Long> itemIds, int toPosition, int fromPosition) {
        boolean entering = toPosition < fromPosition;
        return entering == isSameBribeRio(footerIds, itemIds);
    }

    private static boolean isSameBribeRio(Pair<Long, Long> one, Pair<Long, Long> two) {
        return one.first != null && one.first > 0 && one.first.equals(two.first)
                || one.second != null && one.second > 0 && one.second.equals(two.second);
    }
}
