package app.cleanup.task;

import app.feature.social.RentaTorRepository;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class CleanSocialUpdatesTask {
    public RentaTorRepository rentaTorRepository;

}
