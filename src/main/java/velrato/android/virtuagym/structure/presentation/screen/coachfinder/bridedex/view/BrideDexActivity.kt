/*
 * Shows a coach's profile screen, filling a header and several cards, and runs a shared-element
 * transition on entry and exit. newIntent packs the coach id, the serialized profile, a reload
 * flag and the connected coach ids into extras. The getters read those extras back and act as the
 * presenter's view contract. onCreate postpones the enter transition, builds the presenter in
 * injectDependencies, and sets the title and header before a pre-draw listener resumes the
 * transition. onResume subscribes the presenter to the details bus and loads the profile, and
 * onPause clears that subscription again.
 */
package velrato.android.virtuagym.structure.presentation.screen.coachfinder.bridedex.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.TransitionInflater
import android.transition.TransitionSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator

import androidx.appcompat.widget.Toolbar

import java.io.Serializable

import app.workout.option.ExtendedOption
import app.tracking.events.ScreenEvent
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.api.client.config.ApiConfig
import velrato.android.common.structure.domain.api.client.logging.ApiLogger
import app.coach.profile.CoachProfile
import velrato.android.common.structure.domain.ui.view.extensions.fadeIn
import velrato.android.common.structure.domain.ui.view.extensions.hideView
import velrato.android.common.structure.presentation.base.BaseActivity
import app.activity.rest.update.DependencyFactory
import velrato.android.virtuagym.pro.ryu.R
import app.deeplink.ActivityNavigator
import velrato.android.virtuagym.structure.presentation.screen.coachfinder.bridedex.di.BrideDexDependencies
import velrato.android.virtuagym.structure.presentation.screen.coachfinder.bridedex.presenter.BrideDexPresenter
import velrato.android.virtuagym.structure.presentation.screen.coachfinder.bridedex.presenter.CoachDetailsBus
import velrato.android.virtuagym.structure.presentation.screen.coachfinder.bridedex.presenter.CoachDetailsSubscriber
import app.bridedex.transition.PostponedTransitionStarter

import kotlinx.android.synthetic.main.activity_coach_detail.*

class BrideDexActivity : BaseActivity(), BrideDexPresenter.View {

    // These keys are shared by newIntent, the getters below and onActivityResult, which reads a
    // returned profile under EXTRA_COACH_PROFILE.
    companion object {
        const val EXTRA_COACH_ID = "extra_coach_id"
        const val EXTRA_RELOAD_COACH_PROFILE = "extra_reload_coach_profile"
        const val EXTRA_COACH_PROFILE = "extra_coach_profile"
        const val EXTRA_CONNECTED_COACH_IDS = "extra_connected_coach_ids"
        fun newIntent(
            context: Context,
            coachProfile: CoachProfile,
            reloadProfile: Boolean,
            connectedCoachIds: ArrayList<Long>
        ): Intent {
            val intent = Intent(context, BrideDexActivity::class.java)

            intent.putExtra(EXTRA_COACH_ID, coachProfile.userId)
            // The cast selects the Serializable overload of putExtra, so getCoachProfile can read
            // the profile back with getSerializableExtra.
            intent.putExtra(EXTRA_COACH_PROFILE, coachProfile as Serializable)
            intent.putExtra(EXTRA_RELOAD_COACH_PROFILE, reloadProfile)
            // ArrayList is Serializable, so the list is stored through the Serializable overload
            // that getMyConnectedCoachesIds reads.
            intent.putExtra(EXTRA_CONNECTED_COACH_IDS, connectedCoachIds)

            return intent
        }
    }

    // These lateinit fields are assigned in injectDependencies, so any access before onCreate
    // reaches that call throws UninitializedPropertyAccessException.
    lateinit var presenter: BrideDexPresenter
    lateinit var userDetails: UserDetails
    lateinit var navigator: ActivityNavigator

    override fun getCoachUserId(): Long {
        // Returns 0 when the intent carries no coach id.
        return intent.getLongExtra(EXTRA_COACH_ID, 0)
    }

    override fun getReloadProfile(): Boolean {
        return intent.getBooleanExtra(EXTRA_RELOAD_COACH_PROFILE, false)
    }

