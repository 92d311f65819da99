/*
 * Drives the workout editor screen over one plan. reload loads the plan and its days for the local
 * id in the construction parameters, and onWorkoutLoaded puts them into the days interactor and
 * the view. The days interactor holds the shared state: a map from day index to that day's rows,
 * plus the selected index. Selection, day, move and copy operations change that state before the
 * view is redrawn through showDays and showSelectedDay. Selecting rows turns modify mode on and
 * clearing them turns it off. Loads, saves and deletes go through runOnBackgroundReturnOnMain, and
 * their failures go to OnError.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter

import android.content.Intent
import app.deeplink.ActivityNavigator
import app.plan.definition.store.ElraLorSaver
import app.plan.definition.store.ElraLorUpdater
import g.a.b.f.b.p.q.lorvatra.runOnBackgroundReturnOnMain
import app.activity.exerciselog.ExerciseLogEntry
import app.analytics.FirebaseAnalyticsInteractor
import app.image.bitmap.BitmapResizer
import app.image.upload2.ImageUploadInteractor
import app.ui.resources.ResourceRetriever
import app.workout.editor.model.ActivitiesDeleteInteractor
import app.workout.editor.model.ActivitySelectionValidator
import app.workout.editor.model.WorkoutEditorActivityItem
import app.workout.editor.model.WorkoutEditorConstructionParameters
import app.workout.plan.WorkoutPlanDraft
import rx.Single
import rx.subscriptions.CompositeSubscription
import ui.tooltips.TooltipPresenter
import velrato.android.common.structure.domain.model.elralor.ElraLor
import velrato.android.common.structure.presentation.linkable.LinkableItemCheckImpl
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.WorkoutEditorBus
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.LinkedActivitiesWorkoutEditorListItem
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.WorkoutEditorDaysInteractor
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.WorkoutEditorModel
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.WorkoutEditorRetrieveInteractor
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.WorkoutImagesInteractor
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorDayListItem
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorDayMenuOption
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorView
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.modifymode.WorkoutEditorModifyModePresenter
import velrato.android.virtuagym.structure.presentation.widget.imagepicker.ImagePickerController

/**
 * The workout editor: the plan with its days, the selected day's activities, their selection in
 * modify mode, and moving, copying and deleting them.
 */
class WorkoutEditorPresenter : ImagePickerController.ActivityStarter {
    lateinit var model: WorkoutEditorModel
    lateinit var view: WorkoutEditorView
    lateinit var workoutStore: ActivityNavigator
    /**
     * Another name for workoutStore; the navigation calls go through it.
     */
    val navigator: ActivityNavigator get() = workoutStore
    lateinit var tooltipPresenter: TooltipPresenter
    lateinit var resourceRetriever: ResourceRetriever
    lateinit var modifyModePresenter: WorkoutEditorModifyModePresenter
    lateinit var firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor
    lateinit var workoutEditorBus: WorkoutEditorBus
    lateinit var activitiesDeleteInteractor: ActivitiesDeleteInteractor
    lateinit var daysInteractor: WorkoutEditorDaysInteractor
    var sensorHub: Any? = null
    var sessionManager: Any? = null
    lateinit var activitySelectionValidator: ActivitySelectionValidator
    var barcodeScanner: Any? = null
    lateinit var retrieveInteractor: WorkoutEditorRetrieveInteractor
    lateinit var workoutImagesInteractor: WorkoutImagesInteractor
    lateinit var imagePickerController: ImagePickerController
    lateinit var bitmapResizer: BitmapResizer
    lateinit var imageUploaderInteractor: ImageUploadInteractor
    var historyLoader: Any? = null
    lateinit var linkableItemCheck: LinkableItemCheckImpl
    lateinit var constructionParameters: WorkoutEditorConstructionParameters
    lateinit var elraLor: WorkoutPlanDraft

    var subscriptions = CompositeSubscription()
        get() {
            // An unsubscribed CompositeSubscription unsubscribes anything added to it at once, so
            // a fresh one is made for work started after that.
            if (field.isUnsubscribed) field = CompositeSubscription()
            return field
        }
    var needsReload = false

    fun onWorkoutLoaded(plan: ElraLor, days: Map<Int, List<Any>>) {
        // The loaded plan must be a WorkoutPlanDraft, or the cast throws; elraLor keeps it for
        // saveWorkout to write into.
        elraLor = plan as WorkoutPlanDraft
        daysInteractor.setDays(days)
        view.setTitle(plan.title)
        view.setName(plan.title)
        view.setDescription(plan.subtitle)
        workoutImagesInteractor.setPlanImage(plan.description)
        view.updateWorkoutImages(workoutImagesInteractor.workoutImages)
        view.hideLoading()
        // setDays has run first, so the selected index and the day rows exist when the day is
        // selected.
        selectDay(daysInteractor.dayListItems[daysInteractor.selectedIndex] as WorkoutEditorDayListItem)
    }

