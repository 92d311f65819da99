package app.sync.clean.trainings;

import app.repository.trainings.TrainingRepository;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class CleanTrainingsJob {
    public TrainingRepository trainingRepository;

}
