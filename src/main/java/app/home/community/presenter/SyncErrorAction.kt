package app.home.community.presenter

import rx.functions.Action1
import velrato.android.virtuagym.structure.presentation.screen.home.community.view.HomeCommunityScreen

/** A failed sync shows the tab's load error. */
class SyncErrorAction(private val presenter: HomeCommunityPresenter) : Action1<Any?> {
    override fun call(error: Any?) {
        (presenter.view as HomeCommunityScreen).showLoadError()
    }
}
