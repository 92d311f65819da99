/*
 * Holds one goal configured for a club: ids, a technical value, a display name, an enabled flag
 * and a sort order, which getOrder exposes.
 */
package club.tallevik;

import kotlin.jvm.internal.Intrinsics;

public final class ClubGoal {
    public final long clubId;
    public final boolean enabled;
    public final String goalName;
    public final long goalId;
    public final long order;
    public final String technicalValue;

    /**
     * A null technicalValue is reported before a null name, so when both are null the exception
     * names technicalValue.
     */
    public ClubGoal(long clubId, long goalId, String technicalValue, boolean enabled, String name, long order) {
        if (technicalValue == null) {
            Intrinsics.checkNotNullParameter(null, "technicalValue");
            throw null;
        }
        if (name == null) {
            Intrinsics.checkNotNullParameter(null, "name");
            throw null;
        }
        this.clubId = clubId;
        this.goalId = goalId;
        this.technicalValue = technicalValue;
        this.enabled = enabled;
        this.goalName = name;
        this.order = order;
    }

    public final long getOrder() {
        return order;
    }
}
