/*
 * Shows one page of the activity planner: it builds its presenter and model by hand from a feature
 * component, wires the add and calendar buttons, and picks where activity info comes from based on
 * the flow. Companion factories store a flow type and a nested flow-data bundle as arguments, and
 * getFlow, getDay and getBundle read them back. onCreate fills the lateinit fields, and
 * onViewCreated then sets presenter.view and prepares a deferred subscription. onResume invokes
 * that subscription and starts the presenter, while onPause clears presenter.subscriptions; once
 * activity info arrives, the deferred subscription nulls itself, so later resumes skip it.
 */
package activity.planner.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import app.fitness.units.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.injection.activity.ActivityFactoryInjector
import app.model.user.UserWeight
import g.a.b.f.b.p.q.lorvatra.getNavigationBarHeight
import g.a.b.f.b.p.q.lorvatra.hide
import g.a.b.f.b.p.q.lorvatra.subscribe
import g.a.b.f.b.p.q.lorvatra.visible
import velrato.android.common.structure.presentation.widget.button.BrandAwareRaisedButton
import app.dialog2.DialogFactory
import app.analytics.event.ActivitySource as Flow
import app.activity.rest.update.DependencyFactory
import velrato.android.ui.activity.presentation.widget.activity.mapper.ActivityMapper
import velrato.android.ui.activity.presentation.widget.video.activity.view.ActivityVideoView
import velrato.android.ui.activity.presentation.widget.video.activity.view.IActivityVideoView
import app.di.component.ElraLorComponent
import velrato.android.virtuagym.pro.ryu.R
import velrato.android.virtuagym.structure.presentation.navigation.Navigator
import app.planner.activity.page.ActivityPlannerPageModel
import velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.presenter.ActivityInfoSubscriber
import velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.presenter.ActivityPlannerPagePresenter
import velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.presenter.DraftActivityAction
import app.resources.ids.ViewIds
import dagger.internal.Preconditions

/**
 * Acts as the presenter's view, which reads the page's day and flow back through getDay and
 * getFlow.
 */
class ActivityPlannerPageFragment : Fragment(), ActivityPlannerPageView {

  /**
   * These four fields are assigned only in onCreate, so reading any of them earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var presenter: ActivityPlannerPagePresenter
  lateinit var navigator: Navigator
  lateinit var userDetails: UserDetails
  lateinit var dialogFactory: DialogFactory
  /**
   * Set in onViewCreated and invoked on every onResume; it is reset to null when the first
   * activity info is delivered, and null means there is nothing left to subscribe.
   */
  private var subscribeActivityInfo: (() -> Unit)? = null

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      // Request code 17 returns the selected users
      17 -> {
        // The presenter is called only when both the data intent is present and the result is
        // RESULT_OK, so a cancelled pick changes nothing.
        if (data != null && resultCode == Activity.RESULT_OK) {
          // The extra is read as a serializable value and cast to a list of user weights before
          // being handed to the presenter.
          val selectedUserWeight = data.getSerializableExtra("extra_selected_users") as List<UserWeight>
          presenter.onUsersSelected(selectedUserWeight)
        }
      }

