/*
 * Runs the sign-up and login entry screen. It builds an AccessPresenter by hand from a dependency
 * component and wires itself in as the presenter's view. It configures the AccessFragment carousel
 * of titles, subtitles and backgrounds, and moves the club logo in step with that fragment's
 * state. Lifecycle callbacks drive the presenter: onResume subscribes, onPause unsubscribes, and
 * onDestroy detaches Smart Lock. Activity results go to both the Smart Lock presenter and the
 * Facebook callback manager. The remaining methods are View callbacks that show error, prompt and
 * progress dialogs.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.virtuagym.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.facebook.CallbackManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.workout.option.DisplayOption
import app.workout.option.ExtendedOption
import app.tracking.events.AnalyticsActionEvent
import app.tracking.events.ScreenEvent
import velrato.android.common.structure.data.intercom.IntercomInteractor
import velrato.android.common.structure.domain.branding.AccentColor
import velrato.android.common.structure.domain.sync.SyncBus
import velrato.android.common.structure.domain.sync.SyncCommander
import g.a.b.f.b.p.q.lorvatra.getStatusBarHeight
import velrato.android.common.structure.domain.util.extensions.view.slideIn
import velrato.android.common.structure.domain.util.extensions.view.slideOut
import velrato.android.common.structure.presentation.base.BaseActivity
import velrato.android.common.structure.presentation.google.smartlock.presenter.GoogleSmartLockPresenter
import app.dialog2.DialogFactory
import app.dialog2.LoadingDialog
import app.dialog.base.OkCancelListener
import app.activity.rest.update.DependencyFactory
import app.BuildConfig
import velrato.android.virtuagym.pro.ryu.R
import velrato.android.virtuagym.structure.domain.db.fcm.deviceregistration.DeviceRegistrationDataMapper
import velrato.android.virtuagym.structure.presentation.screen.access.virtuagym.presenter.AccessPresenter
import velrato.android.virtuagym.structure.presentation.widget.splashscreen.view.AccessFragment
import app.access.virtuagym.listener.AccessFragmentCallbacks
import velrato.android.common.structure.data.session.SessionHandler
import kotlinx.android.synthetic.main.activity_access.*
import java.util.Locale

class AccessActivity : BaseActivity(), AccessPresenter.View {

    lateinit var presenter: AccessPresenter
    lateinit var dialogFactory: DialogFactory
    lateinit var accentColor: AccentColor
    lateinit var callbackManager: CallbackManager
    /**
     * Set only by showLoadingDialog, so it stays uninitialized until the first progress dialog;
     * hideProgress checks for this before dismissing.
     */
    private lateinit var loadingDialog: LoadingDialog
    /** The pending Facebook login; kept out of the presenter's subscriptions, which onPause clears. */
    var facebookLogin: rx.Subscription? = null

    override fun getFragmentActivity(): AccessActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_access)

        val component = DependencyFactory.createActivityComponent(this)
        presenter = AccessPresenter().apply {
            accesModel = component.provideAccessModel()
            firebaseAnalyticsInteractor = component.provideFirebaseAnalyticsInteractor()
            syncCommander = SyncCommander(applicationContext)
            sessionHandler = SessionHandler()
            intercomInteractor = IntercomInteractor()
            deviceRegistrationDataMapper = DeviceRegistrationDataMapper()
            googleSmartLockPresenter = GoogleSmartLockPresenter()
            navigator = component.provideWorkoutStore()
            syncBus = SyncBus()
            userDetails = component.provideUserDetails()
            networkDetector = component.provideSecureStorage()
        }
        dialogFactory = component.provideDialogFactory()
        accentColor = component.appComponent.accentColor()
        // This reads through presenter.accesModel, so it must run after the presenter is built
        // above. Login results reach Facebook through this manager in onActivityResult.
        callbackManager = presenter.accesModel.loginRepository.facebookLogin.callbackManager

        setStatusBarColor()
        setNavigationBarColor(R.color.navigation_transparent)

        // Adds a top margin equal to the status bar height, so the logo sits below the status bar
        // instead of under it.
        val layoutParams = club_logo.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, resources.getStatusBarHeight(), 0, 0)
        club_logo.layoutParams = layoutParams

        (supportFragmentManager.findFragmentById(R.id.access_fragment) as AccessFragment)
                .addTitles(resources.getStringArray(R.array.fitness_welcome_titles).toMutableList())
                .addSubtitles(resources.getStringArray(R.array.fitness_welcome_subtitles).toMutableList())
                .addBackgroundImages(listOf(
                        R.drawable.fitness_frontpage_bg1,
                        R.drawable.fitness_frontpage_bg2,
                        R.drawable.fitness_frontpage_bg3,
                        R.drawable.fitness_frontpage_bg4).map { ContextCompat.getDrawable(this, it)!! }.toMutableList())
                .setListener(AccessFragmentCallbacks(this))
                .buildAndApply()

        // The view must be assigned before the next lines call presenter.view; reading the
        // lateinit property earlier would throw.
        presenter.view = this
        presenter.accesModel.logoutIfSignedIn()

        val loggedMessage = presenter.view.getMessage()
        // getMessage returns an empty string when the intent has no logged message, so the logout
        // dialog appears only when a caller supplied one.
        if (loggedMessage.isNotEmpty()) {
            presenter.view.showLogoutDialog(loggedMessage)
        }

        presenter.firebaseAnalyticsInteractor.logEvent(ExtendedOption(ScreenEvent.ACCESS))

        // The Smart Lock presenter is attached to the AccessPresenter before credentials are
        // requested, so the result has somewhere to go.
        if (isSmartLockAvailable()) {
            presenter.googleSmartLockPresenter.attach(presenter)
            presenter.googleSmartLockPresenter.requestCredentials()
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with unsubscribe in onPause, so the presenter's subscriptions are live only while
        // the screen is in the foreground.
        presenter.subscribe()
    }

    override fun onPause() {
        super.onPause()
        presenter.unsubscribe()
    }

    override fun onDestroy() {
        // Uses the same availability check as onCreate, so detach runs only when attach could have
        // run.
        if (presenter.view.isSmartLockAvailable()) {
            presenter.googleSmartLockPresenter.detach()
        }
        // The Facebook login subscription outlives pause and resume and is released only here.
        facebookLogin?.unsubscribe()
        super.onDestroy()
    }

    /**
     * Every result is passed to both Smart Lock and the Facebook callback manager. Each must tell
     * from the request code whether the result belongs to it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful result for request 22 means the account was unlocked.
        if (requestCode == 22 && resultCode == RESULT_OK) {
            presenter.view.showUnlockedAccountDialog()
        }
        super.onActivityResult(requestCode, resultCode, data)
        if (presenter.view.isSmartLockAvailable()) {
            presenter.googleSmartLockPresenter.onActivityResult(requestCode, resultCode, data)
        }
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.access_fragment) as? AccessFragment

        // While the carousel is past its initial state, Back returns it there. Only from the
        // initial state, or when the fragment is missing, does Back leave the activity.
        if (fragment != null && fragment.getCurrentScreenState() != AccessFragment.AnimationState.INITIAL) {
            fragment.goBackToInitial()
        } else {
            super.onBackPressed()
        }
    }

    override fun isSmartLockAvailable(): Boolean {
        // All three conditions must hold. The extra defaults to true, so Smart Lock is off only
        // when a caller passes false, on an AOSP build, or when Play services does not report
        // SUCCESS.
        return intent.getBooleanExtra("extra_use_google_smart_lock", true) && !BuildConfig.IS_AOSP
                && (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS)
    }

    override fun getMessage(): String = intent.getStringExtra("extra_logged_message") ?: ""

    override fun showError(statusMessage: String?) {
        // A null status falls back to the generic network-required message.
        val message = if (statusMessage != null) statusMessage else resources.getString(R.string.error_action_requires_network)
        showMessageDialog(message)
    }

    override fun showNoNetworkError() {
        val message = resources.getString(R.string.error_action_requires_network)
        showMessageDialog(message)
    }

    override fun showEmailAlreadyInUseDialog() {
        val message = resources.getString(R.string.signuplogin_login_error_message)
        showMessageDialog(message)
    }

    override fun showLogoutDialog(logoutMessage: String) {
        dialogFactory.titledMessageDialog(resources.getString(R.string.logged_out), logoutMessage).show()
    }

    override fun showOnboardingScreen() {
        showLoadingDialog(R.string.signing_up)
    }

    override fun showProgress() {
        showLoadingDialog(R.string.signuplogin_logging_in)
    }

    override fun hideProgress() {
        if (::loadingDialog.isInitialized) {
            loadingDialog.dismiss()
        }
    }

    override fun showServerTimeoutDialog() {
        // The locale is fixed so the format result does not vary by device. The three strings are
        // joined as "error: timeout try-again".
        val message = String.format(Locale.ENGLISH,
                "%s: %s %s",
                resources.getString(R.string.error),
                resources.getString(R.string.error_server_timeout),
                resources.getString(R.string.try_again_later))
        showMessageDialog(message)
    }

    override fun showTooManyLoginsDialog() {
        // The positive button opens account unlock. The negative button opens password reset and
        // also logs a forgot-password analytics event with "-" as its value.
        MaterialAlertDialogBuilder(this)
                .setTitle(getString(R.string.signuplogin_login_error))
                .setMessage(getString(R.string.too_many_login_attempts))
                .setPositiveButton(getString(R.string.unlock_account)) { dialog, _ ->
                    presenter.navigator.openUnlockAccount()
                    dialog.dismiss()
                }
                .setNegativeButton(getString(R.string.forgot_password_confirm)) { dialog, _ ->
                    presenter.navigator.openPasswordReset()
                    presenter.firebaseAnalyticsInteractor.logEvent(DisplayOption(AnalyticsActionEvent.FORGOT_PASSWORD, "-"))
                    dialog.dismiss()
                }
                .show()
    }


    override fun showEmailNotVerified() {
        // Choosing OK retries the login with the email and password the presenter still holds from
        // the last attempt. Cancel only closes the dialog.
        val promptDialog = dialogFactory.promptDialog(R.string.signup_already_email_exists_title, R.string.signup_already_email_exists)
        promptDialog.listener = object : OkCancelListener {
            override fun onOk(dialog: Dialog?) {
                presenter.loginWithEmail(presenter.email, presenter.password)
                dialog?.dismiss()
            }

            override fun onCancel(dialog: Dialog?) {
                dialog?.dismiss()
            }
        }
        promptDialog.show()
    }

    override fun showUnlockedAccountDialog() {
        val title = R.string.account_unlocked_title
        val message = R.string.account_unlocked_message
        dialogFactory.getTitledMessageDialog(title, message).show()
    }

    private fun showLoadingDialog(messageId: Int) {
        // The dialog is not cancelable, so the user cannot close it; it stays until hideProgress
        // dismisses it. It takes its color from the app's accent color.
        loadingDialog = LoadingDialog(this, messageId).apply {
            this.accentColor = this@AccessActivity.accentColor.color
            setCancelable(false)
            show()
        }
    }

    private fun showMessageDialog(statusMessage: String) {
        dialogFactory.titledMessageDialog(resources.getString(R.string.signuplogin_login_error), statusMessage).show()
    }

    /**
     * Any state other than INITIAL slides the logo out, and returning to INITIAL slides it back
     * in, so the logo shows only on the first carousel screen.
     */
    fun animateClubLogo(currentState: AccessFragment.AnimationState) {
        if (currentState != AccessFragment.AnimationState.INITIAL) {
            club_logo.slideOut()
        } else {
            club_logo.slideIn()
        }
    }
}
