/*
 * Lists the coaching specialities a coach can claim. Each one is tied to a display string resource
 * and to the lowercase text used in JSON, and Companion maps that text back to a constant.
 */
package app.coach.profile;

import app.resources.StringRes;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum CoachSkill {
    FITNESS_STRENGTH(StringRes.fitness_strength_training, "fitness_strength"),
    PERFORMANCE(StringRes.sport_performance_training, "performance"),
    REHAB(StringRes.rehab_training, "rehab"),
    DANCE(StringRes.dance_training, "dance"),
    YOGA(StringRes.yoga, "yoga"),
    PILATES(StringRes.pilates, "pilates"),
    CROSSFIT(StringRes.crossfit_training, "crossfit"),
    BOOTCAMP(StringRes.bootcamp_training, "bootcamp"),
    MARTIAL_ARTS(StringRes.matrial_arts, "martial_arts"),
    SWIMMING(StringRes.swimming, "swimming"),
    EMS(StringRes.ems_training, "ems"),
    NUTRITION_COACHING(StringRes.nutrition_coaching_v1, "nutrition_coaching"),
    LIFESTYLE_COACHING(StringRes.lifestyle_coaching, "lifestyle_coaching"),
    LIFE_COACHING(StringRes.life_coaching, "life_coaching"),
    FLEXIBILITY(StringRes.flexibility, "flexibility");
    
    public static final Companion Companion;
    public final int nameResId;
    /**
     * Every value here is the constant's name in lowercase, which is what lets fromTechnicalValue
     * find it by upper-casing and calling valueOf.
     */
    public final String technicalValue;

    public static final class Companion {
        public final app.coach.profile.CoachSkill fromTechnicalValue(String skill) {
            if (skill != null) {
                try {
                    Locale locale = Locale.ENGLISH;
                    Intrinsics.checkNotNull(locale, "ENGLISH");
                    String upperCase = skill.toUpperCase(locale);
                    Intrinsics.checkNotNull(upperCase, "(this as java.lang.String).toUpperCase(locale)");
                    // valueOf throws for a name that matches no constant, and the catch turns that
                    // into null. For example, "Yoga" gives YOGA and "golf" gives null.
                    return CoachSkill.valueOf(upperCase);
                } catch (Exception e) {
                    return null;
                }
            } else {
                // A null input is checked outside the try block, so it throws instead of returning
                // null.
                Intrinsics.checkNotNullParameter(null, "skill");
                throw null;
            }
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public final int getNameResId() {
        return this.nameResId;
    }

    public final String getTechnicalValue() {
        return this.technicalValue;
    }

    static {
        // The single Companion instance is created when the enum class is initialised.
        Companion = new Companion(null);
    }

    private CoachSkill(int nameResId, String technicalValue) {
        this.nameResId = nameResId;
        this.technicalValue = technicalValue;
    }
}
