package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model

import app.workout.editor.model.WorkoutEditorLinkedActivitiesGroup

/** A group of linked activities as one row of the editor's activity list. */
typealias LinkedActivitiesWorkoutEditorListItem = WorkoutEditorLinkedActivitiesGroup

