/*
 * A custom card on the account screen that shows up to four buttons: professional profile,
 * membership, FAQ and send feedback. The view builds its own AccountNavigationCardPresenter and
 * the objects it depends on when it is created, then shows buttons based on the club's feature
 * flags. Each button comes from a ViewStub that is inflated on demand, and setButtonContent gives
 * it an icon, two-line styled text, a click action and an optional divider. The host must call
 * onResume and onPause: onResume refreshes the membership title, and onPause cancels pending
 * requests and closes the loading dialog.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.accountnavigation.view

import android.content.Context
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import velrato.android.common.structure.data.api.coach.mapper.BrideDexMapper
import velrato.android.common.structure.data.api.coach.repository.BrideDexRepository
import velrato.android.common.structure.data.http.request.BrideDexRequester
import velrato.android.common.structure.data.injection.module.activity.ActivityProvider
import app.common.Language
import app.workout.option.DisplayOption
import app.tracking.events.AnalyticsActionEvent
import velrato.android.common.structure.data.network.NetworkDetector
import velrato.android.common.structure.presentation.widget.dialog.feedback.FeedbackDialogPresenter
import app.dialog2.DialogFactory
import app.dialog2.LoadingDialog
import app.dialog2.InfoDialog as MessageDialog
import app.dialog.base.OkButtonDialog
import app.activity.rest.update.DependencyFactory
import velrato.android.virtuagym.injection.component.ViewComponentImpl
import velrato.android.virtuagym.pro.ryu.R
import app.membership.CoachMembershipInteractor
import velrato.android.virtuagym.structure.presentation.screen.coachprofile.detail.model.BrideDexInteractor
import app.membership.navigation.AccountNavigationCardPresenter
import app.membership.navigation.MembershipClickSubscriber
import app.membership.navigation.ShowErrorAction as MembershipErrorHandler

/**
 * Acts as the presenter's View, so the presenter and the click lambdas below drive it through
 * presenter.view, which is this same instance.
 */
class AccountNavigationCard : RelativeLayout, AccountNavigationCardPresenter.View {

    /**
     * Holds the most recent loading dialog so that hideDownloadingDialog and onPause can dismiss
     * it; it stays null until a profile request starts.
     */
    private var downloadingDialog: LoadingDialog? = null
    /**
     * Set only when the membership stub is inflated, which is why setMembershipButtonTitle checks
     * isInitialized before it writes.
     */
    private lateinit var licenseTextView: TextView
    lateinit var presenter: AccountNavigationCardPresenter
    lateinit var dialogFactory: DialogFactory
    lateinit var feedbackDialogPresenter: FeedbackDialogPresenter

    /**
     * Both constructors take an AttributeSet and run the same init, so the card is set up
     * identically whichever one the layout inflater uses.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // The layout is attached to this view first, because every show method after it looks up
        // its ViewStub by id inside the card.
        LayoutInflater.from(context).inflate(R.layout.view_account_navigation_card, this, true)

        // Wires the presenter and the dialogs by hand from the view component
        val component = DependencyFactory.createViewComponent(this) as ViewComponentImpl
        presenter = AccountNavigationCardPresenter()
        presenter.userDetails = component.userDetails()
        presenter.clubFeatures = component.clubDetails()
        presenter.navigator = component.navigator()
        presenter.firebaseAnalytics = component.firebaseAnalytics()

        // Assembles the BrideDex chain: the repository gets an API client, a requester that knows
        // the user, and a mapper; the interactor then wraps the repository and is handed to the
        // presenter.
        val brideDexRepository = BrideDexRepository()
        brideDexRepository.apiClient = component.apiClient()
        val brideDexRequester = BrideDexRequester()
        brideDexRequester.userDetails = component.userDetails()
        brideDexRepository.requester = brideDexRequester
        brideDexRepository.mapper = BrideDexMapper()
        val brideDexInteractor = BrideDexInteractor()
        brideDexInteractor.repository = brideDexRepository
        brideDexInteractor.userDetails = component.userDetails()
        presenter.brideDexInteractor = brideDexInteractor

        presenter.coachMembershipInteractor = CoachMembershipInteractor()
        // The component may return null here, so the elvis operator turns a null into an immediate
        // NullPointerException with a clear message, rather than a null value that fails later.
        presenter.resourceRetriever = component.applicationComponent.resourceRetriever()
                ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")

        val networkDetector = NetworkDetector()
        networkDetector.context = component.applicationComponent.context()
                ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")
        presenter.networkDetector = networkDetector

        dialogFactory = component.dialogFactory()
        feedbackDialogPresenter = FeedbackDialogPresenter()
        // The feedback dialog presenter gets its activity from the component's activity module,
        // along with the device, user, dialog and mail helpers it needs to compose a support
        // email.
        feedbackDialogPresenter.activity = ActivityProvider.provideActivity(component.activityModule)
        feedbackDialogPresenter.deviceDetails = component.deviceDetails()
        feedbackDialogPresenter.dialogFactory = component.dialogFactory()
        feedbackDialogPresenter.userDetails = component.userDetails()
        feedbackDialogPresenter.mailComposer = component.mailComposer()

        // The view must be set before the feature checks below, because they call presenter.view
        // and the presenter's title update also goes through it.
        presenter.view = this

        val clubDetails = presenter.clubFeatures

        // A ViewStub can be inflated only once, so each show method is called here at most once
        // while the card is built.
        if (clubDetails.isCoachFinderEnabled) {
            presenter.view.showProfessionalProfileButton()
        }

        // With premium available the card shows membership and FAQ buttons; otherwise it shows the
        // feedback button instead. showMembershipButton runs before updateMembershipButtonTitle so
        // that licenseTextView exists when the title arrives.
        if (clubDetails.isPremiumAvailable) {
            presenter.view.showMembershipButton()
            presenter.updateMembershipButtonTitle()
            presenter.view.showFaqButton()
        } else {
            presenter.view.showSendFeedbackButton()
        }
    }

    /**
     * Refreshes the membership title each time the screen returns. If premium is not available,
     * licenseTextView was never set, and the guard in setMembershipButtonTitle skips the update.
     */
    fun onResume() {
        presenter.updateMembershipButtonTitle()
    }

