/*
 * Gives the coach skill labels short static names that mirror R.string, so the coach profile code
 * can refer to each skill without reaching into the generated R class. Each constant holds the
 * same int as its R.string entry.
 */
package app.resources;

import velrato.android.virtuagym.pro.ryu.R;

/**
 * String resource ids of the coach skills, under the names the coach profile code uses.
 */
public final class StringRes {
    public static final int bootcamp_training = R.string.bootcamp_training;
    public static final int crossfit_training = R.string.crossfit_training;
    public static final int dance_training = R.string.dance_training;
    public static final int ems_training = R.string.ems_training;
    public static final int fitness_strength_training = R.string.fitness_strength_training;
    public static final int flexibility = R.string.flexibility;
    public static final int life_coaching = R.string.life_coaching;
    public static final int lifestyle_coaching = R.string.lifestyle_coaching;
    /**
     * The spelling matches the resource name, so this alias and the R.string entry have to be
     * renamed together.
     */
    public static final int matrial_arts = R.string.matrial_arts;
    public static final int nutrition_coaching_v1 = R.string.nutrition_coaching_v1;
    public static final int pilates = R.string.pilates;
    public static final int rehab_training = R.string.rehab_training;
    public static final int sport_performance_training = R.string.sport_performance_training;
    public static final int swimming = R.string.swimming;
    public static final int yoga = R.string.yoga;
}