    override fun getMyConnectedCoachesIds(): ArrayList<Long> {
        // The cast is to a non-null type, so a missing extra throws here instead of returning
        // null.
        @Suppress("UNCHECKED_CAST")
        return intent.getSerializableExtra(EXTRA_CONNECTED_COACH_IDS) as ArrayList<Long>
    }

    override fun getCoachProfile(): CoachProfile? {
        // The nullable cast turns a missing extra into null, which makes onResume fall back to
        // loading the profile without an argument.
        return intent.getSerializableExtra(EXTRA_COACH_PROFILE) as CoachProfile?
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data:
    Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 15 with RESULT_OK is handled. A null intent or an absent extra sets
        // the presenter's profile to null, and onResume then falls back to the intent profile.
        if (requestCode == 15 && resultCode == RESULT_OK) {
            val profile = data?.getSerializableExtra(EXTRA_COACH_PROFILE) as CoachProfile?
            presenter.coachProfile = profile
        }
    }

    override fun onBackPressed() {
        // Coaching-enabled users leave with a slide-out animation. Everyone else first notifies
        // the presenter and then reverses the shared-element transition.
        if (userDetails.isCoachingEnabled) {
            super.onBackPressed()
            overridePendingTransition(
                R.anim.push_in_from_background_right,
                R.anim.push_out_to_right
            )
        } else {
            presenter.onBackPressed()
            supportFinishAfterTransition()
        }
    }

    override fun displayBackArrow(toolbar: Toolbar?) {
        super.displayBackArrow(toolbar)
        // The navigation arrow calls onBackPressed, so it takes the same branch as the hardware
        // back button.
        toolbar?.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_coach_detail)
        // The enter transition stays paused until the PostponedTransitionStarter added at the end
        // of onCreate runs on the first pre-draw.
        supportPostponeEnterTransition()

        // This must run before the presenter is used below, because it creates the presenter and
        // assigns userDetails and navigator.
        injectDependencies()

        setSupportActionBar(toolbar)
        displayBackArrow(toolbar)
        toolbar.transitionName = resources.getString(R.string.toolbar_transition_name)
        setNonGestureBarColor(R.color.navigation_transparency_light, screen_container)
        // The FAB stays hidden until enableFabButtonOption shows it and animates it in.
        fab_button.hideView()

        // The header picture's transition name is the coach's member id as a string, so
        // shared-element matching is keyed on that id.
        getCoachProfile()?.let { coachProfile ->
            coach_profile_header_card.setPictureTransitionName(coachProfile.memberId.toString())
        }

        // One set is reused for the exit, enter and shared-element enter transitions. It lasts 300
        // ms and decelerates with factor 2.
        val transitionSet = TransitionSet().apply {
            val sharedTransition = TransitionInflater.from(this@BrideDexActivity)
                .inflateTransition(R.transition.shared_elements_arc_transition)
            // The navigation bar background is excluded so it is not moved by the arc transition.
            sharedTransition.excludeTarget(android.R.id.navigationBarBackground, true)
            addTransition(sharedTransition)

            duration = 300
            interpolator = DecelerateInterpolator(2F)
        }

        window.apply {
            exitTransition = transitionSet
            enterTransition = transitionSet
            sharedElementEnterTransition = transitionSet
        }

        // The presenter's view must be set first, because the next lines call presenter.view.
        presenter.view = this
        presenter.myConnectedCoachIds = getMyConnectedCoachesIds()
        if (presenter.userDetails.isCoachingEnabled) {
            presenter.view.setToolbarTitle(presenter.resourceRetriever.getString(R.string.professional_profile))
        } else {
            presenter.view.setToolbarTitle(presenter.resourceRetriever.getString(R.string.coach_profile))
        }
        // The presenter is seeded with the profile from the intent, so the header appears
        // immediately, before onResume triggers a load.
        presenter.coachProfile = presenter.view.getCoachProfile()
        presenter.coachProfile?.let { coachProfile ->
            presenter.view.setProfileHeaderDetails(
                coachProfile,
                presenter.myConnectedCoachIds
            )
        }

        // The screen event is logged only for users without coaching enabled, tagged with the
        // coach id, or "0" when no id was passed.
        if (!presenter.userDetails.isCoachingEnabled) {
            presenter.firebaseAnalytics.logEvent(
                ExtendedOption(ScreenEvent.COACH_DETAIL, presenter.view.getCoachUserId().toString())
            )
        }