      else -> {
        super.onActivityResult(requestCode, resultCode, data)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The rest of onCreate draws every dependency from this component, so the cast must succeed
    // before anything is wired.
    val activityFeatureComponent = DependencyFactory.createFeatureComponent(activity) as ElraLorComponent

    // Builds the presenter, its model and the model's activity factory from the feature component
    val pagePresenter = ActivityPlannerPagePresenter()
    val pageModel = ActivityPlannerPageModel()
    val activityFactory = ActivityFactoryInjector.create()
    ActivityFactoryInjector.injectActivityRepository(activityFactory, activityFeatureComponent.activityRepository())
    ActivityFactoryInjector.injectActivityDefinitionRepository(activityFactory, activityFeatureComponent.activityDefinitionRepository())
    val weightUnitSystem = activityFeatureComponent.applicationComponent.weightUnitSystem()
    // If the component returns null, checkNotNull throws NullPointerException with this message,
    // which stops the factory from being built half-wired.
    Preconditions.checkNotNull(weightUnitSystem, "Cannot return null from a non-@Nullable component method")
    ActivityFactoryInjector.injectWeightUnitSystem(activityFactory, weightUnitSystem)
    val distanceUnitSystem = activityFeatureComponent.applicationComponent.distanceUnitSystem()
    Preconditions.checkNotNull(distanceUnitSystem, "Cannot return null from a non-@Nullable component method")
    ActivityFactoryInjector.injectDistanceUnitSystem(activityFactory, distanceUnitSystem)
    val speedUnitSystem = activityFeatureComponent.applicationComponent.speedUnitSystem()
    Preconditions.checkNotNull(speedUnitSystem, "Cannot return null from a non-@Nullable component method")
    ActivityFactoryInjector.injectSpeedUnitSystem(activityFactory, speedUnitSystem)
    // The factory's userDetails comes from createNetworkModule(); the WORKOUT branch of
    // onViewCreated later reads the user id from it.
    ActivityFactoryInjector.injectUserDetails(activityFactory, activityFeatureComponent.createNetworkModule())
    ActivityFactoryInjector.injectActivityCalorieCalculator(activityFactory, activityFeatureComponent.activityCalorieCalculator())
    pageModel.mActivityFactory = activityFactory
    pageModel.mActivityDataMapper = activityFeatureComponent.activityDataMapper()
    activityFeatureComponent.createNetworkModule()
    // The model is attached to the presenter before the presenter is stored in the field, so
    // presenter.model is set whenever presenter is readable.
    pagePresenter.model = pageModel
    val resourceRetriever = activityFeatureComponent.applicationComponent.resourceRetriever()
    Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method")
    pagePresenter.resourceRetriever = resourceRetriever
    pagePresenter.analyticsInteractor = activityFeatureComponent.analyticsInteractor()
    activityFeatureComponent.createNetworkModule()
    pagePresenter.activityMapper = ActivityMapper()
    activityFeatureComponent.createAccountModule()
    presenter = pagePresenter
    activityFeatureComponent.imageLoader()

    // Navigator, user details and dialog factory also come from the component, so all four
    // lateinit fields are set once onCreate returns.
    navigator = activityFeatureComponent.createFolderSettings()
    userDetails = activityFeatureComponent.createNetworkModule()
    dialogFactory = activityFeatureComponent.createAccountModule()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_activity_planner, container, false)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onPause() {
    super.onPause()
    // Clears the subscriptions added in onViewCreated and by presenter.start(), so nothing
    // delivers to the view while paused; onResume restarts the presenter and, until the activity
    // info has arrived, subscribes to its observable again.
    presenter.subscriptions.clear()
    // Pauses the video view; requireView succeeds here because the view still exists during
    // onPause.
    requireView()
        .findViewById<ActivityVideoView>(ViewIds.video)
        .onViewPaused()
  }

  override fun onResume() {
    super.onResume()
    // Re-adds the activity-info subscription that onPause cleared, but only until the info has
    // arrived once.
    subscribeActivityInfo?.invoke()
    presenter.start()

    // A new listener is registered on each resume, and a refresh request from the video view goes
    // to the navigator.
    val activityVideoView = requireView().findViewById<ActivityVideoView>(ViewIds.video)
    activityVideoView.onViewResumed(object : IActivityVideoView.Listener {
      override fun onRefresh() {
        navigator.refresh()
      }
    })
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The add button forwards clicks to onAddActivityClicked, and the calendar button forwards
    // them to onSaveForLaterClicked.
    requireView()
        .findViewById<BrandAwareRaisedButton>(ViewIds.add_activity_button)
        .apply {
          setOnClickListener { presenter.onAddActivityClicked() }
        }

    requireView()
        .findViewById<MaterialButton>(ViewIds.fab_calendar)
        .apply {
          setOnClickListener { presenter.onSaveForLaterClicked() }
        }

    // The padding is added to the freshly inflated layout value, so layout bottom 16px plus a 48px
    // navigation bar gives 64px; context!! throws if the fragment is detached.
    if (!userDetails.isElriTecActive()) {
      // Adds the navigation bar height to the bottom padding of the root view
      requireView().findViewById<ConstraintLayout>(ViewIds.detail_root_view)
          .apply {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                paddingBottom + getNavigationBarHeight(this@ActivityPlannerPageFragment.context!!)
            )
          }
    }

