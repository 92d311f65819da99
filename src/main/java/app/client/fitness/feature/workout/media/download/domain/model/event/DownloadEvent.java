package app.client.fitness.feature.workout.media.download.domain.model.event;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class DownloadEvent {
}
