/*
 * Shows challenges in a two-column paginated grid and leaves loading, searching and joining to
 * ChallengeOverviewPresenter, which reports back through the View callbacks this activity
 * implements. onCreate builds every dependency, the presenter and its interactors, and attaches
 * the grid, pagination, refresh and button listeners before it connects the presenter and search
 * presenter as views. onResume loads challenges, subscribes to sync-finished events and starts the
 * syncs. onPause undoes this by clearing pending subscriptions and unsubscribing, so
 * onSyncFinished must first be assigned in onResume. The search action view passes query and focus
 * changes to SearchFabPresenter, which calls back into setSearchQuery and the show and hide
 * methods.
 */
package velrato.android.virtuagym.structure.presentation.screen.challenge.overview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import velrato.android.virtuagym.Virtuagym
import velrato.android.virtuagym.pro.ryu.R
import app.challenge.items.ChallengeItem as Challenge
import app.challenge.detail.request.ChallengeDetailInteractor
import app.challenge.overview.adapter.ChallengeGridAdapter
import velrato.android.virtuagym.structure.presentation.screen.challenge.overview.grid.OnChallengeItemClickedListener
import app.challenge.overview.model.ChallengeOverviewRetrieveInteractor as RetrieveInteractor
import app.challenge.overview.presenter.ChallengeJoinedAction
import app.challenge.overview.OverviewButtonClickListener
import app.challenge.overview.OverviewPageListener
import app.challenge.overview.OverviewRefreshListener
import app.challenge.overview.presenter.ChallengeOverviewPresenter
import app.challenge.overview.presenter.ChallengeSyncWatcher
import app.challenge.overview.presenter.ErrorMessageAction
import velrato.android.virtuagym.structure.presentation.navigation.Navigator
import velrato.android.virtuagym.structure.presentation.widget.fab.SearchFabPresenter
import app.search.listeners.SearchFocusListener
import app.search.listeners.SearchQueryListener
import velrato.android.virtuagym.injection.component.ActivityComponent
import app.activity.rest.update.DependencyFactory
import velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor
import app.workout.option.ExtendedOption
import app.tracking.events.ScreenEvent
import velrato.android.common.structure.data.network.NetworkDetector
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.model.club.ClubFeatures
import app.sync.SyncEventBus
import velrato.android.common.structure.domain.sync.view.extension.beGone
import velrato.android.common.structure.domain.sync.view.extension.beInvisible
import velrato.android.common.structure.domain.sync.view.extension.beVisible
import velrato.android.common.structure.presentation.base.BaseActivity
import velrato.android.common.structure.presentation.keyboard.SoftKeyboardController
import app.scrolling.EndlessScrollListener
import app.scrolling.EndlessScrollState as RecyclerViewPaginationHandler
import app.dialog2.DialogFactory
import kotlinx.android.synthetic.main.activity_challenge_overview.*

class ChallengeOverviewActivity : BaseActivity(), SearchFabPresenter.SearchFabView, OnChallengeItemClickedListener, ChallengeOverviewPresenter.View {
  // Each lateinit field is assigned in onCreate, so no callback may reach it before onCreate has
  // run.
  lateinit var searchFabPresenter: SearchFabPresenter
  lateinit var firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor
  lateinit var clubFeatures: ClubFeatures
  lateinit var userDetails: UserDetails

  lateinit var navigator: Navigator
  lateinit var networkDetector: NetworkDetector
  lateinit var softKeyboardController: SoftKeyboardController
  lateinit var recyclerViewPaginationHandler: RecyclerViewPaginationHandler

  lateinit var adapter: ChallengeGridAdapter

  lateinit var dialogFactory: DialogFactory

  lateinit var presenter: ChallengeOverviewPresenter

