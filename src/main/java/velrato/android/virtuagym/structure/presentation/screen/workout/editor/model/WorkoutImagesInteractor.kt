package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model

import android.graphics.Bitmap
import app.ui.resources.ResourceRetriever
import app.workout.editor.model.WorkoutEditorImageItem

/** The images offered for the plan: the plan's own image first, then the ones picked here. */
class WorkoutImagesInteractor {
    lateinit var imageRetriever: ResourceRetriever
    val workoutImages: MutableList<WorkoutEditorImageItem> = mutableListOf()

    fun setPlanImage(thumbnail: String?) {
        workoutImages.clear()
        if (!thumbnail.isNullOrEmpty()) {
            workoutImages.add(WorkoutEditorImageItem(0, thumbnail, null, true))
        }
    }

    /** A picked image becomes the only selected one. */
    fun addPickedImage(bitmap: Bitmap): List<WorkoutEditorImageItem> {
        workoutImages.forEach { it.selected = false }
        workoutImages.add(WorkoutEditorImageItem(workoutImages.size, null, bitmap, true))
        return workoutImages.toList()
    }

    /** A tapped image becomes the only selected one. */
    fun selectItem(item: WorkoutEditorImageItem) {
        workoutImages.forEach { it.selected = it === item }
    }
}
