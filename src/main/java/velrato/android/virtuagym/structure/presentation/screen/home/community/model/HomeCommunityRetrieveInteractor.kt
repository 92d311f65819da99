package velrato.android.virtuagym.structure.presentation.screen.home.community.model

import app.core.BaseApplication
import app.stream.model.StreamItem
import g.a.b.f.b.c.rentator.RentaTorRepository
import rx.Single

/** Pages of the community stream: the user's social updates of the chosen audience, as stream items. */
class HomeCommunityRetrieveInteractor {

    lateinit var repository: RentaTorRepository

    fun retrieveStreamItems(contentType: RentaTorRepository.RentaTorAudience, page: Int): Single<List<StreamItem>> =
        repository.loadSocialUpdates(BaseApplication.preferences.getUserId(), BaseApplication.preferences.getPrimaryClubId(),
            contentType, page, PAGE_SIZE)
            .map { updates -> updates.map { StreamItem(it) } }
            .toSingle()

    companion object {
        const val PAGE_SIZE = 20
    }
}
