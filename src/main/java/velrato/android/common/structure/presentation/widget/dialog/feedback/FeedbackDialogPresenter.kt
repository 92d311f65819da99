package velrato.android.common.structure.presentation.widget.dialog.feedback

import android.app.Activity
import app.dialog2.DialogFactory
import app.util.device.DeviceInfo
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.presentation.screen.feedback.composer.FeedbackComposer

/** The account card's "give feedback": lets the user pick a mail app for the feedback mail to support. */
class FeedbackDialogPresenter {
    lateinit var activity: Activity
    lateinit var deviceDetails: DeviceInfo
    lateinit var dialogFactory: DialogFactory
    lateinit var userDetails: UserDetails
    lateinit var mailComposer: FeedbackComposer

    fun showDialog() {
        mailComposer.composeFeedbackEmail()
    }
}