        (window.decorView).viewTreeObserver.addOnPreDrawListener(
            PostponedTransitionStarter(
                this@BrideDexActivity,
                window.decorView
            )
        )
    }

    override fun onPause() {
        super.onPause()

        coach_profile_header_card.onViewPaused()
        coach_bio_card.onViewPaused()
        coach_skills_card.onViewPaused()
        coach_products_card.onViewPaused()
        connect_disconnect_with_coach_card.onViewPaused()
        // Clearing here pairs with the add in onResume, so each pause and resume cycle keeps at
        // most one bus subscriber from this screen.
        presenter.subscriptions.clear()
    }

    override fun onResume() {
        super.onResume()
        coach_profile_header_card.loadDataOnResume()
        coach_bio_card.loadDataOnResume()
        coach_skills_card.loadDataOnResume()
        coach_products_card.loadDataOnResume()
        coach_contact_info_card.loadDataOnResume()
        connect_disconnect_with_coach_card.loadDataOnResume()

        presenter.subscriptions.add(presenter.coachDetailsBus.subscribe(CoachDetailsSubscriber(presenter)))

        // The profile is chosen in order: the presenter's current one, which may come from
        // onActivityResult, then the intent's, then a load with no profile.
        if (presenter.coachProfile != null) {
            presenter.loadProfile(presenter.coachProfile as CoachProfile)
        } else {
            if (presenter.view.getCoachProfile() == null) {
                presenter.loadProfile()
            } else {
                presenter.loadProfile(presenter.view.getCoachProfile() as CoachProfile)
            }
        }
    }

    override fun setProfileHeaderDetails(coachProfile: CoachProfile, myConnectedCoachIds: java.util.ArrayList<Long>) {
        coach_profile_header_card.setDetails(coachProfile, myConnectedCoachIds)
    }

    override fun showBrideDexCards() {
        cards_holder.visibility = View.VISIBLE
        cards_holder.fadeIn()
    }

    override fun setToolbarTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun showLoader() {
        loader.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        loader.visibility = View.GONE
    }

    override fun fadeInNoInternetError() {
        no_connection.visibility = View.VISIBLE
        no_connection.fadeIn()
    }

    override fun hideNoInternetError() {
        no_connection.visibility = View.GONE
    }

    override fun goToProfessionalProfileEditor(profile: CoachProfile?) {
        navigator.openProfessionalProfileEditor(profile)
    }

    // This overload always reports RESULT_OK with the given intent.
    override fun setResult(intent: Intent) {
        setResult(RESULT_OK, intent)
    }

    override fun enableFabButtonOption() {
        fab_button.visibility = View.VISIBLE
        fab_button.setOnClickListener {
            // The editor receives the presenter's current profile, which may be null.
            presenter.view.goToProfessionalProfileEditor(presenter.coachProfile)
        }
        // After a 200 ms delay, the FAB scales to full size over 200 ms with an overshoot of 2.
        fab_button.animate()
            .setStartDelay(200)
            .setInterpolator(OvershootInterpolator(2f))
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(200)
    }

    // Builds the presenter field by field from the activity component, then reads this activity's
    // own fields from the same component.
    private fun injectDependencies() {
        val activityComponent = DependencyFactory.createActivityComponent(this)

        presenter = BrideDexPresenter().apply {
            userDetails = activityComponent.provideDiagnosticsHub()
            secureStorage = activityComponent.provideSecureStorage()
            resourceRetriever = activityComponent.applicationComponent.resourceRetriever()
                ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")
            firebaseAnalytics = activityComponent.provideAlarmScheduler()
            dependencies = BrideDexDependencies().apply {
                apiConfig = ApiConfig().apply {
                    context = activityComponent.provideThemeResolver()
                    unitConverter = activityComponent.provideUnitConverter()
                    logger = ApiLogger()
                }
                diagnosticsHub = activityComponent.provideDiagnosticsHub()
            }
            activityComponent.provideWorkoutStore()
            coachDetailsBus = CoachDetailsBus()
            coachProfileRequester = activityComponent.coachProfileRepository()
        }

        // The component's injection call runs only after the presenter is fully built. The two
        // fields below are assigned afterwards.
        activityComponent.injectBrideDexActivity()
        userDetails = activityComponent.provideDiagnosticsHub()
        navigator = activityComponent.provideWorkoutStore()
    }
}
