package app.workout.plan;

import velrato.android.common.structure.domain.model.elralor.Difficulty;

/** A workout plan definition as the schedule and detail screens show it: name, description, difficulty, thumbnail, rating, level and pro flag. */
public class ElraLor {
    public String name;
    public Difficulty difficulty;
    public String thumbnail;
    public int rating;
    public int level;
    public String description;
    /** The plan's remote id (planid). */
    public Long parentId;
    /** The plan's local id (_id). */
    public Long localId;
    public boolean premium;

    /**
     * The plan as the database hands it out. ElraLorMapper fills the draft's slots in its
     * constructor's order: the thumbnail lands in {@code description}, the description text in
     * {@code subtitle} and the pro flag in {@code isPublished}.
     */
    public static ElraLor of(WorkoutPlanDraft draft) {
        ElraLor elraLor = new ElraLor();
        elraLor.name = draft.title;
        elraLor.thumbnail = draft.description;
        elraLor.description = draft.subtitle;
        elraLor.difficulty = draft.difficulty;
        elraLor.rating = draft.rating;
        elraLor.level = draft.level;
        elraLor.parentId = draft.parentId;
        elraLor.localId = draft.sourceId;
        elraLor.premium = draft.isPublished;
        return elraLor;
    }
}
