/*
 * Shows one activity page of a player: the activity ids and an autoplay flag live in the fragment
 * arguments, and the presenter and its helpers are built by hand in onCreate from a feature
 * component. After onCreate, onViewCreated initializes the video, adjusts the metadata margin and
 * hands the view to the presenter. Each onResume may load the activity info and subscribes four
 * buses to presenter actions, all added to presenter.subscriptions. onPause clears that shared set
 * and pauses the metadata and video views, so subscriptions live only while the page is resumed.
 */
package app.activity.player.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import velrato.android.ui.activity.presentation.widget.activity.cardio.ActivityCardioDataView
import velrato.android.virtuagym.pro.ryu.R

import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfo
import workout.exercise.ExerciseRepsUpdater
import app.tooltip.Tooltip
import g.a.b.f.b.p.q.lorvatra.getNavigationBarHeight
import g.a.b.f.b.p.q.lorvatra.subscribeInBackground
import ui.tooltips.TooltipManager
import app.activity.player.ViewEventBus
import app.player.page.ActivityPlayerPageBus
import velrato.android.ui.activity.presentation.screen.activity.player._page.model.FeatureFlags
import app.activity.rest.load.RestPeriodLoader
import app.activity.rest.update.ActivityInfoHandler
import app.activity.rest.update.ActivityInfoUpdateAction
import app.activity.rest.update.ActivityLoadAction
import velrato.android.ui.activity.presentation.screen.activity.player._page.presenter.ActivityPlayerEventAction
import velrato.android.ui.activity.presentation.screen.activity.player._page.presenter.ActivityPlayerPagePresenter
import app.activity.rest.update.DependencyFactory
import app.activity.rest.update.FunctionCallAction
import velrato.android.ui.activity.presentation.screen.activity.player._page.presenter.StrengthDataUpdateAction
import velrato.android.ui.activity.presentation.screen.activity.player._page.view.ActivityPlayerPageView
import app.activity.cardio.presenter.ActivityDataPresenter
import activity.player.strength.ActivityPlayerBus
import velrato.android.ui.activity.presentation.widget.video.activity.view.IActivityVideoView
import app.di.component.ElraLorComponent
import velrato.android.virtuagym.structure.presentation.navigation.Navigator
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_activity_player.*

class ActivityPlayerPageFragment : Fragment(), ActivityPlayerPageView, ActivityCardioDataView.Listener {

    // Assigned at the end of onCreate and read by every later lifecycle method, so touching it
    // before onCreate throws UninitializedPropertyAccessException.
    @Inject
    lateinit var presenter: ActivityPlayerPagePresenter

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var userDetails: UserDetails

    companion object {
        /**
         * The values go into the arguments bundle, which the framework keeps when it recreates the
         * fragment, so the getters below still work after recreation.
         */
        fun newInstance(
            activityLocalId: Long,
            activityDefinitionRemoteId: Long,
            isAutoPlayEnabled: Boolean
        ): ActivityPlayerPageFragment {
            val args = Bundle()
            args.putLong(EXTRA_ACTIVITY_LOCAL_ID, activityLocalId)
            args.putLong(EXTRA_ACTIVITY_DEFINITION_REMOTE_ID, activityDefinitionRemoteId)
            args.putBoolean(EXTRA_IS_AUTO_PLAY_ENABLED, isAutoPlayEnabled)

            val fragment = ActivityPlayerPageFragment()
            fragment.arguments = args
            return fragment
        }

        private const val EXTRA_ACTIVITY_LOCAL_ID = "extra_activity_local_id"
        private const val EXTRA_ACTIVITY_DEFINITION_REMOTE_ID = "extra_activity_definition_remote_id"
        private const val EXTRA_IS_AUTO_PLAY_ENABLED = "extra_is_auto_play_enabled"
    }

    // Yields -1 when the key is missing; the !! throws if the fragment was created without
    // arguments, such as when newInstance was not used.
    override fun getActivityLocalId(): Long = arguments!!.getLong(EXTRA_ACTIVITY_LOCAL_ID, -1)

    override fun getActivityDefinitionRemoteId(): Long = arguments!!.getLong(EXTRA_ACTIVITY_DEFINITION_REMOTE_ID, -1)

    // Unlike the id getters, this one is null-tolerant and yields false when there are no
    // arguments.
    override fun isInitialAutoPlayEnabled(): Boolean = this.arguments?.getBoolean(EXTRA_IS_AUTO_PLAY_ENABLED) ?: false

    // Overwrites both ids in place, so later getter calls and onResume's reload check compare
    // against the new activity; it does nothing if there are no arguments.
    fun updateArguments(activityInfo: ActivityInfo) {
        arguments?.let {
            it.putLong(EXTRA_ACTIVITY_LOCAL_ID, activityInfo.activityLocalId)
            it.putLong(EXTRA_ACTIVITY_DEFINITION_REMOTE_ID, activityInfo.activityDefinition.localId)
        }
    }

