package habits.domain.progress;

import app.res.strings.DrawableIds;

/**
 * The habit kinds, in their display order, with the value the server and database store.
 */
public enum HabitType {
    STEPS("steps", DrawableIds.ic_steps),
    CARDIO("cardio", DrawableIds.ic_activity_default_thumb_cardio),
    STRENGTH("strength", DrawableIds.ic_activity_default_thumb_strength);

    private final String technicalValue;
    private final int iconResId;

    HabitType(String technicalValue, int iconResId) {
        this.technicalValue = technicalValue;
        this.iconResId = iconResId;
    }

    public String getTechnicalValue() {
        return technicalValue;
    }

    public int getIconResId() {
        return iconResId;
    }
}
