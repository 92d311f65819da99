/*
 * Runs the workout editor screen. onCreate wires the presenter, its model and its interactors by
 * hand, builds the lists and spinners, and starts loading the workout. The presenter then fills
 * the fields, lists and dialogs through the WorkoutEditorView methods. Clicks, checkbox changes
 * and drags from the list view holders come back to this activity, which passes them to the
 * presenter and branches on whether modify mode is started. Rx subscriptions go into
 * presenter.subscriptions in onCreate and onResume and are unsubscribed in onPause. Leaving
 * through finish either saves the workout, uploading a picked image first when it has no
 * thumbnail, or deletes it when no day has activities.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import velrato.android.common.structure.data.analytics.event.ScreenViewEvent
import app.tracking.events.ScreenEvent
import app.image.bitmap.BitmapResizer
import app.fitness.units.Timestamp
import velrato.android.common.structure.domain.branding.AccentColor
import velrato.android.common.structure.domain.db.elralor.ElraLorKeys
import velrato.android.common.structure.domain.db.elralor.ElraLorStore
import velrato.android.common.structure.domain.model.goal.Goal
import velrato.android.common.structure.domain.model.elralor.Difficulty
import app.tooltip.Tooltip
import g.a.b.f.b.p.q.lorvatra.runOnBackgroundReturnOnMain as ioThread
import g.a.b.f.b.p.q.lorvatra.subscribeOnSuccess as subscribeWithAction
import velrato.android.common.structure.presentation.adapter.ListItem
import velrato.android.common.structure.presentation.base.BaseActivity
import velrato.android.common.structure.presentation.linkable.LinkableItemCheckImpl
import velrato.android.common.structure.presentation.widget.recyclerview.moveable.MovableItemTouchHelperCallback
import velrato.android.common.structure.presentation.widget.recyclerview.moveable.OnStartDragAndDropListener
import app.dialog2.DialogFactory
import app.dialog2.LoadingDialog
import app.dialog.base.OkCancelListener
import velrato.android.ui.activity.presentation.data.elralor.ElraLorTable
import app.activity.rest.update.DependencyFactory
import app.activity.cardio.model.ActivityListItemViewHolderBuilder
import app.activity.linked.SelectableLinkedItemViewHolder as CanSelectLinkedActivitiesItemViewHolder
import app.activity.linked.LinkedActivitiesViewHolderBase as LinkedActivitiesItemViewHolder
import velrato.android.virtuagym.injection.component.AppActivityComponent
import velrato.android.virtuagym.pro.ryu.R
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.WorkoutEditorBus
import app.workout.editor.model.ActivitiesDeleteInteractor
import app.workout.editor.model.ActivityComparator
import app.workout.editor.model.ActivitySelectionValidator
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.LinkedActivitiesWorkoutEditorListItem
import app.workout.editor.model.WorkoutEditorActivityItem
import app.workout.editor.model.WorkoutEditorConstructionParameters
import app.workout.editor.view.WorkoutEditorDelegate
import app.workout.editor.view.WorkoutEditorImageAdapter as WorkoutEditorImagesAdapter
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.WorkoutEditorDaysInteractor
import app.workout.editor.model.WorkoutEditorImageItem
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.WorkoutEditorModel
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.WorkoutEditorRetrieveInteractor
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.WorkoutImagesInteractor
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.AddDayItemClickedAction
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.CopyActivitiesFunc
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.CopyActivitiesResultAction
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.DayItemClickedAction
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.ImageUploadErrorAction
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.ImageUploadSuccessAction
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.MoveActivitiesResultAction
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.OnActivityResultCallback
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.SaveWorkoutAction
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.WorkoutEditorPresenter
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.WorkoutLoadedAction
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.WorkoutZipFunc
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.modifymode.WorkoutEditorModifyModePresenter
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.modifymode.WorkoutEditorModifyModeView

import kotlinx.android.synthetic.main.activity_workout_editor.*

import rx.Single

import java.util.Collections

/**
 * Implements the view contract and every list listener interface it declares, so the adapters and
 * view holders call straight into the screen.
 */
