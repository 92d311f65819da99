package velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter

import app.clubdetail.model.ClubDetailItem

/** The club's details arrived: the screen shows them. */
class ClubDetailSubscriber(private val presenter: ClubDetailPresenter) : (ClubDetailItem) -> Unit {
    override fun invoke(item: ClubDetailItem) = presenter.onClubDetailLoaded(item)
}
