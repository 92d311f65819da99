package velrato.android.virtuagym.structure.presentation.screen.coach.detail.bus

/** The coach detail bus under the name the coach detail cards import. */
class CoachDetailsBus : velrato.android.virtuagym.structure.presentation.screen.coachfinder.bridedex.presenter.CoachDetailsBus()
