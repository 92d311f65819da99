package app.home.community.presenter

import g.a.b.f.b.c.rentator.RentaTorRepository
import rx.functions.Action1

/** A new content type picked in the stream filter reloads the tab with it. */
class ContentTypeChangedAction(private val presenter: HomeCommunityPresenter) : Action1<RentaTorRepository.RentaTorAudience> {
    override fun call(contentType: RentaTorRepository.RentaTorAudience) {
        presenter.contentType = contentType
        presenter.reload()
    }
}
