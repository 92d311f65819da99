package app.android.main.feature.club.home.composition.loader.bindings;

import app.club.ClubFeatureFlags;
import app.profile.store.UserProfile;

// Written for this build: built by the workout component ApplicationComponentImpl,
// with the members it sets.
public class CompositionBindings extends velrato.android.virtuagym.structure.presentation.screen.home.overview.model.AppFeatures {
    public ClubFeatureFlags clubFeatureFlags;
    public UserProfile userProfile;
}
