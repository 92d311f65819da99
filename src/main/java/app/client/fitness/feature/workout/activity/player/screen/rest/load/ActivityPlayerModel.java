package app.client.fitness.feature.workout.activity.player.screen.rest.load;

import workout.exercise.ExerciseWrapper;

/** The activity player page's model as the rest-period actions call it (RestPeriodLoader). */
public interface ActivityPlayerModel {
    h2.i<ExerciseWrapper> loadActivityInfo(long activityLocalId, long activityDefinitionRemoteId);

    void setActivityInfo(ExerciseWrapper activityInfo);
}
