/*
 * Holds the pair of ids passed to loadExercise for one entry in the player.
 */
package app.player.model;

public final class ActivityPlayerItem {
    public final long activityInfoId;
    public final long activityId;

    public ActivityPlayerItem(long activityInfoId, long activityId) {
        this.activityInfoId = activityInfoId;
        this.activityId = activityId;
    }
}
