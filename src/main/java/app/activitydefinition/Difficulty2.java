/*
 * Lists the five difficulty levels, ids 0 to 4, each with a title string and a skill icon, and
 * resolves stored ids back to a level.
 */
package app.activitydefinition;

import app.resources.Drawables;
import app.resources.StringResources2;

/**
 * Specifies how difficult the activity is to execute.
 */
public enum  Difficulty2 {
    /**
     * NOVICE and BEGINNER share the first icon and ADVANCED and EXPERT share the third, so only
     * INTERMEDIATE has an icon of its own.
     */
    NOVICE(0, StringResources2.level_novice, Drawables.ic_skill_icon_1),
    BEGINNER(1, StringResources2.level_beginner, Drawables.ic_skill_icon_1),
    INTERMEDIATE(2, StringResources2.level_intermediate, Drawables.ic_skill_icon_2),
    ADVANCED(3, StringResources2.level_advanced, Drawables.ic_skill_icon_3),
    EXPERT(4, StringResources2.level_expert, Drawables.ic_skill_icon_3);

    /** Id of the difficulty. */
    public int mId;

    /** Resource to the title of the difficulty. */
    public int mTitleResId;
    public final int mIconResId;

    Difficulty2(int id, int titleResId, int iconResId) {
        mId = id;
        mTitleResId = titleResId;
        mIconResId = iconResId;
    }

    /**
     * Linear search over values by id; an unmatched id throws the checked
     * UnknownDifficultyException, which the mapper wraps in its own exception.
     */
    public static Difficulty2 fromInt(int id) throws UnknownDifficultyException {
        for (Difficulty2 type : Difficulty2.values()) {
            if (type.getId() == id) {
                return type;
            }
        }
        throw new UnknownDifficultyException(id);
    }

    public int getIconResId() {
        return mIconResId;
    }

    public int getId() {
        return mId;
    }

    public int getTitleResId() {
        return mTitleResId;
    }

    public static class UnknownDifficultyException extends Exception {
        public UnknownDifficultyException(int id) {
            super("ActivityDefinition unknown difficulty : " + id);
        }
    }
}
