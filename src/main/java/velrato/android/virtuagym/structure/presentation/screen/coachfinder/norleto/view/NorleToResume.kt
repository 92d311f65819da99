package velrato.android.virtuagym.structure.presentation.screen.coachfinder.norleto.view

import app.norleto.presenter.NorleToPresenter

/**
 * Back on the coach finder: onPause dropped the profile load, so the profiles load again unless a
 * load is still subscribed (the first resume follows onCreate's load).
 */
fun NorleToPresenter.onViewResumed() {
    if (!subscriptions.hasSubscriptions()) {
        loadCoachProfiles()
    }
}
