/*
 * Plain holder for the repository and loader used by ActivityMetadataPresenter.
 */
package app.activity.detail.page.model;

import app.activity.sync.ActivityRepository;
import workout.exercise.ExerciseLoader;

public class ActivityDataHolder {

    public ActivityRepository metadata;
    public ExerciseLoader day;
}
