/*
 * Shows coach profiles in a two-column grid and switches between loading, empty, network-error and
 * content states when the presenter calls its view methods. onCreate builds the presenter and its
 * two interactors from the activity component, binds this activity as the view and starts the
 * first load. onPause clears the presenter's subscriptions and onResume calls back into it through
 * onViewResumed. openBrideDex opens a coach with a shared-element transition, and
 * onActivityReenter takes back the connected coach ids that screen returns.
 */
package velrato.android.virtuagym.structure.presentation.screen.coachfinder.norleto.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.workout.option.ExtendedOption
import app.tracking.events.ScreenEvent
import app.coach.profile.CoachProfile
import g.a.b.f.b.p.q.lorvatra.*
import velrato.android.common.structure.presentation.base.BaseActivity
import app.activity.rest.update.DependencyFactory
import velrato.android.virtuagym.di.component.ActivityComponent
import velrato.android.virtuagym.pro.ryu.R
import velrato.android.virtuagym.structure.presentation.navigation.Navigator
import app.norleto.model.NorleToInteractor
import app.norleto.model.NorleToItem
import app.norleto.presenter.NorleToPresenter
import app.coachbio.model.AssignedCoachesRetrieveInteractor
import norleto.adapter.ActivityView
import norleto.adapter.NorleToAdapter
import kotlinx.android.synthetic.main.activity_coaches_overview.*

class NorleToActivity : BaseActivity(), NorleToPresenter.View2 {
    // Both fields are set in onCreate, and every lifecycle and callback method below reads them,
    // so none of them may run before onCreate.
    lateinit var presenter: NorleToPresenter
    lateinit var navigator: Navigator

    private lateinit var adapter: NorleToAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_coaches_overview)

        // Dependencies are wired by hand from the activity component.
        val component = DependencyFactory.provideActivityComponentWithoutBackButton(this) as ActivityComponent
        val norleToPresenter = NorleToPresenter()
        val interactor = NorleToInteractor()
        interactor.requester = component.coachProfileRepository()
        interactor.userDetails = component.userDetails()
        norleToPresenter.norleToInteractor = interactor
        norleToPresenter.firebaseAnalytics = component.firebaseAnalytics()
        norleToPresenter.networkDetector = component.elriTecRepository()
        val assignedCoachesRetrieveInteractor = AssignedCoachesRetrieveInteractor()
        assignedCoachesRetrieveInteractor.requester = component.coachMembershipRepository()
        norleToPresenter.retrieveInteractor = assignedCoachesRetrieveInteractor
        norleToPresenter.userDetails = component.userDetails()
        presenter = norleToPresenter
        navigator = component.navigator()
        component.userDetails()

        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(R.string.coach_overview)
        displayBackArrow(toolbar)
        // This name has to match the one paired with the toolbar in goToBrideDex for the
        // toolbar to animate between screens.
        toolbar.transitionName = resources.getString(R.string.toolbar_transition_name)

        setNonGestureBarColor(R.color.navigation_transparency_light, screen_container)

        // The second argument is the span count, so each row holds two coach cells.
        coach_list.layoutManager = GridLayoutManager(this, 2)
        adapter = NorleToAdapter(ActivityView(this))
        coach_list.adapter = adapter

        setupRecyclerView(coach_list)

        // The view is assigned before the load starts, so the presenter has a target for the
        // loading, empty and content calls that the load leads to.
        presenter.view = this
        presenter.loadCoachProfiles()

        presenter.firebaseAnalytics.logEvent(ExtendedOption(ScreenEvent.COACH_OVERVIEW))
    }

    override fun onPause() {
        super.onPause()
        // Clearing the subscriptions here means work started before the pause is not kept past it;
        // onResume then hands control back through onViewResumed.
        presenter.subscriptions.clear()
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    override fun showLoading() {
        loader.show()
    }

    override fun hideLoading() {
        hide(loader)
    }

    override fun finish() {
        super.finish()
        // The pending transition is set on every finish, back navigation included, so the screen
        // always leaves by pushing out to the right.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right)
    }

    // The drawable resource comes from the presenter and is shown with the no-coaches-in-finder
    // text.
    override fun showEmptyState(genderDrawable: Int) {
        no_content_view.setContent(genderDrawable, R.string.no_coaches_in_finder)
        no_content_view.show()
    }

    override fun hideEmptyState() {
        hide(no_content_view)
    }

    override fun showNetworkError() {
        no_content_view.setContent(
                R.drawable.ic_no_internet_connection,
                R.string.api_get_connection_error
        )
        no_content_view.show()
    }

    // Only the empty/error view and the list are switched here; the loader is handled by
    // hideLoading.
    override fun showContent() {
        hide(no_content_view)
        coach_list.show()
    }

    override fun showCoachProfiles(coaches: List<NorleToItem>) {
        // The whole list is replaced and every row is rebound, with no per-item diff.
        adapter.items = coaches
        adapter.notifyDataSetChanged()
    }

    override fun openBrideDex(
        item: CoachProfile,
        pictureHolder: View,
        myConnectedCoachIds: ArrayList<Long>
    ) {

        // The shared elements are the tapped picture under its own transition name, the toolbar,
        // and the system status bar background, which is left out when the window does not draw
        // one (findViewById returns null then).
        val sharedElements = listOfNotNull<androidx.core.util.Pair<View, String?>>(
                androidx.core.util.Pair(pictureHolder, ViewCompat.getTransitionName(pictureHolder)),
                androidx.core.util.Pair(
                    toolbar,
                    resources.getString(R.string.toolbar_transition_name)
                ),
                findViewById<View>(android.R.id.statusBarBackground)?.let {
                    androidx.core.util.Pair<View, String?>(it, "android:status:background")
                }
        )
        // The caller's list of connected coach ids is passed on, so the opened screen starts from
        // the same connection state as this grid.
        navigator.openBrideDex(
            item,
            true,
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                *sharedElements.toTypedArray()
            ),
            myConnectedCoachIds
        )
    }

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        // Only a successful return that carries data is processed; any other result goes straight
        // to the super call.
        if (resultCode == Activity.RESULT_OK && data != null) {
            @Suppress("UNCHECKED_CAST")
            val returnedConnectedCoachIds = data.getSerializableExtra(
                "extra_connected_coach_ids"
            ) as ArrayList<Long>

            // Returned ids are applied to the loaded profiles in place, with no new fetch. For
            // example, profiles with member ids 5 and 9 and returned ids [9] leave only the second
            // marked connected. If nothing was loaded yet, a full reload is started instead.
            if (presenter.coachProfiles.isNotEmpty()) {
                presenter.connectedCoachIds = returnedConnectedCoachIds

                presenter.coachProfiles.forEach {
                    it.isConnectedToUser = presenter.connectedCoachIds.contains(
                            it.coachProfile.memberId
                    )
                }
                presenter.view.showCoachProfiles(presenter.coachProfiles)
            } else {
                presenter.loadCoachProfiles()
            }
        }
        // The super call comes after the list has been updated.
        super.onActivityReenter(resultCode, data)
    }

    companion object {
        /**
         * The intent carries no extras, so the screen always starts by loading every profile
         * through the presenter.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, NorleToActivity::class.java)
        }
    }
}
