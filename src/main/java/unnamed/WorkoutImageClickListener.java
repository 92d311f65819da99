/*
 * Handles clicks on image items in the workout editor. The target LoaderHolder leads through its
 * adapter's delegate, cast to WorkoutEditorDelegate, to the editor activity's
 * WorkoutEditorPresenter. Case 0 marks the holder's item as selected in the presenter's images
 * interactor and pushes the interactor's image list back to the editor view. Case 1 only asks the
 * view to show its loading dialog.
 */
package unnamed;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.WorkoutEditorPresenter;
import app.workout.editor.model.WorkoutEditorImageItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.WorkoutImagesInteractor;
import app.workout.editor.view.WorkoutEditorDelegate;
import app.workout.editor.view.WorkoutEditorImageAdapter;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener whose target must be a WorkoutEditorImageAdapter.LoaderHolder; caseIndex 0
 * selects the holder's image, 1 shows progress.
 */
public final class WorkoutImageClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    @Override
    public final void onClick(View param1View) {
        switch (this.caseIndex) {
            case 0: {
                WorkoutEditorImageAdapter.LoaderHolder imageViewHolder = (WorkoutEditorImageAdapter.LoaderHolder) this.target;
                // The delegate is cast to WorkoutEditorDelegate to reach the activity, so any
                // other HolderListener implementation fails with ClassCastException.
                WorkoutEditorImageAdapter.HolderListener host = imageViewHolder.adapter.delegate;
                // The holder's item must be set before a click; a null item throws before the
                // presenter is touched, so nothing is selected.
                WorkoutEditorImageItem workoutEditorImageItem = imageViewHolder.item;
                if (workoutEditorImageItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                WorkoutEditorPresenter workoutEditorPresenter =
                        ((WorkoutEditorDelegate) host).activity.getPresenter();
                WorkoutImagesInteractor workoutEditorImagesInteractor = workoutEditorPresenter.workoutImagesInteractor;
                if (workoutEditorImagesInteractor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("workoutImagesInteractor");
                    throw null;
                }
                // The selection must be made before updateWorkoutImages so the view receives the updated
                // items list.
                workoutEditorImagesInteractor.selectItem(workoutEditorImageItem);
                WorkoutEditorView workoutEditorView = workoutEditorPresenter.view;
                if (workoutEditorView != null) {
                    // The interactor is read again from the presenter instead of being reused. The
                    // view receives the full getWorkoutImages result, not only the clicked item.
                    WorkoutImagesInteractor workoutEditorImagesInteractor2 = workoutEditorPresenter.workoutImagesInteractor;
                    if (workoutEditorImagesInteractor2 != null) {
                        workoutEditorView.updateWorkoutImages(workoutEditorImagesInteractor2.getWorkoutImages());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("workoutImagesInteractor");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            }
            case 1: {
                WorkoutEditorPresenter workoutEditorPresenter =
                        ((WorkoutEditorDelegate) ((WorkoutEditorImageAdapter.LoaderHolder) this.target).adapter.delegate).activity.getPresenter();
                WorkoutEditorView workoutEditorView = workoutEditorPresenter.view;
                if (workoutEditorView != null) {
                    // Case 1 changes no interactor state and only shows the dialog.
                    workoutEditorView.showLoadingDialog();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            default:
                // caseIndex values other than 0 and 1 throw a NullPointerException.
                throw null;
        }

    }

    public WorkoutImageClickListener(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }
}