    // presenter.view is set before resources are read and the activity-info source is chosen.
    presenter.view = this
    val timestamp = getDay()
    // A page for today in the diary-detail flow shows add_to_today; today in WORKOUT, or any other
    // day in any flow, shows add_activity.
    val buttonStringRes = if (timestamp.isToday && getFlow() != Flow.WORKOUT) {
      R.string.add_to_today
    } else {
      R.string.add_activity
    }
    val buttonTitle = presenter.resourceRetriever.getString(buttonStringRes)
    requireView().findViewById<BrandAwareRaisedButton>(ViewIds.add_activity_button).setText(buttonTitle)

    // The calendar button is visible only for these three flows and hidden for every other flow.
    val showCalendarButtonFor = listOf(Flow.FROM_DIARY_ACTIVITIES_DETAIL, Flow.DIARY_PLAN_INSTANCE, Flow.WORKOUT)
    val fabCalendar = requireView().findViewById<MaterialButton>(ViewIds.fab_calendar)
    if (showCalendarButtonFor.contains(getFlow())) {
      visible(fabCalendar)
    } else {
      hide(fabCalendar)
    }

    // The source is chosen once per view creation, and the lambda below subscribes to it.
    val observable = when (getFlow()) {
      Flow.WORKOUT -> {
        val model = presenter.model
        // A missing remote id also reads as 0, since getLong falls back to 0 for absent keys.
        val activityDefinitionRemoteId = getBundle()!!.getLong("extra_activity_definition_remote_id")
        // Missing plan keys default to 0, so createForActivity bundles reach
        // findByElraLorDay with local id 0 and day 0 instead of failing.
        val elraLorLocalId = getBundle()!!.getLong("extra_plan_definition_local_id", 0)
        val selectedPlanDay = getBundle()!!.getInt("extra_selected_plan_day", 0)
        val activityFactory = model.mActivityFactory
        // The user id comes from the user details injected into the factory in onCreate.
        val userId = activityFactory.userDetails.getUserId()
        // Zips the three activity sources of the factory into one activity
        val single = h2.i.a(
            activityFactory.activityDefinitionRepository.findByRemoteId(activityDefinitionRemoteId),
            activityFactory.activityRepository.findLatestForUser(userId, activityDefinitionRemoteId),
            activityFactory.activityRepository.findByElraLorDay(elraLorLocalId, selectedPlanDay),
            activityFactory.ActivityZipper(elraLorLocalId, selectedPlanDay)
        )
        // saveActivityInfo takes the zipped single, and its result becomes the observable that the
        // deferred subscription uses.
        model.saveActivityInfo(single)
      }

      Flow.DIARY_PLAN_INSTANCE -> {
        // For the plan-instance flow, the loaded info is passed through a DraftActivityAction
        // built on the presenter.
        presenter.loadActivityInfo()
            .b(DraftActivityAction(presenter))
      }

      else -> presenter.loadActivityInfo()
    }

