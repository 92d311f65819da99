/*
 * Shows the details of one activity. onCreate builds a metadata presenter over a data holder
 * (activity repository and mapper), an ActivityDataPresenter for the statistics and an
 * ActivityPlayerBus as loader. onViewCreated attaches the fragment as the presenter's view and
 * gives the cardio view a presenter that shares the same statistics object. It also starts loading
 * the exercise by its local id. onResume subscribes the presenter to the statistics and cardio
 * subjects and resumes the video view. Every subscription goes into mPageListener, which onPause
 * clears along with pausing the video.
 */
package app.activity.detail.page.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import activity.player.strength.ActivityPlayerBus
import app.activity.cardio.presenter.ActivityDataPresenter
import app.activity.detail.page.model.ActivityDataHolder
import app.activity.detail.page.presenter.ActivityInfoHandler
import app.activity.detail.page.presenter.ActivityInfoSubscriber
import app.activity.detail.page.presenter.ActivityMetadataPresenter
import app.activity.rest.update.DependencyFactory
import velrato.android.ui.activity.presentation.widget.video.activity.view.IActivityVideoView
import app.data.rx.ErrorAction
import app.deeplink.ActivityNavigator
import app.di.component.ElraLorComponent
import app.resources.ids.ViewIds
import velrato.android.common.structure.domain.UserDetails
import g.a.b.f.b.p.q.lorvatra.getNavigationBarHeight
import velrato.android.ui.activity.presentation.widget.activity.metadata.ActivityMetadataView
import velrato.android.ui.activity.presentation.widget.video.activity.view.ActivityVideoView
import velrato.android.virtuagym.pro.ryu.R
import velrato.android.ui.activity.presentation.widget.activity.cardio.ActivityCardioDataView
import velrato.android.virtuagym.structure.presentation.screen.activity.player.view.ActivityPlayerActivity
import activity.video.presenter.ActivityPlayerViewBus
import ui.tooltips.TooltipManager
import rx.android.schedulers.AndroidSchedulers

class ActivityDetailPageFragment : Fragment(), ActivityMetadataContract {

    /**
     * Built in onCreate; its mPageListener holds every subscription this fragment opens.
     */
    lateinit var mMetadataPresenter: ActivityMetadataPresenter

    lateinit var navigator: ActivityNavigator

    lateinit var userDetails: UserDetails

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component = DependencyFactory.createFeatureComponent(activity) as ElraLorComponent

        val metadataPresenter = ActivityMetadataPresenter()
        val dataHolder = ActivityDataHolder()
        dataHolder.day = component.activityRepository()
        dataHolder.metadata = component.activityMapper()
        metadataPresenter.activityStore = dataHolder
        metadataPresenter.statisticsPage = ActivityDataPresenter()
        metadataPresenter.mLoader = ActivityPlayerBus()
        mMetadataPresenter = metadataPresenter

        component.imageLoader()
        navigator = component.navigator()
        userDetails = component.userDetails()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_activity_detail, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // This clears every subscription in the set, including the exercise load added in
        // onViewCreated, not only the two from onResume.
        mMetadataPresenter.mPageListener.clear()
        (view!!.findViewById<View>(ViewIds.video) as ActivityVideoView).onViewPaused()
    }

    override fun onResume() {
        super.onResume()

        // This is the same ActivityDataPresenter handed to the cardio view in onViewCreated, so
        // both sides use one subject.
        val publish = mMetadataPresenter.statisticsPage
        val observable = mMetadataPresenter.LoadActivitySubscriber()
        val sub = publish.subscribeInBackground(ActivityDataPresenter.activityInfoSubject, observable)
        mMetadataPresenter.mPageListener.add(sub)

        val loader = mMetadataPresenter.mLoader
        val activityInfoHandler = ActivityInfoHandler(mMetadataPresenter)
        // Cardio events from the player bus are handled by ActivityInfoHandler on the presenter.
        val subscriberBackground = loader.subscribeInBackground(ActivityPlayerBus.cardioSubject, activityInfoHandler)
        mMetadataPresenter.mPageListener.add(subscriberBackground)
        (view!!.findViewById<View>(ViewIds.video) as ActivityVideoView).onViewResumed(object : IActivityVideoView.Listener {
            // A refresh request from the video view is passed on to the navigator.
            override fun onRefresh() {
                navigator.refresh()
            }
        })
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        // The extra margin applies only when isElriTecActive is false.
        if (!userDetails.isElriTecActive()) {
            // keep the metadata above the navigation bar
            val view = this.view!!.findViewById<View>(ViewIds.activity_metadata) as ActivityMetadataView

            // The cast requires the metadata view's parent to be a ConstraintLayout. The margin is
            // added to the inflated value, and onCreateView inflates a fresh layout each time, so
            // it does not build up across views.
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin += getNavigationBarHeight(context!!)
            view.layoutParams = layoutParams
        }

        mMetadataPresenter.view = this
        // The cardio stats are filled by their presenter, as the player gives it.
        (v.findViewById<View>(ViewIds.cardio_metadata) as ActivityCardioDataView).presenter = ActivityPlayerActivity.createCardioDataPresenter(
            requireActivity(), mMetadataPresenter.statisticsPage, ActivityPlayerViewBus(), TooltipManager())

        val store = mMetadataPresenter.activityStore
        val day = store.day
        val activity = mMetadataPresenter.view as ActivityDetailPageFragment
        val arguments = activity.arguments!!
        // A missing id reads as -1.
        val activityId = arguments.getLong(EXTRA_ACTIVITY_LOCAL_ID, -1L)
        // The !! throws if the repository returns null instead of an observable.
        val prismOperator = day.loadExercise(activityId)!!
        // Results are delivered on the main thread so the subscriber can update views, and errors
        // go to ErrorAction.
        val it = prismOperator.observeOn(AndroidSchedulers.mainThread())
        val subscribe = it.subscribe(ActivityInfoSubscriber(mMetadataPresenter), ErrorAction())
        mMetadataPresenter.mPageListener.add(subscribe)
    }

    /**
     * Looks the id up in the current view on every call and returns null before the view exists or
     * after it is destroyed.
     */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    /** Whether the shown activity is a timed (cardio) one, as the metadata view holds it. */
    fun isCardio(): Boolean = (view!!.findViewById<View>(ViewIds.activity_metadata) as ActivityMetadataView).activityInfo?.isTimed() == true

    /**
     * Without the argument, the page counts as read-only.
     */
    fun isReadOnly(): Boolean {
        val args = arguments!!
        return args.getBoolean(EXTRA_READ_ONLY, true)
    }

    companion object {

        private const val EXTRA_ACTIVITY_LOCAL_ID = "extra_activity_local_id"
        private const val EXTRA_READ_ONLY = "extra_read_only"
        private const val EXTRA_WEIGHTS_EDITABLE = "weights_editable"

        /**
         * The local id and read-only flag are read back in onViewCreated and isReadOnly.
         */
        fun newInstance(activityLocalId: Long, isReadOnly: Boolean, weightsEditable: Boolean): ActivityDetailPageFragment {
            val args = Bundle()
            args.putLong(EXTRA_ACTIVITY_LOCAL_ID, activityLocalId)
            args.putBoolean(EXTRA_READ_ONLY, isReadOnly)
            args.putBoolean(EXTRA_WEIGHTS_EDITABLE, weightsEditable)

            val fragment = ActivityDetailPageFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