  // These stay null until onCreateOptionsMenu runs, which is why the search methods below use safe
  // calls or null checks.
  var searchMenuItem: MenuItem? = null
  var searchView: SearchView? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_challenge_overview)
    val component = DependencyFactory.createActivityComponent(this) as ActivityComponent
    firebaseAnalyticsInteractor = component.provideFirebaseAnalyticsInteractor()
    searchFabPresenter = SearchFabPresenter()
    component.provideImageLoader()
    userDetails = component.provideDiagnosticsHub()
    clubFeatures = component.provideAppInfoProvider()
    navigator = component.provideWorkoutStore()
    networkDetector = component.provideSecureStorage()
    softKeyboardController = component.appComponent.provideSoftKeyboardController()

    // The presenter gets its own retrieve and detail interactors, and each receives a challenge
    // requester and user details from the same component.
    presenter = ChallengeOverviewPresenter().apply {
      networkDetector = component.provideSecureStorage()
      component.provideDiagnosticsHub()
      retrieveInteractor = RetrieveInteractor().apply {
        challengeRequester = component.provideClubPresenter()
        userDetails = component.provideDiagnosticsHub()
      }
      challengeDetailInteractor = ChallengeDetailInteractor().apply {
        challengeRequester = component.provideClubPresenter()
        userDetails = component.provideDiagnosticsHub()
      }
      syncCommander = component.provideLocationProvider()
      // Each activity instance gets a new SyncBus, and onResume subscribes to the sync-finished
      // subject through this instance.
      syncBus = app.sync.SyncBus()
      resourceRetriever = component.appComponent.provideResourceRetriever()
    }

    dialogFactory = component.provideDialogFactory()

    setSupportActionBar(toolbar)
    toolbar.setTitle(R.string.challenges)
    displayBackArrow(toolbar)
    setNonGestureBarColor(R.color.navigation_transparency_light, screen_container)

    // Span count 2 lays the challenges out as two columns.
    val gridLayoutManager = GridLayoutManager(this, 2)
    grid.layoutManager = gridLayoutManager
    adapter = ChallengeGridAdapter(this)
    grid.adapter = adapter

    // The handler wraps the grid and its layout manager and asks OverviewPageListener for further
    // pages as the list is scrolled. hideList resets it so paging starts over.
    recyclerViewPaginationHandler = RecyclerViewPaginationHandler(grid, gridLayoutManager, 5)
    recyclerViewPaginationHandler.loader = OverviewPageListener(this)
    recyclerViewPaginationHandler.recyclerView.setOnScrollListener(EndlessScrollListener(recyclerViewPaginationHandler))

    swipe_refresh.setOnRefreshListener(OverviewRefreshListener(this))

    // The FAB is removed when the club has community off and coaching is not enabled. After that
    // it is made invisible when isElriTecActive is false. hideEmptyState can show it again.
    if (!showCommunityChallenges()) fab.beGone()
    if (!userDetails.isElriTecActive) fab.beInvisible()
    fab.setOnClickListener(OverviewButtonClickListener(this))

    // The views are attached last, after every listener is in place.
    searchFabPresenter.view = this
    presenter.view = this

    firebaseAnalyticsInteractor.logEvent(ExtendedOption(ScreenEvent.CHALLENGE_OVERVIEW))
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_challenge_search, menu)
    searchMenuItem = menu.findItem(R.id.search)
    // The menu resource must define the search item with a SearchView action view, or the !! or
    // the cast throws.
    searchView = searchMenuItem!!.actionView as SearchView
    searchView?.setOnQueryTextListener(SearchQueryListener(searchFabPresenter))
    searchView?.setOnQueryTextFocusChangeListener(SearchFocusListener(searchFabPresenter))

    return super.onCreateOptionsMenu(menu)
  }

  override fun onPause() {
    super.onPause()
    clearSearchViewFocus()

    // Clearing stops in-flight requests from delivering results while the screen is paused.
    // onResume subscribes again.
    presenter.subscriptions.clear()
    presenter.onSyncFinished.unsubscribe()
  }

  public override fun onResume() {
    super.onResume()
    // The list reloads on every resume, so it is refreshed on return from a challenge detail.
    presenter.getJoinedPlusAllChallenges()

    // This is paired with the unsubscribe in onPause, so at most one sync watcher is active while
    // resumed.
    presenter.onSyncFinished = presenter.syncBus.subscribe(SyncEventBus.syncFinishedSubject, ChallengeSyncWatcher(presenter))

    // The syncs that finish here fire syncFinishedSubject, which ChallengeSyncWatcher reports to
    // the presenter.
    presenter.syncCommander.startActivitySync()
    presenter.syncCommander.startSyveVioSync()
  }

  override fun hideSearchFab() {
    fab.beGone()
  }

  override fun showSearchField() {
    searchMenuItem?.expandActionView()
  }

  override fun showEmptyState() {
    // Connectivity is checked when the empty state appears. Offline shows the connection error,
    // online shows the not-found text.
    val emptyMessage = if (networkDetector.isConnectedToNetwork) R.string.challenges_not_found
    else R.string.api_get_connection_error

    no_content.init(null, emptyMessage)

    no_content.beVisible()
    loader.beGone()
    fab.beGone()
  }


  // This only stops the swipe-refresh spinner, because the grid is filled through
  // showChallengeList.
  override fun showList() {
    swipe_refresh.isRefreshing = false
  }

  override fun hideList() {
    recyclerViewPaginationHandler.reset()
  }

  override fun hideLoader() {
    loader.beGone()
  }

  override fun showLoader() {
    loader.beVisible()
  }

  override fun getQueryLength(): Int {
    // This returns 0 before the options menu has been created.
    return if (searchView == null) 0 else searchView!!.query.length
  }

  override fun setSearchQuery(newText: String?) {
    // Pending requests are dropped first, so results for an earlier query cannot overwrite the new
    // search.
    presenter.subscriptions.clear()

    // A null query is treated as the empty string.
    if (newText == null) presenter.query = ""
    else presenter.query = newText

    // For example, "yo" has length 2, so the list is cleared, the loader is shown and page 1 is
    // requested. An empty query goes back to the joined-plus-all listing.
    if (presenter.query.length > 0) {
      presenter.challenges.clear()
      presenter.view.showLoader()
      presenter.searchChallenges(presenter.query, 1)
    }
    else presenter.getJoinedPlusAllChallenges()
  }

  override fun hideEmptyState() {
    no_content.beGone()
    // The FAB comes back only when community challenges or coaching apply.
    if (showCommunityChallenges()) fab.beVisible()
  }

  override fun showChallengeList(challenges: MutableList<Challenge>) {
    // notifyDataSetChanged follows submitList and forces every item to rebind, including when the
    // same list instance is submitted again.
    adapter.submitList(challenges)
    adapter.notifyDataSetChanged()
  }

  override fun showErrorMessage(statusMessage: String) {
    dialogFactory.getMessageDialog(statusMessage).show()
  }

  override fun onChallengeJoinClicked(challenge: Challenge) {
    // The join request is added to subscriptions so that onPause or a new search cancels it.
    // Success goes to ChallengeJoinedAction and failure to ErrorMessageAction.
    presenter.subscriptions.add(presenter.challengeDetailInteractor.loadChallenge(challenge.id).a(ChallengeJoinedAction<Any>(presenter), ErrorMessageAction(presenter)))
  }

  override fun onChallengeItemClicked(challenge: Challenge) {
    // The clicked challenge is stored in Virtuagym.lock before the detail screen is opened by id.
    Virtuagym.lock = challenge
    navigator.openChallengeDetail(challenge.id)
  }

  override fun showMessage(message: String) {
    Snackbar.make(screen_container, message, Snackbar.LENGTH_LONG).show()
  }

  override fun hideSearchField() {
    searchMenuItem?.collapseActionView()
  }

  override fun showSoftKeyboard() {
    // currentFocus may be null when no view has focus.
    softKeyboardController.showKeyboard(currentFocus)
  }

  override fun clearSearchViewFocus() {
    searchView?.clearFocus()
  }

  override fun hideSoftKeyboard() {
    // The grid's window token is used to hide the keyboard.
    softKeyboardController.hideKeyboard(grid.windowToken)
  }

  override fun finish() {
    super.finish()
    // The exit animation is applied right after super.finish() for each call to finish.
    overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right)
  }

  private fun showCommunityChallenges(): Boolean {
    // Either the club's community flag or the user's coaching flag is enough.
    return clubFeatures.isCommunityEnabled || userDetails.isCoachingEnabled
  }

  companion object {

    /**
     * The intent carries no extras, so the screen needs nothing from its caller.
     */
    fun createIntent(context: Context): Intent {
      return Intent(context, ChallengeOverviewActivity::class.java)
    }
  }
}
