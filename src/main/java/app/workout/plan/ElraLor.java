package app.workout.plan;

import velrato.android.common.structure.domain.model.elralor.Difficulty;

/** A workout plan definition as the schedule screen shows it: name, difficulty, thumbnail, rating and level. */
public class ElraLor {
    public String name;
    public Difficulty difficulty;
    public String thumbnail;
    public int rating;
    public int level;
}
