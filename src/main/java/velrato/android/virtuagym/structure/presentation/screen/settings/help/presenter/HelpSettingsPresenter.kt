/*
 * Keeps the help screen's Rx subscriptions and attached view; feedbackComposer must be assigned
 * before onSendFeedbackClicked, which only forwards to composeFeedbackEmail.
 */
package velrato.android.virtuagym.structure.presentation.screen.settings.help.presenter

import rx.subscriptions.CompositeSubscription
import velrato.android.common.structure.presentation.screen.feedback.composer.FeedbackComposer

/** The help settings screen: feedback to support. */
class HelpSettingsPresenter {

    lateinit var feedbackComposer: FeedbackComposer

    @JvmField
    val subscriptions = CompositeSubscription()

    private var view: View? = null

    fun attachView(view: View) {
        this.view = view
    }

    fun onSendFeedbackClicked() = feedbackComposer.composeFeedbackEmail()

    interface View
}
