/*
 * Android screen that lists the activities planned or logged on one diary day and lets the user
 * open, select, reorder and play them. The presenter owns the data and the decisions. The activity
 * implements the presenter's View and several adapter listener interfaces, sends every click,
 * checkbox change and drag event to the presenter, and draws whatever lists, dialogs and FAB
 * states the presenter sends back. The day, display state and optional workout item travel as
 * intent extras and are read again on each request. In onCreate, injection and setting
 * presenter.view must finish before onResume calls loadItems.
 */
package velrato.android.virtuagym.structure.presentation.screen.diary.detail.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import app.common.Language
import app.fitness.units.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfo
import velrato.android.common.structure.domain.sync.helper.extensions.gone
import velrato.android.common.structure.domain.sync.helper.extensions.hide
import velrato.android.common.structure.domain.sync.helper.extensions.invisible
import velrato.android.common.structure.domain.sync.helper.extensions.onClick
import velrato.android.common.structure.domain.sync.helper.extensions.show
import velrato.android.common.structure.domain.sync.helper.extensions.subscribeAndAdd
import app.tooltip.Tooltip
import velrato.android.common.structure.presentation.adapter.ListItem
import velrato.android.common.structure.presentation.base.BaseActivity
import app.progress.detail.model.DateFormatter
import velrato.android.common.structure.presentation.widget.recyclerview.moveable.MovableItemTouchHelperCallback
import ui.tooltips.TooltipPresenter
import app.dialog2.DialogFactory
import velrato.android.common.ui.dialog.base.listener.DialogButtonsListener
import app.activity.diary.day.model.ActivityDiaryDayItem
import app.activity.diary.day.view.list.ActivityListAdapter as ActivityDiaryDayAdapter
import app.activity.diary.day.view.list.ActivityDiaryDayItemViewHolderBuilder
import app.activity.diary.day.view.list.ActivityDiaryDayLinkedActivitiesListeners
import app.activity.diary.day.view.list.ActivityDiaryDayItemChangeInfo.ChangeAction as ItemPayload
import diary.adapter.planfooter.PlanFooterItem
import diary.adapter.planfooter.PlanFooterViewHolder
import diary.adapter.planheader.PlanHeaderItem
import diary.adapter.planheader.PlanHeaderViewHolder
import diary.stats.adapter.StatsListItem as ActivityDiaryDayStatsItem
import app.di.component.ActivityDependencies
import app.player.model.ActivityPlayerItem
import app.activity.cardio.model.DiaryDayItemAnimator as ActivityListItemRecyclerViewAnimator
import app.activity.cardio.model.ActivityListItemViewHolderBuilder
import app.activity.linked.SelectableLinkedItemViewHolder as CanSelectLinkedActivitiesItemViewHolder
import app.activity.linked.LinkedActivitiesListItem as LinkedActivitiesDiaryDayListItem
import app.activity.linked.LinkedActivitiesViewHolderBase as LinkedActivitiesItemViewHolder
import velrato.android.virtuagym.injection.component.ActivityComponent
import velrato.android.virtuagym.pro.ryu.R
import app.presentation.navigation.Navigator
import app.activity.diary.delete.ActivityDiaryDayPresenter
import app.diary.items.DiaryModifiedActivitiesData
import app.diary.items.DiaryDayOptions as DiaryWorkoutItem
import velrato.android.virtuagym.structure.presentation.screen.home.overview.model.NavigationItem
import velrato.android.virtuagym.structure.presentation.widget.navigationfab.listener.NavigationFabListener
import kotlinx.android.synthetic.main.activity_activity_diary_day.*
import java.util.ArrayList
import javax.inject.Inject

