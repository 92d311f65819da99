/*
 * Small RxJava functions and actions that route stream results to the workout editor's presenter.
 * The plan load is zipped with its day map, and the pair goes to onWorkoutLoaded. Taps on a day or
 * the add-day item become selectDay and addDay. Copy and move results report back. The
 * image-upload success and error actions both end in the same SaveWorkoutAction, so the plan is
 * saved either way. Each object holds the presenter it calls, given at construction.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter

import android.graphics.Bitmap
import app.ui.adapter.ListItem
import app.workout.editor.view.AddDayItem
import rx.functions.Action1
import rx.functions.Func1
import rx.functions.Func2
import velrato.android.common.structure.domain.model.elralor.ElraLor
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorDayListItem
import velrato.android.virtuagym.structure.presentation.widget.imagepicker.ImagePickerController

/** Pairs the loaded plan with its days. */
class WorkoutZipFunc(val presenter: WorkoutEditorPresenter) :
    Func2<ElraLor, LinkedHashMap<Int, List<ListItem>>, Pair<ElraLor, LinkedHashMap<Int, List<ListItem>>>> {
    /**
     * Used as the zipper that combines the plan Single with the day-map Single into one value.
     */
    override fun call(plan: ElraLor, days: LinkedHashMap<Int, List<ListItem>>) = Pair(plan, days)
}

class WorkoutLoadedAction(val presenter: WorkoutEditorPresenter) : Action1<Pair<ElraLor, LinkedHashMap<Int, List<ListItem>>>> {
    /**
     * Unpacks the zipped pair into the plan and its day map.
     */
    override fun call(loaded: Pair<ElraLor, LinkedHashMap<Int, List<ListItem>>>) =
        presenter.onWorkoutLoaded(loaded.first, loaded.second)
}

class DayItemClickedAction(val presenter: WorkoutEditorPresenter) : Action1<WorkoutEditorDayListItem> {
    /**
     * The tapped day item goes to the presenter unchanged.
     */
    override fun call(item: WorkoutEditorDayListItem) = presenter.selectDay(item)
}

class AddDayItemClickedAction(val presenter: WorkoutEditorPresenter) : Action1<AddDayItem> {
    /**
     * The add-day item carries nothing the presenter needs; any tap adds a day.
     */
    override fun call(item: AddDayItem) = presenter.addDay()
}

/** Gives the rows that were selected before the copy, which a move then takes off their day. */
class CopyActivitiesFunc(val presenter: WorkoutEditorPresenter, val selectedItems: List<Any>) : Func1<List<Any>, List<Any>> {
    override fun call(copied: List<Any>): List<Any> = selectedItems
}

class CopyActivitiesResultAction(val presenter: WorkoutEditorPresenter) : Action1<List<Any>> {
    /**
     * The copied rows are not passed on; the presenter only hears that the copy finished.
     */
    override fun call(copied: List<Any>) = presenter.onActivitiesCopied()
}

class MoveActivitiesResultAction(val presenter: WorkoutEditorPresenter) : Action1<List<Any>> {
    /**
     * Passes on the rows the move took, which come from CopyActivitiesFunc.
     */
    override fun call(moved: List<Any>) = presenter.onActivitiesMoved(moved)
}

/** Saves the plan under the given name; run directly or after the image upload. */
class SaveWorkoutAction(val presenter: WorkoutEditorPresenter, val name: String) {
    /**
     * The invoke operator lets the upload actions call saveAction() like a function.
     */
    operator fun invoke() = presenter.saveWorkout(name)
}

class ImageUploadSuccessAction(val presenter: WorkoutEditorPresenter, val saveAction: SaveWorkoutAction) : Action1<String> {
    override fun call(uploadedThumbnail: String) {
        // Stores the string returned by the upload on the plan's description before saving.
        presenter.elraLor.description = uploadedThumbnail
        saveAction()
    }
}

/** The upload failed: the plan is saved without the new image. */
class ImageUploadErrorAction(val presenter: WorkoutEditorPresenter, val saveAction: SaveWorkoutAction) : Action1<Throwable> {
    override fun call(error: Throwable) {
        // The error itself is not inspected.
        saveAction()
    }
}

class OnActivityResultCallback(val presenter: WorkoutEditorPresenter) : ImagePickerController.Listener {
    /**
     * Forwards each picked bitmap to the presenter.
     */
    override fun onImagePicked(bitmap: Bitmap) = presenter.onImagePicked(bitmap)

    override fun onImagePickFailed() {
    }
}
