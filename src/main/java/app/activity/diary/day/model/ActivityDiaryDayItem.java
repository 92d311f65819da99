/*
 * A diary-day row model built on CardioModel. It holds link ids, check, expand and highlight
 * state, and display flags. Through LinkableActivityListItem, isSelectable (not standalone) and
 * isMovable (activityStats.synced) decide how linked rows are grouped. setSelected writes that
 * same synced flag, so selecting an item makes it movable. Equality between two diary items
 * compares only activityId.
 */
package app.activity.diary.day.model;

import androidx.core.util.Pair;

import app.activity.cardio.model.CardioModel;
import app.activity.diary.day.view.list.ActivityViewTypes;
import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.linked.LinkableActivityListItem;

public class ActivityDiaryDayItem extends CardioModel implements LinkableActivityListItem {

    /**
     * Set from the constructor's first argument, which also goes to the superclass; equals and
     * getInstanceId read it.
     */
    public final long activityId;

    /**
     * Set from the definitionModel constructor argument.
     */
    public final long parentId;

    public final boolean isStandalone;

    public final Integer groupSize;
    /**
     * Set from the synced constructor argument; isFlagged combines it with isChecked.
     */
    public final boolean hasNote;

    public boolean isChecked;

    public boolean isExpanded;

    public boolean isHighlighted;
    /**
     * A slot counts as linked only when its value is above zero; zero or negative means empty, see
     * hasLinkedIds and matchesLinkedIds.
     */
    public final long firstLinkedId;
    public final long secondLinkedId;
    /** Row display options: distance and speed of a cardio activity, the no-weight hint, the source logo. */
    public boolean showCardioData = true;
    public boolean showNoWeightSpecified;
    public Integer externalOriginResId;

    public ActivityDiaryDayItem(long parentId, long definitionModel, String code, int activityId, String title,
                                String subtitle, boolean isStandalone, Integer groupSize,
                                boolean synced, boolean isChecked, boolean isPro, Integer order,
                                boolean isExpanded, boolean isHighlighted, ExerciseLogEntry activityStats,
                                long linkedId1, long linkedId2) {
        // The activityStats that later methods read and write comes from the superclass, which
        // receives it here.
        super(parentId, code, activityId, title, subtitle, isPro, false, order, activityStats);
        this.activityId = parentId;
        this.parentId = definitionModel;
        this.isStandalone = isStandalone;
        this.groupSize = groupSize;
        this.hasNote = synced;
        this.isChecked = isChecked;
        this.isExpanded = isExpanded;
        this.isHighlighted = isHighlighted;
        this.firstLinkedId = linkedId1;
        this.secondLinkedId = linkedId2;
    }

    /**
     * Each slot matches only against the same slot of the pair, and only if that slot is above
     * zero. For example, (5,0) against (5,9) matches through the first slot, while (0,0) never
     * matches. The pair's Long values are unboxed, so a null element throws NullPointerException.
     */
    public boolean matchesLinkedIds(Pair<Long, Long> linkedIdsAsPair) {
        return firstLinkedId > 0 && firstLinkedId == linkedIdsAsPair.first
                || secondLinkedId > 0 && secondLinkedId == linkedIdsAsPair.second;
    }

    @Override
    public int getType() {
        // The companion call's result is not used; the reported view type is 1 for every item.
        ActivityViewTypes.Companion.getActivityItemType();
        return 1;
    }

    @Override
    public void setSelected(boolean selected) {
        // Writes the same flag that isMovable reads.
        activityStats.synced = selected;
    }

    @Override
    public boolean equals(Object o) {
        // Two diary items are equal when their activityId values match, whatever their other
        // fields; any other type is left to the superclass.
        if (o instanceof ActivityDiaryDayItem) {
            ActivityDiaryDayItem that = (ActivityDiaryDayItem) o;
            return this.activityId == that.activityId;
        } else {
            return super.equals(o);
        }
    }

    @Override
    public long getInstanceId() {
        return activityId;
    }

    @Override
    public boolean isSelectable() {
        // Standalone items are neither selectable nor editable.
        return !isStandalone;
    }

    @Override
    public boolean isMovable() {
        return activityStats.synced;
    }

    public boolean isEditable() {
        return !isStandalone;
    }

    public Pair<Long, Long> getLinkedIds() {
        return new Pair<>(firstLinkedId, secondLinkedId);
    }

    public Pair<Long, Long> getBribeRioIds() {
        return getLinkedIds();
    }

    public int getIndent() {
        // The indent level is the intensity stored in activityStats.
        return activityStats.intensity;
    }

    public boolean hasPhoto() {
        return activityStats.hasName() || activityStats.hasNotes();
    }

    public boolean isFlagged() {
        // For example, checked with no note and not standalone gives true; a standalone item is
        // never flagged.
        return (isChecked || hasNote) && !isStandalone;
    }

    public boolean hasLinkedIds() {
        return firstLinkedId > 0 || secondLinkedId > 0;
    }

    public boolean matchesItem(ActivityDiaryDayItem item) {
        // Compares both of the other item's link ids against this item's ids.
        return matchesLinkedIds(item.getLinkedIds());
    }
}
