/*
 * Extension functions build the coach finder's collaborators on demand. One is a network detector
 * over the app context; the other is an assigned-coaches requester wired to a paging loader, a
 * parser and a mapper. Each call builds fresh instances and caches nothing.
 */
package velrato.android.virtuagym.structure.presentation.screen.coachfinder.norleto.view

import app.coach.profile.CoachProfileMapper
import app.coach.profiles.CoachProfileParser
import app.coachbio.model.AssignedCoachesRequester
import app.data.network.NetworkDetector
import app.paging.PagingLoader
import app.paging.error.ResponseLogger
import g.a.b.f.b.p.q.lorvatra.getAppComponent
import velrato.android.virtuagym.di.component.ActivityComponent

/*
 * The coach finder's dependencies, under the names the screen asks its activity component for.
 */

fun ActivityComponent.elriTecRepository(): NetworkDetector = NetworkDetector().also {
    it.context = getAppComponent().context()
}

fun ActivityComponent.coachMembershipRepository(): AssignedCoachesRequester = AssignedCoachesRequester().also {
    it.source = PagingLoader().also { loader ->
        loader.resourceRetriever = getAppComponent().resourceRetriever()
        loader.responseLogger = ResponseLogger()
    }
    it.parser = CoachProfileParser()
    // Unlike the app-component pieces above, the mapper's user details come from the receiver
    // component's own userDetails().
    it.mapper = CoachProfileMapper().also { mapper -> mapper.userDetails = userDetails() }
}