    fun onPause() {
        // Cancels the in-flight profile request that the professional profile click stored in
        // presenter.subscriptions, so its callbacks do not reach a paused screen.
        presenter.subscriptions.clear()
        // The loading dialog belongs to those requests, so it is dismissed here as well.
        hideDownloadingDialog()
    }

    override fun showProfessionalProfileButton() {
        val professionalProfileViewStub = findViewById<ViewStub>(R.id.professional_profile_button)
        val professionalProfileView = professionalProfileViewStub.inflate()
        val heading = resources.getString(R.string.professional_profile)
        val subHeading = resources.getString(R.string.professional_profile_subtitle)
        val spannableString = getSpannableString(heading, subHeading)
        // The click checks connectivity first. When online it shows the loading dialog, requests
        // the BrideDex for the user's profile id with false as the second argument, and routes the
        // result and any error to the membership subscriber and error handler. The subscription is
        // kept so that onPause can cancel it.
        setButtonContent(professionalProfileView, R.drawable.ic_professional_profile, spannableString, {
            if (presenter.networkDetector.isConnected()) {
                presenter.view.showDownloadingDialog()
                val profileUserId = presenter.userDetails.profileUserId
                val brideDexObservable = presenter.brideDexInteractor.getBrideDex(profileUserId, false)
                val subscription = brideDexObservable.subscribe(MembershipClickSubscriber(presenter), MembershipErrorHandler<Any>(presenter))
                presenter.subscriptions.add(subscription)
            } else {
                presenter.view.showRequiredInternetDialog()
            }
        }, true)
    }

    override fun showDownloadingDialog() {
        val message = resources.getString(R.string.loading_profile)
        // Each call creates a new dialog and replaces the stored reference, so
        // hideDownloadingDialog dismisses only the latest one.
        downloadingDialog = dialogFactory.getLoadingDialog(message)
        downloadingDialog?.show()

    }

    override fun hideDownloadingDialog() {
        // The safe call makes this do nothing when no loading dialog has been created yet.
        downloadingDialog?.dismiss()
    }

    override fun showRequiredInternetDialog() {
        val errorMessage = resources.getString(R.string.error_action_requires_network)
        val dialog: MessageDialog = dialogFactory.getMessageDialog(errorMessage)
        // The OK button only dismisses the dialog; the action that needed a network connection is
        // not retried.
        dialog.okListener = OkButtonDialog.OkListener { dialog.dismiss() }
        dialog.show()
    }

