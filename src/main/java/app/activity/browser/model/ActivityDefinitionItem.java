/*
 * Wraps an activity definition as a CardioModel list entry. Its subtitle is the primary muscle,
 * and its equality depends only on the definition id.
 */
package app.activity.browser.model;

import app.activity.cardio.model.CardioModel;

public class ActivityDefinitionItem extends CardioModel {

    public long activityDefinitionId;
    public final String primaryMuscle;

    public ActivityDefinitionItem(long activityDefinitionId, String mainImageUrl, int defaultImageRes, String name, String primaryMuscle, String equipment, boolean hasProContent) {
        // The trailing false and two nulls passed to the parent are the same for every definition
        // item.
        super(activityDefinitionId, name, defaultImageRes, equipment, mainImageUrl, hasProContent, false, null, null);
        this.activityDefinitionId = activityDefinitionId;
        this.primaryMuscle = primaryMuscle;
    }
    @Override
    public String getSubtitle() {
        return primaryMuscle;
    }
    @Override
    public boolean equals(Object obj) {
        // Two items with the same id count as equal even if their name or image differ.
        return obj instanceof ActivityDefinitionItem && ((ActivityDefinitionItem) obj).activityDefinitionId == this.activityDefinitionId;
    }
}