class WorkoutEditorActivity : BaseActivity(), WorkoutEditorView,
    ActivityListItemViewHolderBuilder.OnItemClickedListener<WorkoutEditorActivityItem>,
    OnStartDragAndDropListener,
    ActivityListItemViewHolderBuilder.OnCheckBoxChangedListener<WorkoutEditorActivityItem>,
    MovableItemTouchHelperCallback.Listener,
    LinkedActivitiesItemViewHolder.OnItemClickedListener<WorkoutEditorActivityItem, LinkedActivitiesWorkoutEditorListItem>,
    CanSelectLinkedActivitiesItemViewHolder.OnCheckBoxChangedListener<WorkoutEditorActivityItem, LinkedActivitiesWorkoutEditorListItem> {

    /**
     * Assigned near the end of onCreate's wiring. Every view callback and listener in this class
     * reads it, so none of them may run before that assignment.
     */
    lateinit var presenter: WorkoutEditorPresenter

    private lateinit var activityAdapter: WorkoutEditorActivityAdapter
    private lateinit var dayAdapter: WorkoutEditorDayItemAdapter
    /**
     * Feeds the horizontal image strip, filled through updateWorkoutImages.
     */
    private lateinit var imageAdapater: WorkoutEditorImagesAdapter

    /**
     * Builds the options dialogs (move, copy, day menu, image picker) and the delete confirmation
     * dialog.
     */
    lateinit var dialogFactory: DialogFactory

    /**
     * Tints the blocking loading dialog shown while an image upload runs before saving.
     */
    lateinit var accentColor: AccentColor

    /**
     * Null until showLoadingDialog first runs. hideLoadingDialog uses a safe call, so it is
     * harmless before then.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * The order matters. Dependencies are wired first, then views and adapters, and the presenter
     * is bound and the load starts last, because the load result is delivered back through the
     * view methods that use these adapters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_workout_editor)

        // The cast throws ClassCastException if the factory returns any other component type.
        val activityComponent = DependencyFactory.createActivityComponent(this) as AppActivityComponent
        // Fails fast instead of letting a null accent colour reach the loading dialog later.
        accentColor = activityComponent.appComponent.provideAccentColor()
            ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")

        // This local shadows the property. The property only gets this instance at the assignment
        // to this.presenter further down.
        val presenter = WorkoutEditorPresenter()

        val model = WorkoutEditorModel()
        activityComponent.provideWorkoutDataRepository()
        model.repository = activityComponent.provideMemberRepository()
        activityComponent.provideWorkoutBus()
        model.config = activityComponent.provideVideoPlayer()
        model.session = activityComponent.provideSessionManager()
        model.extra = activityComponent.provideWorkoutDataRepository()
        // New keys and store objects are made per screen here rather than taken from the
        // component.
        model.keys = ElraLorKeys()
        model.store = ElraLorStore()
        presenter.model = model

        // The tooltip presenter is paused in onPause, and getTooltips supplies its tooltips.
        presenter.workoutStore = activityComponent.provideWorkoutStore()
        presenter.tooltipPresenter = activityComponent.provideTooltipPresenter()

        val resourceRetriever = activityComponent.appComponent.provideResourceRetriever()
            ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")
        presenter.resourceRetriever = resourceRetriever
        // The modify-mode presenter tracks whether multi-selection is on. onClicked and
        // onItemClicked branch on isStarted, and onPause and showMoveActivitiesOptionsDialog call
        // finish on it.
        presenter.modifyModePresenter = WorkoutEditorModifyModePresenter(
            WorkoutEditorModifyModeView(activityComponent.activityProvider.get())
        )
        presenter.firebaseAnalyticsInteractor = activityComponent.provideAnalytics()
        // Each screen gets its own bus. onResume subscribes the day-click and add-day-click
        // streams on it.
        presenter.workoutEditorBus = WorkoutEditorBus()
        // The delete interactor needs the session manager set before the presenter uses it.
        val deleteInteractor = ActivitiesDeleteInteractor()
        deleteInteractor.sessionManager = activityComponent.provideSessionManager()
        presenter.activitiesDeleteInteractor = deleteInteractor
        presenter.daysInteractor = WorkoutEditorDaysInteractor()
        presenter.sensorHub = activityComponent.provideSensorHub()
        presenter.sessionManager = activityComponent.provideSessionManager()
        presenter.activitySelectionValidator = ActivitySelectionValidator()
        activityComponent.provideUserDetails()
        presenter.barcodeScanner = activityComponent.provideBarcodeScanner()

        // Loads the workout's activities. Its load is zipped with the model load below, both keyed
        // by the same local id.
        val interactor = WorkoutEditorRetrieveInteractor()
        interactor.bus = activityComponent.provideWorkoutBus()
        interactor.elraLorTable = ElraLorTable()
        // The activity rows carry thumbnail URLs built by the image loader, and values in the user's units.
        interactor.activitiesRepository.cursorMapper.thumbnailResolver = (activityComponent as velrato.android.virtuagym.injection.component.ActivityComponent).provideImageLoader()
        // Sets the mapper that the repository's cursor mapper uses to turn rows into activity
        // instances.
        interactor.activitiesRepository.cursorMapper.activityMapper = activityComponent.feature.getActivityInstanceMapper()

        presenter.retrieveInteractor = interactor

        // Its workoutImages list is read in finish to find the selected image.
        val imagesInteractor = WorkoutImagesInteractor()
        imagesInteractor.imageRetriever = activityComponent.appComponent.provideResourceRetriever()
            ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")
        presenter.workoutImagesInteractor = imagesInteractor

        presenter.imagePickerController = activityComponent.provideImagePickerController()
        presenter.bitmapResizer = BitmapResizer()
        presenter.imageUploaderInteractor = activityComponent.provideImageUploaderInteractor()
        presenter.historyLoader = activityComponent.provideHistoryLoader()

        this.presenter = presenter
        dialogFactory = activityComponent.provideDialogFactory()
        activityComponent.appComponent.provideDimensionConverter()
            ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")

        // The title is cleared here and set later by the presenter through setTitle.
        setSupportActionBar(toolbar)
        supportActionBar?.title = null
        displayBackArrow(toolbar)
        setNonGestureBarColor(R.color.navigation_transparency_light, screen_container)

        workout_images_list.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        imageAdapater = WorkoutEditorImagesAdapter(WorkoutEditorDelegate(this))
        workout_images_list.adapter = imageAdapater
        // Spinner positions follow the order of the level string array.
        // getLevelSelectedItemPosition and setLevelSelectionPosition rely on that order.
        val levelAdapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, resources.getStringArray(R.array.workout_editor_options_level))
        level_spinner.adapter = levelAdapter

        // Builds seven plural labels. The spinner position is the day count minus one, so position
        // 2 is the label for 3 days.
        val dayList = mutableListOf<String>()
        (1..7).forEach { value -> dayList.add(resources.getQuantityString(R.plurals.day, value, value)) }
        val daySpinnerAdapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, dayList)
        day_spinner.adapter = daySpinnerAdapter

        // The empty-day message is shown or hidden through showNoContent and hideNoContent.
        no_content.setContent(null, R.string.workout_editor_no_activities_on_day)
        dayAdapter = WorkoutEditorDayItemAdapter()
        workout_editor_list_days.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        workout_editor_list_days.adapter = dayAdapter
        // Row clicks come back to onClicked and checkbox changes to onCheckedChanged, both on this
        // activity.
        val viewHolderFactory = ActivityListItemViewHolderBuilder<WorkoutEditorActivityItem>()
        viewHolderFactory.onItemClickedListener = this
        viewHolderFactory.enableCheckboxes(this)
        // The activity is passed twice more, as the adapter's other two listener arguments.
        activityAdapter = WorkoutEditorActivityAdapter(viewHolderFactory, this, this)
        // The activities list reports drag events back through this activity's drag listener
        // methods.
        workout_editor_list_activities.setDragAndDropListener(this)
        workout_editor_list_activities.adapter = activityAdapter
        overflow_menu.setOnClickListener(DayOverflowMenuClickListener(this))
        button_add.setOnClickListener(
            AddActivityClickListener(
                this
            )
        )
        button_delete.setOnClickListener(DeleteWorkoutClickListener(this))

        // Inside this block, view and model are the presenter's own. view is set first because
        // constructionParameters is read through it on the next lines.
        presenter.apply {
            view = this@WorkoutEditorActivity
            linkableItemCheck = LinkableItemCheckImpl()
            firebaseAnalyticsInteractor.logEvent(ScreenViewEvent(ScreenEvent.WORKOUT_EDITOR))
            constructionParameters = view.getWorkoutEditorConstructionParameters()
            val elraLorLocalId = constructionParameters.elraLorLocalId
            // Single.zip emits only after both loads of the same elraLorLocalId emit.
            // WorkoutZipFunc combines the two results for WorkoutLoadedAction.
            val workoutSingle = Single.zip(model.load(elraLorLocalId), retrieveInteractor.load(elraLorLocalId), WorkoutZipFunc(this))
            // Kept in the presenter's subscriptions so onPause can cancel a load still in flight.
            subscriptions.add(workoutSingle.ioThread().subscribeWithAction(WorkoutLoadedAction(this)))
        }
    }

    /**
     * Written by createIntent and again by onSaveInstanceState. The cast throws if the extra is
     * missing or of another type.
     */
    override fun getWorkoutEditorConstructionParameters(): WorkoutEditorConstructionParameters {
        return intent.getSerializableExtra("extra_construction_parameters")
            as WorkoutEditorConstructionParameters
    }

    /**
     * positionClicked indexes into the group's activities, so it must be within item.activities.
     */
    override fun onItemClicked(item: LinkedActivitiesWorkoutEditorListItem, positionClicked: Int) {
        if (presenter.modifyModePresenter.isStarted()) {
            // Set the whole group as (un)selected
            presenter.setLinkedGroupSelected(item, !item.selected)
        } else {
            presenter.onActivityClicked(item.activities[positionClicked])
        }
    }

    /**
     * A group's checkbox always selects or deselects the group as a whole, never a single member.
     */
    override fun onCheckBoxChanged(item: LinkedActivitiesWorkoutEditorListItem, isChecked: Boolean) {
        presenter.setLinkedGroupSelected(item, isChecked)
    }

    /**
     * Ends any selection mode, cancels everything in presenter.subscriptions (load, copy and bus
     * subscriptions) and pauses the tooltips.
     */
    override fun onPause() {
        super.onPause()

        presenter.modifyModePresenter.finish()
        presenter.subscriptions.unsubscribe()
        presenter.tooltipPresenter.onPause()
    }

    /**
     * getLong yields 0 for a key the bundle does not hold. Both values are copied into the intent
     * before super restores the view state.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        val itemId = savedInstanceState.getLong("extra_plan_definition_local_id")
        val selectedDay = savedInstanceState.getLong("extra_selected_plan_day")
        intent.putExtra("extra_plan_definition_local_id", itemId)
        intent.putExtra("extra_selected_plan_day", selectedDay)
        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * Reloads only when the presenter has flagged it, then subscribes to the day-click and
     * add-day-click streams of this screen's bus.
     */
    override fun onResume() {
        super.onResume()

        if (presenter.needsReload) {
            presenter.reload()
        }

        presenter.apply { subscriptions.add(workoutEditorBus.subscribe(WorkoutEditorBus.dayItemClickedObservable, DayItemClickedAction(this))) }
        presenter.apply { subscriptions.add(workoutEditorBus.subscribe(WorkoutEditorBus.addDayItemClickedObservable, AddDayItemClickedAction(this))) }
    }

    /**
     * Keeps the construction parameters, so getWorkoutEditorConstructionParameters can still read
     * them after the activity is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("extra_construction_parameters", getWorkoutEditorConstructionParameters())
        super.onSaveInstanceState(outState)
    }

    /**
     * newDayPosition is the zero-based index the dialog returns. It indexes
     * daysInteractor.dayListItems, and the cast fails if that entry is not a day item.
     */
    override fun showMoveActivitiesOptionsDialog(amountOfDays: Int) {
        showDayOptionsDialog(amountOfDays) { newDayPosition ->
            val section = presenter.daysInteractor
            // Choosing the current day again only ends the modify mode
            if (newDayPosition != section.selectedIndex) {
                // The selected rows are captured before selectDay switches the day.
                // CopyActivitiesFunc receives these rows together with the copy result.
                val selectedDayItems = presenter.getAllItems()
                val activities = presenter.daysInteractor.filterActivitiesByItems(selectedDayItems)
                val item = presenter.daysInteractor.dayListItems[newDayPosition] as WorkoutEditorDayListItem
                presenter.apply {
                    selectDay(item)
                    view.scrollDaysToPosition(newDayPosition)
                    subscriptions.add(
                        copyActivitiesToDay(activities, item.id)
                            .map(CopyActivitiesFunc(this, selectedDayItems))
                            .subscribeWithAction(MoveActivitiesResultAction(this))
                    )
                }
            } else {
                presenter.modifyModePresenter.finish()
            }
        }
    }

    /**
     * Unlike move, there is no check for the current day here, so choosing it copies the
     * activities into the same day.
     */
    override fun showCopyActivitiesOptionsDialog(amountOfDays: Int) {
        showDayOptionsDialog(amountOfDays) { newDayPosition ->
            val section = presenter.daysInteractor
            val selectedDayItems = presenter.getAllItems()
            val interactor = presenter.daysInteractor
            val activities = interactor.filterActivitiesByItems(selectedDayItems)
            val item = section.dayListItems[newDayPosition] as WorkoutEditorDayListItem
            presenter.apply {
                selectDay(item)
                view.scrollDaysToPosition(newDayPosition)
                subscriptions.add(copyActivitiesToDay(activities, item.id).subscribeWithAction(CopyActivitiesResultAction(this)))
            }
        }
    }

    /**
     * Labels run from Day 1 to Day amountOfDays, but which is zero-based. With amountOfDays 3,
     * tapping the third option passes 2. An amountOfDays below 1 gives an empty list.
     */
    private fun showDayOptionsDialog(amountOfDays: Int, onOptionsSelected: (Int) -> Unit) {
        val options = ArrayList<String>()
        for (i in 1..amountOfDays) {
            options.add(getString(R.string.workoutdetails_day, i))
        }
        dialogFactory.getOptionsDialog(options, DialogInterface.OnClickListener { dialog, which ->
            dialog?.dismiss()
            onOptionsSelected(which)
        }).show()
    }

    override fun notifyItemMoved(fromPosition: Int, toPosition: Int) {
        activityAdapter.notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * notifyDataSetChanged after submitList forces every image row to rebind, even for items that
     * compare as equal.
     */
    override fun updateWorkoutImages(workoutImages: List<WorkoutEditorImageItem>) {
        imageAdapater.submitList(workoutImages)
        imageAdapater.notifyDataSetChanged()
    }

    /**
     * Hides the inline loader view. This is separate from the blocking loadingDialog.
     */
    override fun hideLoading() {
        loader.visibility = View.GONE
    }

    /**
     * The names are built in the same order as options, so which indexes back into the option that
     * was tapped.
     */
    override fun showDayOptionsMenuDialog(options: List<WorkoutEditorDayMenuOption>) {
        val optionNames = ArrayList<String>()
        for (option in options) {
            optionNames.add(getString(option.nameResId))
        }
        dialogFactory.getOptionsDialog(optionNames, DialogInterface.OnClickListener { dialog, which ->
            dialog?.dismiss()
            presenter.onDayOptionSelected(options[which])
        }).show()
    }

    /**
     * OK deletes the workout through the presenter before dismissing. Cancel only cancels the
     * dialog.
     */
    override fun showDeleteConfirmDialog() {
        val dialog = dialogFactory.getConfirmationDialog(
            R.string.dialog_workout_confirm_delete_title,
            R.string.dialog_workout_confirm_delete_message
        )
        dialog.setOkCancelListener(object : OkCancelListener {
            override fun onOk(dialog: Dialog) {
                presenter.deleteWorkout()
                dialog.dismiss()
            }

            override fun onCancel(dialog: Dialog) {
                dialog.cancel()
            }
        })
        dialog.show()
    }

    override fun getLevelSelectedItemPosition(): Int {
        return level_spinner.selectedItemPosition
    }

    /**
     * A null text becomes an empty string, which finish treats as "no name given".
     */
    override fun getDescription(): String {
        return workout_editor_description.text?.toString() ?: ""
    }

    override fun getName(): String {
        return workout_editor_name.text?.toString() ?: ""
    }

    override fun getGoalSelectedItemPosition(): Int {
        return goal_spinner.selectedItemPosition
    }

    override fun getDaySelectedItemPosition(): Int {
        return day_spinner.selectedItemPosition
    }

    override fun setTitle(title: String) {
        this.supportActionBar?.title = title
    }

    override fun setDayLabel(label: String) {
        workouts_days_label.text = label
    }

    override fun setName(name: String) {
        workout_editor_name.setText(name)
    }

    override fun setDescription(description: String) {
        workout_editor_description.setText(description)
    }

    override fun setLevelSelectionPosition(position: Int) {
        level_spinner.setSelection(position)
    }

    override fun setDaySelectionPosition(position: Int) {
        day_spinner.setSelection(position)
    }

    /**
     * Rebuilds the adapter on each call, so any earlier selection is lost. Spinner positions match
     * indexes in goalOptions.
     */
    override fun showGoalOptions(goalOptions: List<Goal>) {
        val goals = ArrayList<String>()
        for (goal in goalOptions) {
            goals.add(goal.name)
        }
        val arrayAdapter =
            ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, goals)
        goal_spinner.adapter = arrayAdapter
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        workout_editor_list_activities.startDrag(viewHolder)
    }

    /**
     * Fires once the drag ends. By then onItemDragged has already reordered the day's activities
     * step by step.
     */
    override fun onItemDragReleased() {
        presenter.onDragEnd()
    }

    /**
     * Calls super.finish so this class's own finish, which would save or delete again, is skipped.
     * Callers read the deleted flag from the returned intent.
     */
    override fun finishForDeletedWorkout() {
        intent.putExtra("extra_workout_deleted", true)
        this.setResult(RESULT_OK, intent)
        super.finish()
    }

    /**
     * Also calls super.finish to skip the save-or-delete logic in the overridden finish.
     */
    override fun finishScreen() {
        setResult(RESULT_OK, intent)
        super.finish()
    }

    /**
     * A new dialog is made on each call and replaces the reference. It cannot be cancelled, so it
     * stays up until hideLoadingDialog runs.
     */
    override fun showLoadingDialog() {
        loadingDialog = LoadingDialog(
            this,
            R.string.save_loading
        )
        loadingDialog!!.color = accentColor.color
        loadingDialog!!.setCancelable(false)
        loadingDialog!!.show()
    }

    /**
     * With an empty day adapter this passes -1.
     */
    override fun scrollDaysToEnd() {
        scrollDaysToPosition(dayAdapter.itemCount - 1)
    }

    override fun showNoContent() {
        no_content.visibility = View.VISIBLE
    }

    override fun hideNoContent() {
        no_content.visibility = View.GONE
    }

    override fun showActivities() {
        workout_editor_list_activities.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE keeps the list's layout space, unlike GONE used for the empty message.
     */
    override fun hideActivities() {
        workout_editor_list_activities.visibility = View.INVISIBLE
    }

    override fun notifyDataSetChanged() {
        activityAdapter.notifyDataSetChanged()
    }

    /**
     * Overridden so that leaving the screen saves or deletes. For example, with two days where the
     * first has no activities and the second has three, the loop stops at the second day and the
     * workout is saved.
     */
    override fun finish() {
        val section = presenter.daysInteractor
        var isEmpty = true

        for (workoutAsItem in section.daysWithActivitiesMap) {
            if (!workoutAsItem.value.isEmpty()) {
                isEmpty = false
                break
            }
        }
        // Without any activities the workout is deleted instead of saved
        if (!isEmpty) {
            // An empty name falls back to the new-workout string before saving.
            var name = presenter.view.getName()
            if (name.isEmpty()) {
                name = presenter.resourceRetriever.getString(
                    R.string.new_workout
                )
            }
            val saveAction = SaveWorkoutAction(presenter, name)
            // Only the first selected image counts. Any later selected images are ignored.
            val image = presenter.workoutImagesInteractor.workoutImages
                .firstOrNull { obj: WorkoutEditorImageItem -> obj.selected }
            if (image != null) {
                // An image that already has a thumbnail is stored on elraLor.description and saved
                // at once, with no upload.
                if (image.hasThumbnail()) {
                    presenter.elraLor.description = image.thumbnail
                    saveAction()
                } else {
                    // Otherwise the local thumbnail is uploaded first, and the `!!` throws if it
                    // is null. The success and error actions both receive saveAction.
                    presenter.view.showLoadingDialog()
                    presenter.apply { imageUploaderInteractor.uploadImage(image.localThumbnail!!).ioThread().subscribe(ImageUploadSuccessAction(this, saveAction), ImageUploadErrorAction(this, saveAction)) }
                }
            } else {
                saveAction()
            }
        } else {
            presenter.deleteWorkout()
        }
    }

    override fun openDayEditor() = presenter.addDay()

    override fun setGoalSelectionPosition(position: Int) {
        goal_spinner.setSelection(position)
    }

    override fun scrollDaysToPosition(position: Int) {
        workout_editor_list_days.smoothScrollToPosition(position)
    }

    override fun updateDayActivityItems(items: List<ListItem>) {
        activityAdapter.setItems(items)
    }

    override fun updateDayItems(items: List<ListItem>) {
        dayAdapter.setItems(items)
    }

    /**
     * Option 0 opens the gallery and any other index opens the camera. The picked image comes back
     * through onActivityResult.
     */
    override fun showImagePicker() {
        val options = ArrayList<String>(
            listOf(
                *resources.getStringArray(R.array.image_pick_options)
            )
        )
        dialogFactory.getOptionsDialog(options,
            DialogInterface.OnClickListener { dialogInterface, i ->
                when(i) {
                    0 -> presenter.imagePickerController.openGallery(presenter)
                    else -> presenter.imagePickerController.openCamera(presenter)
                }
                dialogInterface.dismiss()
            },
            null
        ).show()
    }

    /**
     * Unchecking calls toggleSelection, which here applies to an item that is currently selected.
     */
    override fun onCheckedChanged(item: WorkoutEditorActivityItem, isChecked: Boolean) {
        if (isChecked) {
            presenter.selectActivity(item)
        } else {
            presenter.toggleSelection(item)
        }
    }

    override fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    override fun showError() {
        android.widget.Toast.makeText(this, R.string.error_something_wrong_try_again, android.widget.Toast.LENGTH_SHORT).show()
    }

    /**
     * In modify mode a tap flips the item's selection and redraws the whole list. Outside it, the
     * tap opens the activity.
     */
    override fun onClicked(item: WorkoutEditorActivityItem) {
        val section = presenter.modifyModePresenter
        if (section.isStarted()) {
            if (item.isSelected) {
                presenter.toggleSelection(item)
            } else {
                presenter.selectActivity(item)
            }
            presenter.view.notifyDataSetChanged()
        } else {
            presenter.onActivityClicked(item)
        }
    }

    /**
     * Swaps the two rows in the visible list, flattens the rows into activity ids in display
     * order, sorts the day's activities by those positions and renumbers them.
     */
    override fun onItemDragged(fromPosition: Int, toPosition: Int) {
        val interactor = presenter.daysInteractor
        Collections.swap(interactor.selectedDayListItems, fromPosition, toPosition)
        // Linked groups contribute all their members in their own order. For example, rows [A,
        // group(B, C), D] give ids A, B, C, D.
        val activityIds: MutableList<Long> = ArrayList<Long>()
        for (item in interactor.selectedDayListItems) {
            if (item is WorkoutEditorActivityItem) {
                activityIds.add(item.localId)
            } else if (item is LinkedActivitiesWorkoutEditorListItem) {
                for (activity in item.activities) {
                    activityIds.add(activity.localId)
                }
            }
        }
        // Reorder the day's activities to follow the new list order
        val positionIds = activityIds.withIndex().associate { it.value to it.index }
        val activities = interactor.getSelectedDayActivities()
        // Sorting is skipped for zero or one activity.
        if (activities.size > 1) {
            activities.sortWith(
                ActivityComparator(
                    positionIds
                )
            )
        }
        // minimumCount is set to the 1-based position after sorting, and refreshState runs on each
        // activity.
        interactor.getSelectedDayActivities().forEachIndexed { index, activity ->
            activity.minimumCount = index + 1
            activity.refreshState()
        }
        presenter.view.notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Copies the tooltips the activities list provides into a new list.
     */
    override fun getTooltips(): ArrayList<Tooltip> {
        val tooltips = ArrayList<Tooltip>()
        tooltips.addAll(
            workout_editor_list_activities.getTooltips()
        )
        return tooltips
    }

    /**
     * Only requests the image picker controller recognises are forwarded. The result reaches the
     * presenter through OnActivityResultCallback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (presenter.imagePickerController.isImageRequest(requestCode)) {
            presenter.imagePickerController.onActivityResult(
                requestCode,
                resultCode,
                data,
                OnActivityResultCallback(presenter)
            )
        }
    }

    companion object {

        /**
         * The start day is stored as the millis of its noon, not of the moment passed in.
         * Difficulty and goal may be null.
         */
        fun createIntent(
            context: Context,
            elraLorId: Long,
            startDay: Timestamp,
            difficulty: Difficulty?,
            goal: Goal?
        ): Intent {
            val intent = Intent(context, WorkoutEditorActivity::class.java)
            val constructionParameters = WorkoutEditorConstructionParameters(
                elraLorId,
                startDay.noon().millis,
                difficulty,
                goal
            )
            // Uses the key that getWorkoutEditorConstructionParameters reads.
            intent.putExtra("extra_construction_parameters", constructionParameters)
            return intent
        }
    }
}