class ActivityDiaryDayActivity : BaseActivity(), ActivityDiaryDayPresenter.View, TooltipPresenter.TooltipView,
    MovableItemTouchHelperCallback.Listener,
    ActivityListItemViewHolderBuilder.OnItemClickedListener<ActivityDiaryDayItem>,
    ActivityDiaryDayItemViewHolderBuilder.OnThumbnailClickedListener,
    ActivityListItemViewHolderBuilder.OnCheckBoxChangedListener<ActivityDiaryDayItem>,
    ActivityDiaryDayItemViewHolderBuilder.OnNoteClickedListener,
    LinkedActivitiesItemViewHolder.OnItemClickedListener<ActivityDiaryDayItem, LinkedActivitiesDiaryDayListItem>,
    ActivityDiaryDayLinkedActivitiesListeners.OnItemNoteClickedListener<ActivityDiaryDayItem>,
    CanSelectLinkedActivitiesItemViewHolder.OnCheckBoxChangedListener<ActivityDiaryDayItem, LinkedActivitiesDiaryDayListItem>,
    ActivityDiaryDayLinkedActivitiesListeners.OnThumbnailClickedListener<ActivityDiaryDayItem, LinkedActivitiesDiaryDayListItem>,
    PlanFooterViewHolder.OnPlayPlanClickedListener, PlanHeaderViewHolder.OnPlanSelectionChangedListener {

    /**
     * Injected in onCreate. Holds the list state, the drag bookkeeping fields and the
     * subscriptions that the view callbacks below read and write.
     */
    @Inject
    lateinit var presenter: ActivityDiaryDayPresenter

    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var dateFormatter: DateFormatter
    @Inject
    lateinit var dialogFactory: DialogFactory
    @Inject
    lateinit var userDetails: UserDetails

    /**
     * Built in onCreate, so no View callback may use it before onCreate has run.
     */
    private lateinit var adapter: ActivityDiaryDayAdapter

    companion object {
        /**
         * The extras written here are the ones getDay, getDisplayState and getDiaryWorkoutItem
         * read back; the workout item is added only when non-null, so getDiaryWorkoutItem then
         * returns null.
         */
        fun newIntent(context: Context, day: Timestamp, state: ActivityDiaryDayPresenter.DisplayState, workoutItem: DiaryWorkoutItem?): Intent {
            val intent = Intent(context, ActivityDiaryDayActivity::class.java)
            intent.putExtra("extra_timestamp", day)
            intent.putExtra("extra_display_state", state)
            if (workoutItem != null) {
                intent.putExtra("extra_diary_workout_item", workoutItem)
            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activity_diary_day)

        (ActivityDependencies.component(this) as ActivityComponent).inject(this)

        setSupportActionBar(toolbar)
        supportActionBar?.title = getDayTitle()
        displayBackArrow(toolbar)

        setNonGestureBarColor(R.color.navigation_transparency_light, screen_container)

        // A pull-to-refresh reloads through the same presenter call that onResume uses.
        swipe_refresh.setOnRefreshListener { presenter.loadItems() }

        play_button.onClick { presenter.onPlayClicked() }

        // The builder gets this activity as every single-item listener; enableCheckboxes routes
        // checkbox changes to onCheckedChanged.
        val itemViewHolderBuilder = ActivityDiaryDayItemViewHolderBuilder(this, this)
        itemViewHolderBuilder.enableCheckboxes(this)
        itemViewHolderBuilder.onNoteClickedListener = this
        itemViewHolderBuilder.onThumbnailClickedListener = this
        itemViewHolderBuilder.onItemClickedListener = this
        // This activity fills all four linked-group listener roles, so group clicks, notes,
        // checkboxes and thumbnails arrive at the overloads below.
        val linkedActivitiesListeners = ActivityDiaryDayLinkedActivitiesListeners<ActivityDiaryDayItem, LinkedActivitiesDiaryDayListItem>(this, this, this, this)
        adapter = ActivityDiaryDayAdapter(itemViewHolderBuilder, this, this, linkedActivitiesListeners)
        list.itemAnimator = ActivityListItemRecyclerViewAnimator()
        list.setDragAndDropListener(this)
        list.adapter = adapter

        no_content.setContent(R.drawable.ic_activity_library_coaching_app, R.string.activitylist_no_activities)

        fab_extended.setOnClickListener { presenter.goToActivityBrowser() }
        // gone() takes the extended FAB out of the layout, while the collapsed FAB below is only
        // made invisible and still keeps its space.
        if (!userDetails.hasActivityAccess()) {
            fab_extended.gone()
        }

        fab_collapsed.setParent(screen_container)
        fab_collapsed.setOnClickListener { presenter.onNavigationFabClicked() }
        if (!userDetails.hasActivityAccess()) {
            fab_collapsed.invisible()
        }

        // Link presenter with this view
        presenter.view = this
        presenter.tooltipView = this
        // Passes the presenter's select interactor to the modify-mode presenter, so both read and
        // change the same selection.
        presenter.modifyModePresenter.selectInteractor = presenter.selectInteractor
        // The navigation FAB replaces the extended FAB only on today, and only when club features
        // or either zallaFen integration is enabled. Every other day gets the default FAB.
        if (getDay().isToday()) {
            // With none of these three enabled, today falls back to the default FAB just like any
            // other day.
            if (presenter.clubFeatures.hasFeatures() || presenter.zallaFenGo.isEnabled() || presenter.zallaFenPulse.isEnabled()) {
                showCollapsedFab()
                hideExtendedFab()
            } else {
                presenter.initDefaultFab()
            }
        } else {
            presenter.initDefaultFab()
        }
    }

    private fun getDayTitle(): String {
        val day = getDay()
        return when {
            day.isToday() -> resources.getString(R.string.today)
            day.isYesterday() -> resources.getString(R.string.yesterday)
            day.isTomorrow() -> resources.getString(R.string.tomorrow)
            else -> {
                // Formatted in the device's supported locale and then given an upper-case first
                // letter, so a formatter result of "thursday, 1 january" becomes "Thursday, 1
                // january".
                val formattedDay = dateFormatter.format(DateFormatter.DateFormat._THURSDAY_1_JANUARY, day, Language.getSupportedDeviceLocale())
                formattedDay[0].uppercaseChar() + formattedDay.substring(1)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume. This pairs with onPause clearing the presenter's subscriptions,
        // so data is fetched again after returning from detail or browser screens.
        presenter.loadItems()
    }

    override fun onPause() {
        super.onPause()
        presenter.modifyModePresenter.onPause()
        // Clears the presenter's subscriptions when the screen pauses, before onResume starts a
        // new load.
        presenter.subscriptions.clear()
        presenter.tooltipPresenter.onPause()
        confirmation_view.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only an OK result whose flow bundle holds the modified-data entry reaches the
            // presenter. A missing bundle or entry is ignored, and the cast assumes the entry is
            // DiaryModifiedActivitiesData.
            1, 4 -> if (resultCode == Activity.RESULT_OK) {
                data?.getBundleExtra("extra_flow_data")?.getSerializable("extra_diary_modified_data")?.let {
                    val modifiedActivitiesData = it as DiaryModifiedActivitiesData
                    presenter.onActivitiesModified(modifiedActivitiesData.amountOfModifiedActivities, modifiedActivitiesData.modifiedLocalActivityInstanceIds)
                }
            }
            8 -> presenter.onQrCodeScannerResult(requestCode, resultCode, data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun scrollToBottom() {
        // Posting waits until the pending layout is done, so the scroll sees content that includes
        // newly added items.
        nested_scrollview.post {
            nested_scrollview.scrollTo(0, 9999)
        }
    }

    override fun getTooltips(): ArrayList<Tooltip> {
        return ArrayList()
    }

    override fun updateItems(items: MutableList<ListItem>) {
        // Swaps in the whole list and rebinds all of it; initLoadedDay goes through here too.
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    override fun notifyRemoveItems(items: List<ListItem>) {
        adapter.removeItems(items)
    }

    override fun showConfirmation(confirmationText: String) {
        confirmation_view.setTitle(confirmationText)
        confirmation_view.show()
    }

    override fun showActivityDetails(activityInfo: ActivityInfo?) {
        if (activityInfo != null) {
            // A null activityInfo opens nothing.
            navigator.navigateToActivityDetail(activityInfo, false, true, true)
        }
    }

    override fun playActivities(playerItems: List<ActivityPlayerItem>, isAutoPlayEnabled: Boolean, index: Int) {
        navigator.navigateToActivityPlayer(playerItems, index, isAutoPlayEnabled)
    }

    override fun setResultAndFinish() {
        // Returns the launching intent as the result data, together with RESULT_OK.
        this.setResult(Activity.RESULT_OK, intent)
        this.finishDirectly()
    }

    override fun showActivityDetails(item: PlanHeaderItem) {
        presenter.onPlanSelectionChanged(item)
    }

    override fun showActivityDetails(item: PlanFooterItem) {
    }

    override fun onItemNoteClicked(item: ActivityDiaryDayItem) {
        presenter.loadActivityDetails(item)
    }

    override fun onNoteClicked(item: ActivityDiaryDayItem) {
        presenter.loadActivityDetails(item)
    }

    override fun onClicked(item: ActivityDiaryDayItem) {
        presenter.loadActivityDetails(item)
    }

    override fun onItemClicked(item: LinkedActivitiesDiaryDayListItem, positionClicked: Int) {
        // positionClicked indexes into the group's activities, so it must be inside that list's
        // range.
        presenter.loadActivityDetails(item.activities[positionClicked])
    }

    override fun onThumbnailClicked(item: ActivityDiaryDayItem) {
        presenter.loadActivityDetails(item)
    }

    override fun onThumbnailClicked(item: LinkedActivitiesDiaryDayListItem, done: Boolean) {
        // A thumbnail click on a linked group always opens the group's first activity; the done
        // flag does not change that.
        presenter.loadActivityDetails(item.activities[0])
    }

    override fun onCheckedChanged(item: ActivityDiaryDayItem, isChecked: Boolean) {
        if (isChecked) {
            presenter.selectActivityItem(item)
        } else {
            presenter.deselectActivityItem(item)
        }
    }

    override fun onCheckBoxChanged(item: LinkedActivitiesDiaryDayListItem, isChecked: Boolean) {
        presenter.changeSupersetSelection(item, isChecked)
    }

    override fun finish() {
        // Goes through presenter.view, which onCreate set to this activity. The caller gets
        // RESULT_OK only when the presenter reports changed day items.
        if (presenter.haveDayItemsChanged) {
            presenter.view.setResultAndFinish()
        } else {
            presenter.view.finishDirectly()
        }
    }

    override fun finishDirectly() {
        // Calls super.finish rather than finish, because the overridden finish would only ask the
        // presenter again.
        super.finish()
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right)
    }

    override fun initLoadedDay(items: MutableList<ListItem>) = updateItems(items)

    override fun refreshAdapter() = adapter.notifyDataSetChanged()

    override fun showProgress() {
        swipe_refresh.isRefreshing = true
    }

    override fun showInModifyModePrompt() {
    }

    override fun exitModifyMode() = refreshSelection()

    override fun expandFabView() = fab_extended.extend()

    override fun showUnableToDeleteFromFutureDaysDialog() {
        dialogFactory.getPromptDialog(R.string.dialog_unable_to_delete_activities_title, R.string.dialog_unable_to_delete_activities_message).show()
    }

    override fun refreshSelection() {
        list.post {
            adapter.items.forEach {
                // The SELECTION_CHANGED payload lets view holders update just the selection state
                // instead of a full rebind; the post defers it past the current layout pass.
                adapter.notifyItemChanged(adapter.items.indexOf(it), ItemPayload.SELECTION_CHANGED)
            }
        }
    }

    override fun onItemDragged(fromPosition: Int, toPosition: Int) {
        val presenter = presenter
        // Keeps where the dragged item is now, so a rejected drop can be undone from there.
        // wasAllowedToBeMoved holds the result of the most recent moveItem call only.
        presenter.latestMovedToPosition = toPosition
        presenter.wasAllowedToBeMoved = presenter.moveItem(fromPosition, toPosition)
    }

    override fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    override fun notifyItemMoved(fromPosition: Int, toPosition: Int) {
        adapter.notifyItemMoved(fromPosition, toPosition)
    }

    override fun onItemDragReleased() {
        val presenter = presenter
        if (presenter.wasAllowedToBeMoved) {
            // An accepted drop saves the presenter's current displayItems order; the empty lambda
            // ignores the result.
            presenter.subscriptions.subscribeAndAdd(presenter.orderInteractor.updateOrders(presenter.displayItems)) { }
        } else {
            // Move the item back to where the drag started
            presenter.moveItem(presenter.latestMovedToPosition, presenter.dragStartPosition)
            presenter.view.showNotAllowedToMoveHere()
        }
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        list.startDragging(viewHolder)
        val presenter = presenter
        // Both positions start at the holder's adapter position, and the drag counts as allowed
        // until onItemDragged reports otherwise.
        presenter.latestMovedToPosition = viewHolder.adapterPosition
        presenter.dragStartPosition = presenter.latestMovedToPosition
        presenter.wasAllowedToBeMoved = true
        // Starting a drag dismisses the long-press tooltip.
        presenter.tooltipPresenter.dismiss("activity_list_long_press")
    }

    override fun showNoData() {
        no_content.show()
    }

    override fun hideItems() {
        swipe_refresh.hide()
    }

    override fun hideNoData() {
        no_content.hide()
    }

    override fun hideProgress() {
        swipe_refresh.isRefreshing = false
    }

    override fun showItems() {
        swipe_refresh.show()
    }

    override fun showExtendedFab() {
        fab_extended.show()
    }

    override fun hideExtendedFab() {
        fab_extended.hide()
    }

    override fun hideCollapsedFab() {
        fab_collapsed.hide()
    }

    override fun notifyStatsChanged() {
        // Rebinds only the last row and only when it is the stats item. The list is then
        // non-empty, so max(0, …) simply yields size - 1.
        if (adapter.items.lastOrNull() is ActivityDiaryDayStatsItem) {
            adapter.notifyItemChanged(Math.max(0, adapter.items.size - 1))
        }
    }

    override fun collapseFabView() {
        fab_collapsed.collapse()
    }

    override fun showCollapsedFab() {
        fab_collapsed.showFab()
    }

    override fun showNavigationItems(items: List<NavigationItem>) {
        fab_collapsed.showItems(items, object : NavigationFabListener {
            override fun onItemClicked(item: NavigationItem) {
                presenter.onNavigationItemClicked(item)
            }

            override fun onDismissed() {
                presenter.collapseFab()
            }
        })
    }

    override fun showAlsoRemoveFromFutureDialog(removedActivitiesNames: List<String>) {
        var message = String()
        val amount: Int = removedActivitiesNames.size
        // The presenter must pass at least one name; an empty list fails here.
        val firstExerciseName = removedActivitiesNames[0]
        // Two names use their own string. Any other count uses the plural with the first name and
        // the number of others, so three names give quantity 3 with the first name and 2.
        if (amount == 2) {
            message = resources.getString(R.string.dialog_also_delete_two_activities_future_day, firstExerciseName, removedActivitiesNames[1])
        } else {
            message = resources.getQuantityString(R.plurals.dialog_also_delete_activity_future_day, amount, firstExerciseName, amount - 1)
        }

        // Yes runs the presenter's confirm step and dismisses; No only dismisses.
        val dialog = dialogFactory.getConfirmationDialog(message)
        dialog.cancelText = resources.getString(R.string.no)
        dialog.okText = resources.getString(R.string.yes)
        dialog.listener = object : DialogButtonsListener {
            override fun onPositiveButtonClicked(dialog: Dialog) {
                presenter.onAlsoRemoveFromFutureConfirmed()
                dialog.dismiss()
            }

            override fun onNegativeButtonClicked(dialog: Dialog) {
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    override fun showActivitiesAddedMessage(amountOfActivities: Int) {
        // The plural form is chosen by how many activities were added; the text takes no
        // arguments.
        val message = resources.getQuantityString(R.plurals.dialog_also_plan_activity_future_day, amountOfActivities)

        val dialog = dialogFactory.getConfirmationDialog(message)
        dialog.listener = object : DialogButtonsListener {
            override fun onPositiveButtonClicked(dialog: Dialog) {
                presenter.onAlsoAddToFutureConfirmed()
                dialog.dismiss()
            }

            override fun onNegativeButtonClicked(dialog: Dialog) {
                dialog.dismiss()
            }
        }
        dialog.cancelText = resources.getString(R.string.no)
        dialog.okText = resources.getString(R.string.yes)
        dialog.show()
    }

    override fun showNotAllowedToMoveHere() {

    }

    override fun refreshItems() {

    }

    override fun getBribeRioIds(): Pair<Long, Long> {
        val workoutItem = getDiaryWorkoutItem()
        // Without a workout item, both ids fall back to 0.
        return Pair.create(workoutItem?.bribeRioLocalId ?: 0L, workoutItem?.bribeRioRemoteId ?: 0L)
    }

    override fun getPlanName(): String {
        val workoutItem = getDiaryWorkoutItem()
        if (workoutItem != null && workoutItem.planName != null) {
            return workoutItem.planName as String
        }
        return ""
    }

    override fun getPlanDayName(): String {
        val workoutItem = getDiaryWorkoutItem()
        // Single-day plans get no label. With dayNumber 2, numberOfDays 4 and dayName "Legs", the
        // result is the trimmed day string followed by " 2/4 | Legs". A null or empty dayName
        // leaves off the " | " part.
        if (workoutItem != null && workoutItem.numberOfDays > 1) {
            var description = resources.getString(R.string.day).trim() + " " + workoutItem.dayNumber + "/" + workoutItem.numberOfDays
            if (workoutItem.dayName != null && workoutItem.dayName!!.isNotEmpty()) {
                description += " | " + workoutItem.dayName
            }
            return description
        }
        return ""
    }

    override fun getDay(): Timestamp {
        // A missing timestamp extra falls back to the current time, so the title and the today
        // checks then treat the screen as today.
        return intent.getSerializableExtra("extra_timestamp") as Timestamp? ?: Timestamp.now()
    }

    override fun getDisplayState(): ActivityDiaryDayPresenter.DisplayState {
        // This assumes the extra is present, as newIntent always sets it; a missing extra makes
        // the non-null cast fail.
        return intent.getSerializableExtra("extra_display_state") as ActivityDiaryDayPresenter.DisplayState
    }

    fun getDiaryWorkoutItem(): DiaryWorkoutItem? {
        val extraObject = intent.getSerializableExtra("extra_diary_workout_item")
        // An absent extra, or one of another type, gives null.
        if (extraObject is DiaryWorkoutItem) {
            return extraObject as DiaryWorkoutItem
        }
        return null
    }

}
