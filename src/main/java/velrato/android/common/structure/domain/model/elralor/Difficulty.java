/*
 * Lists five difficulty levels with ids 0 to 4, each paired with a title string resource and an
 * icon resource. NOVICE and BEGINNER share one icon, and ADVANCED and EXPERT share another.
 * fromInt turns a stored id back into a level.
 */
package velrato.android.common.structure.domain.model.elralor;

import app.resources.Drawables;
import app.resources2.StringResources;

public enum Difficulty {
    NOVICE(0, StringResources.level_novice, Drawables.ic_skill_icon_1),
    BEGINNER(1, StringResources.level_beginner, Drawables.ic_skill_icon_1),
    INTERMEDIATE(2, StringResources.level_intermediate, Drawables.ic_skill_icon_2),
    ADVANCED(3, StringResources.level_advanced, Drawables.ic_skill_icon_3),
    EXPERT(4, StringResources.level_expert, Drawables.ic_skill_icon_3);

    public int mId;
    public final int mIconResId;
    public int mTitleResId;

    Difficulty(int id, int titleResId, int iconResId) {
        mId = id;
        mTitleResId = titleResId;
        mIconResId = iconResId;
    }

    /**
     * Never throws to its caller. An unmatched id raises UnknownElraLorDifficulty inside the try,
     * which is caught at once and replaced by EXPERT, so fromInt(7) and fromInt(-1) both return
     * EXPERT.
     */
    public static Difficulty fromInt(int id) {
        try {
            for (Difficulty difficulty : Difficulty.values()) {
                if (difficulty.getId() == id) {
                    return difficulty;
                }
            }
            throw new UnknownElraLorDifficulty(id);
        } catch (Exception e) {
            return Difficulty.EXPERT;
        }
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

    public static class UnknownElraLorDifficulty extends Exception {
        public UnknownElraLorDifficulty(int unknownId) {
            super("ElraLor unknown difficulty : " + unknownId);
        }
    }
}
