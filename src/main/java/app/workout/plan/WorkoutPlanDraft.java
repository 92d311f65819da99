/*
 * Mutable model of a workout plan draft whose constructor and setters normalize input so readers
 * see fewer nulls. Ids that are null or not positive become null, title and subtitle never hold
 * null, and tags, equipment and sections are never null lists. touch records the current time in
 * lastModified and sets isDirty. setDescription, setStartTime and setMuscles call it, while the
 * other setters change their field without marking the draft dirty.
 */
package app.workout.plan;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import velrato.android.common.structure.domain.model.elralor.Difficulty;

import app.activity.exerciselog.ExerciseLogEntry;
import app.fitness.units.Timestamp;
import app.goal.Goal;
import app.model.Entity;
import app.units.Duration;

import java.util.ArrayList;
import java.util.List;

public
class WorkoutPlanDraft extends velrato.android.common.structure.domain.model.elralor.ElraLor implements Entity
{

    /**
     * Either null or a positive id; zero and negatives are stored as null.
     */
    public Long sourceId;

    public Long parentId;

    @NonNull
    public String title;
    public Timestamp lastModified;
    public final long ownerId;
    public String description;
    @NonNull
    public String subtitle;
    public Difficulty difficulty;
    public long startTime;
    public Goal category;
    /**
     * Muscle names joined into one comma-separated string, or null when there are none.
     */
    public String muscles;
    public List<String> tags;
    public List<String> equipment;
    public final int level;
    public final int order;
    public final boolean isPublished;
    public int rating;
    public final boolean isFree;
    public final boolean isFeatured;

    public boolean isLocked;

    public final boolean isHidden;
    public Long clubId;

    public boolean isArchived;
    public boolean isDirty;
    public List<List<ExerciseLogEntry>> sections;

    public
    WorkoutPlanDraft(@Nullable Long sourceId,
                     @Nullable Long parentId,
                     @NonNull String title,
                     Timestamp lastModified,
                     long ownerId,
                     String description,
                     @NonNull String subtitle,
                     Difficulty difficulty,
                     long startTime,
                     Goal category,
                     int order,
                     String muscles,
                     List<String> tags,
                     List<String> equipment,
                     int level,
                     boolean isPublished,
                     int rating,
                     boolean isFree,
                     boolean isFeatured,
                     boolean isLocked,
                     boolean isHidden,
                     @Nullable Long clubId,
                     boolean isArchived,
                     boolean isDirty,
                     List<List<ExerciseLogEntry>> sections)
    {
        // Zero or negative ids count as absent, e.g. sourceId 0L becomes null while 42L is kept;
        // clubId follows the same rule below.
        this.sourceId = sourceId == null || sourceId <= 0 ? null : sourceId;
        this.parentId = parentId == null || parentId <= 0 ? null : parentId;
        this.title = title == null ? "" : title;
        this.lastModified = lastModified;
        this.ownerId = ownerId;
        // description is stored as given here and may be null, whereas setDescription turns null
        // into an empty string.
        this.description = description;
        this.subtitle = subtitle == null ? "" : subtitle;
        this.difficulty = difficulty;
        this.startTime = startTime;
        this.category = category;
        this.muscles = muscles;
        // Non-null lists are kept by reference, so the caller's list and the draft's are the same
        // object.
        this.setTags(tags);
        this.equipment = equipment == null ? new ArrayList<>() : equipment;
        this.level = level;
        this.isPublished = isPublished;
        this.rating = rating;
        this.order = order;
        this.isFree = isFree;
        this.isFeatured = isFeatured;
        this.isLocked = isLocked;
        this.isHidden = isHidden;
        this.clubId = clubId == null || clubId <= 0 ? null : clubId;
        this.isArchived = isArchived;
        this.isDirty = isDirty;
        this.sections = sections == null ? new ArrayList<>() : sections;
    }

    public
    void setSourceId(@Nullable Long sourceId)
    {
        this.sourceId = sourceId == null || sourceId <= 0 ? null : sourceId;
    }

    public final
    void setSubtitle(String subtitle) {
        this.subtitle = subtitle == null ? "" : subtitle;
    }

    public final
    void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public final
    void setTags(List<String> tags) { this.tags = tags == null ? new ArrayList<>() : tags; }

    public final
    void touch() {
        this.lastModified = Timestamp.now();
        this.isDirty = true;
    }

    public
    void setDescription(@Nullable String description)
    {
        this.description = description == null ? "" : description;
        touch();
    }

    public
    boolean isFree()
    {
        return isFree;
    }

    public
    boolean isArchived()
    {
        return isArchived;
    }

    public
    void setArchived(boolean isArchived)
    {
        this.isArchived = isArchived;
    }

    @Nullable
    public
    Long getParentId()
    {
        return parentId;
    }

    @NonNull
    public
    List<List<ExerciseLogEntry>> getSections()
    {
        // Returns the live list, so changes to it alter the draft without calling touch.
        return sections;
    }

    public
    void setSections(@NonNull List<List<ExerciseLogEntry>> sections)
    {
        // A null argument still becomes an empty list despite the @NonNull annotation.
        this.sections = sections == null ? new ArrayList<>() : sections;
    }

    @Nullable
    public
    Long getClubId() {
        return clubId;
    }

    public
    void setStartTime(Duration startTime)
    {
        // Stores the Duration's totalSeconds value; a null Duration throws NullPointerException.
        this.startTime = startTime.totalSeconds();
        touch();
    }

    public
    void setMuscles(List<String> muscles)
    {
        // Null or empty input clears the field to null; otherwise names are joined with ", ", e.g.
        // ["Chest", "Back"] gives "Chest, Back".
        if (muscles == null || muscles.isEmpty())
        {
            this.muscles = null;
        }
        else
        {
            this.muscles = TextUtils.join(", ", muscles);
        }
        touch();
    }

}