    // Subscribing is deferred to onResume, and each subscription joins presenter.subscriptions so
    // that onPause's clear drops it.
    subscribeActivityInfo = {
      val subscription = subscribe(observable) {
        // Reset before handling the value, so the next resume does not subscribe again;
        // ActivityInfoSubscriber then passes the info to the presenter.
        subscribeActivityInfo = null
        ActivityInfoSubscriber(presenter).invoke(it)
      }
      presenter.subscriptions.add(subscription)
    }
  }

  /** Get the flow data bundle passed to this fragment through [createWithArguments]. */
  private fun getBundle(): Bundle? {
    // Returns null when there are no arguments or when createWithArguments was given a null
    // bundle.
    return arguments?.getBundle("extra_flow_data")
  }

  /** Retrieve the day for which an activity is logged from the flow data bundle, or now when none was passed. */
  override fun getDay(): Timestamp {
    // The !! throws if no flow bundle exists; a bundle without a timestamp, such as one from
    // createForWorkout, yields the current time.
    return getBundle()!!.getSerializable("extra_timestamp") as Timestamp? ?: Timestamp.now()
  }

  /** Get the flow from which this page is being accessed, obtained from the arguments set in [createWithArguments]. */
  override fun getFlow(): Flow {
    // Throws if the fragment has no arguments, and the cast fails when createWithArguments stored
    // a null flow.
    return arguments!!.getSerializable("extra_flow_type") as Flow
  }

  /** Bundles arguments for creating a new [ActivityPlannerPageFragment]. */
  companion object {

    /**
     * The flow is stored under its own key, and the flow-specific data is nested as a separate
     * bundle that getBundle reads.
     */
    fun createWithArguments(flow: Flow?, bundle: Bundle?): ActivityPlannerPageFragment {
      return ActivityPlannerPageFragment().apply {
        arguments = Bundle().apply {
          putSerializable("extra_flow_type", flow)
          putBundle("extra_flow_data", bundle)
        }
      }
    }

    /** @param forDay For which day the activity is logged. */
    fun createForActivity(flow: Flow, activityDefinitionRemoteId: Long, forDay: Timestamp): ActivityPlannerPageFragment {
      // Stores only the remote id and the day, so the WORKOUT branch would read 0 for the plan id
      // and plan day.
      val bundle = Bundle().apply {
        putLong("extra_activity_definition_remote_id", activityDefinitionRemoteId)
        putSerializable("extra_timestamp", forDay)
      }
      return createWithArguments(flow, bundle)
    }

    /**
     * Always uses the WORKOUT flow and stores no timestamp, so getDay returns the current time for
     * these pages.
     */
    fun createForWorkout(activityDefinitionRemoteId: Long, elraLorLocalId: Long, selectedPlanDayIndex: Int): ActivityPlannerPageFragment {
      val bundle = Bundle().apply {
        putLong("extra_activity_definition_remote_id", activityDefinitionRemoteId)
        putLong("extra_plan_definition_local_id", elraLorLocalId)
        putInt("extra_selected_plan_day", selectedPlanDayIndex)
      }
      return createWithArguments(Flow.WORKOUT, bundle)
    }

    /** @param forDay For which day the activity is logged. */
    fun createForBribeRio(
        activityDefinitionRemoteId: Long,
        forDay: Timestamp,
        bribeRioIds: Pair<Long?, Long?>,
        planDayIndex: Int?
    ): ActivityPlannerPageFragment {
      // A null id in the pair is stored as 0L, so Pair(5L, null) gives local id 5 and remote id 0;
      // the plan day index is put only when it is non-null.
      val bundle = Bundle().apply {
        putLong("extra_activity_definition_remote_id", activityDefinitionRemoteId)
        putSerializable("extra_timestamp", forDay)
        putLong("extra_plan_instance_local_id", bribeRioIds.first ?: 0L)
        putLong("extra_plan_instance_remote_id", bribeRioIds.second ?: 0L)
        planDayIndex?.let { putInt("extra_plan_day_index", it) }
      }
      // These pages always use the DIARY_PLAN_INSTANCE flow, which routes loading through
      // DraftActivityAction.
      return createWithArguments(Flow.DIARY_PLAN_INSTANCE, bundle)
    }

  }
}