    override fun showMembershipButton() {
        val memberShipViewStub = findViewById(R.id.membership_button) as ViewStub
        val membershipView = memberShipViewStub.inflate()
        // The text view is kept so the title can be set later. Passing null text to
        // setButtonContent below leaves the label for setMembershipButtonTitle to fill.
        licenseTextView = membershipView.findViewById(R.id.button_text) as TextView
        setButtonContent(membershipView, R.drawable.ic_upgrade_membership, null, {
            val premiumProduct = presenter.coachMembershipInteractor.premiumProductDetails
            val premiumProductTechnicalName = premiumProduct.androidTechnicalName

            // Logs the upgrade click with the premium product's Android technical name before
            // navigating away to the membership screen.
            presenter.firebaseAnalytics.logEvent(
                    DisplayOption(AnalyticsActionEvent.UPGRADE_PREMIUM_BUTTON_ACCOUNT,
                            premiumProductTechnicalName))

            presenter.navigator.openCoachMembership()
        }, true)
    }

    override fun setMembershipButtonTitle(title: String) {
        if (::licenseTextView.isInitialized) {
            val nameKeyWord = resources.getString(R.string.manage_membership)

            // The presenter's title becomes the styled first line, and the fixed manage-membership
            // string becomes the lighter second line.
            val membershipButtonTitle = getSpannableString(title, nameKeyWord)
            licenseTextView.setText(membershipButtonTitle, TextView.BufferType.SPANNABLE)
        }
    }

    override fun composeFeedbackEmailToSupport() {
        feedbackDialogPresenter.showDialog()
    }

    override fun showSendFeedbackButton() {
        val feedbackViewStub = findViewById(R.id.feedback_button) as ViewStub
        val feedbackView = feedbackViewStub.inflate()
        val heading = resources.getString(R.string.menu_give_feedback)
        val subHeading = resources.getString(R.string.give_feedback_subtitle)
        val spannableString = getSpannableString(heading, subHeading)
        setButtonContent(feedbackView, R.drawable.ic_give_us_feedback, spannableString, {
            // Delegates through the presenter's view, which is this card, to
            // feedbackDialogPresenter.showDialog.
            presenter.view.composeFeedbackEmailToSupport()
        }, false)
    }

    override fun showFaqButton() {
        val faqViewStub = findViewById(R.id.faq_button) as ViewStub
        val faqView = faqViewStub.inflate()
        val heading = resources.getString(R.string.faq)
        val subHeading = resources.getString(R.string.faq_subtitle)
        val spannableString = getSpannableString(heading, subHeading)
        setButtonContent(faqView, R.drawable.ic_faq, spannableString, {
            val navigator = presenter.navigator
            // The FAQ URL is built from a format string that takes the supported device locale's
            // language code, and the page opens in the navigator's web page screen.
            val languageCode = Language.getSupportedDeviceLocale().language
            val url = navigator.activity.getString(R.string.faq_url, languageCode)
            val pageTitle = navigator.activity.getString(R.string.faq)
            navigator.openWebPage(url, pageTitle)
        }, false)
    }

    /**
     * Joins the title and subtitle with a newline and styles each part. For example, with title
     * "FAQ" and subtitle "Help", the text is "FAQ\nHelp" (8 characters): the heading style covers
     * 0 to 3, and the body style covers 3 to 8, including the newline.
     */
    private fun getSpannableString(title: String, subtitle: String): SpannableString {
        val headingStyle = TextAppearanceSpan(context, R.style.TextSubHeading)
        val subHeadingStyle = TextAppearanceSpan(context, R.style.TextBody1_Light)
        val text = StringBuilder()
        text.append(title + "\n")
        text.append(subtitle)

        val spannableString = SpannableString(text.toString())
        spannableString.setSpan(headingStyle, 0, title.length, 0)
        spannableString.setSpan(subHeadingStyle, title.length, text.length, 0)

        return spannableString
    }

    /**
     * Shared setup for every button: the whole row's layout takes the click, the icon is loaded
     * through ContextCompat, and the text is replaced only when a spannable is given. The profile
     * and membership buttons keep their divider; the FAQ and feedback buttons hide it.
     */
    private fun setButtonContent(view: View, icon: Int, spannableString: SpannableString?, action: () -> Unit, showDivider: Boolean) {
        val buttonLayout = view.findViewById(R.id.account_button) as View
        val buttonLogo = view.findViewById(R.id.button_icon) as ImageView
        val buttontext = view.findViewById(R.id.button_text) as TextView
        val divider = view.findViewById(R.id.divider) as View

        buttonLayout.setOnClickListener {
            action.invoke()
        }

        buttonLogo.setImageDrawable(ContextCompat.getDrawable(context, icon))
        if (spannableString != null) {
            buttontext.setText(spannableString, TextView.BufferType.SPANNABLE)
        }

        if (!showDivider) {
            // GONE rather than INVISIBLE, so the hidden divider takes up no space in the row.
            divider.visibility = View.GONE
        }
    }

}
