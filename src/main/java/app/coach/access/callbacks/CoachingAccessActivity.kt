/*
 * Shows the coach sign-in front page and acts as the view for CoachingAccessPresenter. onCreate
 * inflates the layout, injects dependencies, and fills the AccessFragment with titles, subtitles
 * and four backgrounds. It then binds itself to the presenter and, when allowed, starts a Smart
 * Lock credential request. Between onResume and onPause the presenter listens to sync-finished and
 * error events. A back press first returns the fragment to its initial state before leaving.
 */
package app.coach.access.callbacks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.BuildConfig
import app.activity.rest.update.DependencyFactory
import app.common.base.BaseActivity
import app.coach.access.listeners.LogoutErrorHandler
import app.coach.access.listeners.PresenterFinishAction
import app.deeplink.ActivityNavigator
import app.dialog2.DialogFactory
import app.dialog2.LoadingDialog
import app.profile.store.UserProfile
import app.sync.SyncEventBus
import app.theme.color.Colored
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import velrato.android.virtuagym.pro.ryu.R
import velrato.android.virtuagym.structure.presentation.screen.coach.access.presenter.CoachingAccessPresenter
import velrato.android.virtuagym.structure.presentation.widget.splashscreen.view.AccessFragment
import javax.inject.Inject

class CoachingAccessActivity : BaseActivity(), CoachingAccessPresenter.View2 {

    @Inject lateinit var navigator: ActivityNavigator
    @Inject lateinit var presenter: CoachingAccessPresenter
    @Inject lateinit var dialogFactory: DialogFactory
    @Inject lateinit var userDetails: UserProfile
    private var loadingDialog: LoadingDialog? = null

    /**
     * Null when the launching intent lacks this extra, as with intents built by newIntent.
     */
    override fun getEmail(): String? = intent.getStringExtra("extra_logged_message")

    /**
     * finish() ends this screen, so backing out of the home screen does not come back here.
     */
    override fun navigateToCoachDashboard() {
        navigator.openHomeScreen()
        finish()
    }

    /**
     * Kept in loadingDialog so hideLoadingDialog can dismiss it. Being non-cancelable, back
     * presses cannot close it while work runs.
     */
    override fun showLoadingDialog(loadingMessage: String, accentColor: Colored) {
        loadingDialog = LoadingDialog(this, loadingMessage)
        loadingDialog?.accentColor = accentColor.color
        loadingDialog?.setCancelable(false)
        loadingDialog?.show()
    }

    override fun showErrorDialog(title: String, message: String) {
        dialogFactory.getTitledMessageDialog(title, message).show()
    }

    /**
     * All four checks must pass. The extra defaults to true when absent, debug builds always get
     * false, and coaching-enabled users are excluded. For example, a release build with no extra
     * and coaching off still gets false if Play services reports anything other than SUCCESS.
     */
    override fun isSmartLockEnabled(): Boolean {
        return intent.getBooleanExtra("extra_use_google_smart_lock", true) &&
                !BuildConfig.DEBUG &&
                !userDetails.isCoachingEnabled &&
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
    }

    override fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    override fun getFragmentActivity(): FragmentActivity = this

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result intent is not passed on to the smart lock presenter.
        val resultData = data ?: return
        // Uses the same check as the attach in onCreate, so results reach the Smart Lock presenter
        // only when it was attached.
        if (presenter.view.isSmartLockEnabled()) {
            presenter.googleSmartLockPresenter.onActivityResult(requestCode, resultCode, resultData)
        }
    }

    override fun onBackPressed() {
        // The safe cast yields null when no AccessFragment is found, and the default back
        // behaviour then applies.
        val singleAccessFragment = supportFragmentManager.findFragmentById(R.id.access_fragment) as? AccessFragment
        if (singleAccessFragment == null || singleAccessFragment.getCurrentScreenState() == AccessFragment.AnimationState.INITIAL) {
            super.onBackPressed()
        } else {
            singleAccessFragment.goBackToInitial()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coaching_access)
        val activityComponent = DependencyFactory.createActivityComponent(this)
        activityComponent.inject(this)
        setStatusBarColor()

        val rootView = findViewById<ConstraintLayout>(R.id.root_view)
        setNonGestureBarColor(R.color.navigation_transparent, rootView)

        val titles = resources.getStringArray(R.array.coach_frontpage_titles).toMutableList()
        val subtitles = resources.getStringArray(R.array.coach_frontpage_subtitles).toMutableList()
        // The four drawables are loaded eagerly. The !! throws if any resource fails to load.
        val backgroundImages = arrayOf(
                R.drawable.coach_frontpage_bg1,
                R.drawable.coach_frontpage_bg2,
                R.drawable.coach_frontpage_bg3,
                R.drawable.coach_frontpage_bg4
        ).toList().map { resourceId -> ContextCompat.getDrawable(this, resourceId)!! }.toMutableList()

        // The hard cast throws unless activity_coaching_access hosts an AccessFragment under
        // access_fragment.
        val singleAccessFragment = supportFragmentManager.findFragmentById(R.id.access_fragment) as AccessFragment
        singleAccessFragment.addTitles(titles)
                .addSubtitles(subtitles)
                .addBackgroundImages(backgroundImages)
                .setListener(AccessFragmentListener(this))
                .buildAndApply()

        // The view must be set before init() and before isSmartLockEnabled is read through
        // presenter.view in onActivityResult, onDestroy and the smart lock attach below.
        presenter.view = this
        presenter.init()

        // Runs after init(), so the Smart Lock presenter is attached to a set-up presenter before
        // credentials are requested.
        if (isSmartLockEnabled()) {
            presenter.googleSmartLockPresenter.attach(presenter)
            presenter.googleSmartLockPresenter.requestCredentials()
        }
    }

    override fun onPause() {
        super.onPause()
        // Drops both sync subscriptions while paused. onResume adds them again, so at most one
        // pair is active at a time.
        presenter.subscriptions.clear()
    }

    override fun onDestroy() {
        // Attached in onCreate only, so kept while paused (Smart Lock's own screens pause this one).
        if (presenter.view.isSmartLockEnabled()) {
            presenter.googleSmartLockPresenter.detach()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        presenter.subscriptions.add(
                presenter.syncBus.subscribeInBackground(SyncEventBus.syncFinishedSubject, PresenterFinishAction(presenter)))
        presenter.subscriptions.add(
                presenter.syncBus.subscribeInBackground(SyncEventBus.errorSubject, LogoutErrorHandler<Any>(presenter)))
        // Checked after the listeners are registered, so a user who is already signed in is passed
        // to onAccessGranted on each resume.
        if (presenter.userDetails.isSignedIn) {
            presenter.onAccessGranted()
        }
    }

    companion object {

        /**
         * Adds no extras, so getEmail returns null and the Smart Lock extra falls back to true.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, CoachingAccessActivity::class.java)
        }
    }
}