    fun reload() {
        needsReload = false
        val id = constructionParameters.elraLorLocalId
        // Both loads for the same plan id run together; WorkoutZipFunc joins their results, and a
        // failure of either goes to OnError.
        subscriptions.add(Single.zip(model.load(id), retrieveInteractor.load(id), WorkoutZipFunc(this))
            .runOnBackgroundReturnOnMain().subscribe(WorkoutLoadedAction(this), OnError()))
    }

    fun selectDay(item: WorkoutEditorDayListItem) {
        // Modify mode ends whenever a day is selected, so it does not stay open over another day's
        // rows.
        modifyModePresenter.finish()
        daysInteractor.selectDay(item.position)
        // item.position is 0-based and the label gets position + 1, so the first day shows 1.
        view.setDayLabel(resourceRetriever.getString(velrato.android.virtuagym.pro.ryu.R.string.workoutdetails_day, item.position + 1))
        showDays()
        showSelectedDay()
    }

    fun addDay() {
        val day = daysInteractor.addDay()
        // addDay returns the new day's index, which is then selected and its rows shown.
        selectDay(daysInteractor.dayListItems[day] as WorkoutEditorDayListItem)
        view.scrollDaysToEnd()
    }

    fun onDayOverflowClicked() {
        view.showDayOptionsMenuDialog(WorkoutEditorDayMenuOption.values().toList())
    }

    fun onDayOptionSelected(option: WorkoutEditorDayMenuOption) {
        val day = daysInteractor.selectedIndex
        when (option) {
            WorkoutEditorDayMenuOption.DUPLICATE_DAY -> {
                // The selected day's rows are taken before addDay; the new day gets these same row
                // objects, not copies.
                val items = ArrayList(daysInteractor.selectedDayListItems)
                val newDay = daysInteractor.addDay()
                // addDay must have put a list for the new day in the map; !! throws otherwise.
                daysInteractor.daysWithActivitiesMap[newDay]!!.addAll(items)
                selectDay(daysInteractor.dayListItems[newDay] as WorkoutEditorDayListItem)
                view.scrollDaysToEnd()
            }
            WorkoutEditorDayMenuOption.DELETE_DAY -> {
                daysInteractor.removeDay(day)
                // Shows the day at selectedIndex as removeDay left it.
                selectDay(daysInteractor.dayListItems[daysInteractor.selectedIndex] as WorkoutEditorDayListItem)
            }
        }
    }

    /**
     * The dialogs get the day count as the map's size.
     */
    fun onMoveClicked() = view.showMoveActivitiesOptionsDialog(daysInteractor.daysWithActivitiesMap.size)

    fun onCopyClicked() = view.showCopyActivitiesOptionsDialog(daysInteractor.daysWithActivitiesMap.size)

    /** The selected rows of the selected day. */
    fun getAllItems(): List<Any> = daysInteractor.selectedDayListItems.filter {
        (it is WorkoutEditorActivityItem && it.isSelected) || (it is LinkedActivitiesWorkoutEditorListItem && it.selected)
    }

    /** Adds the rows of the given activities to the day; gives the rows added. */
    fun copyActivitiesToDay(activities: List<ExerciseLogEntry>, dayId: Int): Single<List<Any>> = Single.fromCallable {
        // Rows are searched on every day, not only the selected one; a linked group is taken if
        // any of its activities is in the list.
        val rows = daysInteractor.daysWithActivitiesMap.values.flatten().filter { row ->
            (row is WorkoutEditorActivityItem && activities.contains(row.activityStats)) ||
                (row is LinkedActivitiesWorkoutEditorListItem && daysInteractor.activitiesOf(mutableListOf<Any>(row)).any { activities.contains(it) })
        }
        // getOrPut makes the target day's list when it has none. Rows are added as the same
        // objects, so a row is then on two days until onActivitiesMoved removes it from the
        // others.
        daysInteractor.daysWithActivitiesMap.getOrPut(dayId) { mutableListOf() }.addAll(rows)
        rows
    }

    fun onActivitiesCopied() {
        // Selection is cleared quietly and modify mode ended here, then the selected day is
        // redrawn once.
        clearSelection()
        modifyModePresenter.finish()
        showSelectedDay()
    }

    /** Removes the moved rows from the other days they were on (the move selects the target day before copying). */
    fun onActivitiesMoved(movedItems: List<Any>) {
        for ((day, rows) in daysInteractor.daysWithActivitiesMap) {
            // removeAll matches by equals; the rows on the selected day, the target, are kept.
            if (day != daysInteractor.selectedIndex) rows.removeAll(movedItems)
        }
        onActivitiesCopied()
    }

    fun setLinkedGroupSelected(item: LinkedActivitiesWorkoutEditorListItem, selected: Boolean) {
        item.selected = selected
        // Members follow the group's state; the whole list is redrawn so their rows show it.
        item.activities.forEach { it.setSelected(selected) }
        updateModifyMode()
        view.notifyDataSetChanged()
    }

