package app.coach.home.library;

import app.android.fitness.structure.presentation.screen.coach.home.library.view.CoachHomeLibraryFragment;

/** The coach home's library tab, under the name the coach home adds it by. */
public class CoachLibraryFragment extends CoachHomeLibraryFragment {
}
