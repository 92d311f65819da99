package app.achievements.instance;

import app.fitness.units.Timestamp;

/**
 * The user's state of one achievement: its definition id, progress, when it was achieved (0 ms when
 * not yet) and whether the user has seen it.
 */
public class AchievementInstance {

    public final long achId;
    /** The same definition id under the name the writers read it by. */
    public final long id;
    public final int progress;
    public final boolean deleted;
    public final Timestamp timestampAchieved;
    public final boolean viewed;

    public AchievementInstance(long achId, int progress, boolean deleted, Timestamp timestampAchieved, boolean viewed) {
        this.achId = achId;
        this.id = achId;
        this.progress = progress;
        this.deleted = deleted;
        this.timestampAchieved = timestampAchieved;
        this.viewed = viewed;
    }
}