    fun selectActivity(item: WorkoutEditorActivityItem) {
        item.setSelected(true)
        updateModifyMode()
    }

    fun toggleSelection(item: WorkoutEditorActivityItem) {
        item.setSelected(!item.isSelected)
        updateModifyMode()
    }

    /** Opens the planner for the tapped activity (its definition id) on the selected day of this plan. */
    fun onActivityClicked(item: WorkoutEditorActivityItem) {
        navigator.openPlannerWithParams(constructionParameters.elraLorLocalId, item.bribeRioId, daysInteractor.selectedIndex)
    }

    fun onDragEnd() {
        view.notifyDataSetChanged()
    }

    /**
     * The activities of all days are deleted first. The plan row is marked only after that
     * succeeds, so a failed delete leaves the plan unmarked and shows the error.
     */
    fun deleteWorkout() {
        val activities = daysInteractor.daysWithActivitiesMap.values.flatMap { daysInteractor.activitiesOf(it) }
        // The plan is marked deleted and dirty: the next sync deletes it on the server, then here.
        val marks = android.content.ContentValues().apply { put("deleted", 1); put("dirty", 1) }
        subscriptions.add(activitiesDeleteInteractor.deleteActivities(activities)
            .flatMap { ElraLorUpdater(marks, "_id = ?", arrayOf(constructionParameters.elraLorLocalId.toString())).execute() }
            .runOnBackgroundReturnOnMain().subscribe({ view.finishForDeletedWorkout() }, OnError()))
    }

    fun save() = saveWorkout(view.getName())

    /** Writes the edited fields and days into the plan, stores it and closes the screen. */
    fun saveWorkout(name: String) {
        elraLor.title = name
        elraLor.subtitle = view.getDescription()
        // One section per day, each the activities of that day's rows, in the map's value order.
        elraLor.sections = daysInteractor.daysWithActivitiesMap.values.map { daysInteractor.activitiesOf(it) }
        // Marked dirty, as deleteWorkout marks its plan, for the next sync to pick up.
        elraLor.isDirty = true
        subscriptions.add(ElraLorSaver(listOf(elraLor)).execute().runOnBackgroundReturnOnMain().subscribe({
            // The saving dialog is hidden here on success and by OnError on failure.
            view.hideLoadingDialog()
            view.finishScreen()
        }, OnError()))
    }

    fun onImagePicked(bitmap: android.graphics.Bitmap) {
        // addPickedImage gives the image list that the view then shows.
        view.updateWorkoutImages(workoutImagesInteractor.addPickedImage(bitmap))
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        // ImagePickerController starts its intents through this presenter, which passes them on to
        // the view.
        view.startActivityForResult(intent, requestCode)
    }

    private fun clearSelection() {
        // Only the selected day's rows are cleared; rows selected on other days keep their flags.
        daysInteractor.selectedDayListItems.forEach {
            if (it is WorkoutEditorActivityItem) it.setSelected(false)
            if (it is LinkedActivitiesWorkoutEditorListItem) setLinkedGroupSelectedQuietly(it)
        }
    }

    /**
     * Unlike setLinkedGroupSelected, this updates neither modify mode nor the view, since the
     * caller does both afterwards.
     */
    private fun setLinkedGroupSelectedQuietly(item: LinkedActivitiesWorkoutEditorListItem) {
        item.selected = false
        item.activities.forEach { it.setSelected(false) }
    }

    private fun updateModifyMode() {
        // Modify mode is on exactly while at least one row of the selected day is selected.
        if (getAllItems().isEmpty()) modifyModePresenter.finish() else modifyModePresenter.start()
    }

    @Suppress("UNCHECKED_CAST")
    private fun showDays() {
        // The cast is unchecked: the day items must be ListItems, or reading them in the view
        // throws.
        view.updateDayItems(daysInteractor.dayListItems as List<velrato.android.common.structure.presentation.adapter.ListItem>)
    }

    @Suppress("UNCHECKED_CAST")
    private fun showSelectedDay() {
        val items = daysInteractor.selectedDayListItems
        // An empty day swaps the list for the no-content view; the list is still updated, so it is
        // empty when shown again.
        if (items.isEmpty()) {
            view.showNoContent()
            view.hideActivities()
        } else {
            view.hideNoContent()
            view.showActivities()
        }
        view.updateDayActivityItems(items as List<velrato.android.common.structure.presentation.adapter.ListItem>)
    }

    /** A failed load, save or delete: the loader and the saving dialog are hidden and the user is told; the screen stays open. */
    private inner class OnError : rx.functions.Action1<Throwable> {
        override fun call(t: Throwable) {
            t.printStackTrace()
            view.hideLoading()
            view.hideLoadingDialog()
            view.showError()
        }
    }
}