    // Delegates to the metadata view, so the fragment's view must already exist.
    override fun getTooltips(): ArrayList<Tooltip> {
        return activity_metadata.getTooltips()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast accepts null, but the !! on the next use throws a NullPointerException before
        // any field is wired if the factory returns no component.
        val elraLorComponent = DependencyFactory.createFeatureComponent(activity) as ElraLorComponent?
        val pauseFlowController = ActivityPlayerPagePresenter()
        val activityInfoUseCase = RestPeriodLoader()

        activityInfoUseCase.client = elraLorComponent!!.createRepository()
        activityInfoUseCase.repository = elraLorComponent.createCacheLoader()
        activityInfoUseCase.cache = ExerciseRepsUpdater()
        // The ExerciseRepsUpdater must be assigned to cache on the line above before its
        // exerciseStore can be set here.
        activityInfoUseCase.cache.exerciseStore = elraLorComponent.createRepositoryModule()

        pauseFlowController.model = activityInfoUseCase
        pauseFlowController.cardioDataBus = ActivityDataPresenter()
        pauseFlowController.strengthDataBus = ActivityPlayerBus()
        pauseFlowController.activityPlayerPageBus = ActivityPlayerPageBus()
        val tooltips = TooltipManager()
        tooltips.profileSettings = elraLorComponent.createDeviceInfo()
        tooltips.initEnabled()
        pauseFlowController.tooltipPresenter = tooltips
        pauseFlowController.activityPlayerBus = ViewEventBus()
        pauseFlowController.preferences = elraLorComponent.createPreferences()
        pauseFlowController.rxLoader = elraLorComponent.createRxLoader()
        elraLorComponent.createFeatureFlags()
        elraLorComponent.createDependency()
        pauseFlowController.featureFlags = FeatureFlags()
        presenter = pauseFlowController
        elraLorComponent.createNetworkModule()
        navigator = elraLorComponent.createFolderSettings()
        // Comes from the same createDeviceInfo call used for the tooltip profile settings, and
        // onViewCreated reads it to decide the bottom margin.
        userDetails = elraLorComponent.createDeviceInfo()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        return inflater.inflate(R.layout.fragment_activity_player, container, false)
    }

    override fun onPause() {
        super.onPause()
        disableKeepScreenOn()
        // Empties the set that onResume fills, so the next onResume does not add a second copy of
        // each bus handler.
        presenter.subscriptions.clear()
        presenter.tooltipPresenter.resetTooltips()
        activity_metadata.onPause()
        video.onViewPaused()
    }

    override fun onResume() {
        super.onResume()

        activity_metadata.setListener(this)

        // Reload unless the cached activity info already belongs to this page's activity
        val initNotLoaded = presenter.model.activityInfo?.let { view ->
            val localIdActivity = view.activityLocalId == getActivityLocalId()
            // For example, cached info with activity id 5 and definition id 9 against arguments 5
            // and 9 gives false, so no reload; any mismatch or no cached info at all gives true.
            !(localIdActivity && view.activityDefinition.localId == getActivityDefinitionRemoteId())
        } ?: true

        // Autoplay forces a fresh load even when the cached info already matches this page.
        if (initNotLoaded || isInitialAutoPlayEnabled()) {
            presenter.subscriptions.add(
                subscribeInBackground(presenter.model.loadActivityInfo(getActivityLocalId(), getActivityDefinitionRemoteId()), ActivityInfoHandler<Any>(presenter)::call)
            )
        }

        // Keeps the screen awake only while the page is resumed; onPause turns it off again.
        enableKeepScreenOn()
        activity_metadata.onResume()
        activity_metadata.refresh()
        // Each bus routes its events to the presenter through its own action object. All four
        // subscriptions join the set that onPause clears.
        presenter.subscriptions.add(
            presenter.activityPlayerPageBus.subscribe(ActivityPlayerPageBus.TYPE, ActivityInfoHandler<Any>(presenter))
        )
        presenter.subscriptions.add(
            presenter.cardioDataBus.subscribe(
                ActivityDataPresenter.TYPE,
                ActivityInfoUpdateAction<Any>(presenter)
            )
        )
        presenter.subscriptions.add(
            presenter.strengthDataBus.subscribe(
                ActivityPlayerBus.TYPE,
                StrengthDataUpdateAction(presenter)
            )
        )
        presenter.subscriptions.add(
            presenter.activityPlayerBus.subscribe(
                ViewEventBus.TYPE,
                ActivityPlayerEventAction(presenter)
            )
        )

        // A refresh request from the video view is passed on to the navigator.
        video.onViewResumed(object : IActivityVideoView.Listener {
            override fun onRefresh() {
                navigator.refresh()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        video.initialize()

        // When this is not the food tracker app, the metadata view's bottom margin grows by the
        // navigation bar height. The !! on context throws if the fragment is not attached.
        if (!userDetails.isFoodTrackerApp) {
            val params = activity_metadata.layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin += getNavigationBarHeight(context!!)
            activity_metadata.layoutParams = params
        }
        // The presenter receives the view only after the video is initialized and the layout is
        // adjusted.
        presenter.view = this
    }

    // Always reports no 3D support, which matches the empty 3D show and hide methods below.
    override fun are3DAnimationsSupported(): Boolean = false

    // 3D animations are not supported, so there is no 3D player to hide or show
    override fun hide3DVideoPlayer() {}

    override fun show3DVideoPlayer() {}

    // The safe call makes this do nothing when the view has not been created yet or has already
    // been destroyed.
    private fun enableKeepScreenOn() {
        view?.keepScreenOn = true
    }

    private fun disableKeepScreenOn() {
        view?.keepScreenOn = false
    }
}
