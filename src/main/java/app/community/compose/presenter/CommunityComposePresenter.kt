package app.community.compose.presenter

import app.core.common.structure.data.AppModule
import app.deeplink.ActivityNavigator

/** The community tab's "write a post" row: shows the user's picture and opens the post composer. */
class CommunityComposePresenter {

    interface View

    lateinit var userDetails: AppModule

    lateinit var notificationBuilder: ActivityNavigator

    fun onWritePostClicked() {
        notificationBuilder.openCytaLix()
    }
}
