/*
 * A dialog fragment that summarizes total calories and a rounded duration in minutes read from its
 * arguments. Companion.newInstance packs both ints into the argument bundle. onCreateDialog
 * inflates the layout into an AlertDialog, fills the texts and wires the dismiss button. onStart
 * then starts the completion animation. Pressing the button or cancelling the dialog both close it
 * and, when a listener is set, finish the host activity. dialogView must be set by onCreateDialog
 * before onStart or initClickListeners read it.
 */
package app.activity.presentation.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.di.component2.StorageComponentImpl;
import app.di.injection.ComponentInjector;
import app.navigation2.ActivityNavigator;
import app.player.presenter.ActivityHost;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.res.strings.LayoutResources;
import app.res.strings.StringIds;
import app.res.strings.StringRes2;
import app.res.strings.ViewIds;

import velrato.android.common.structure.presentation.widget.button.BrandAwareRaisedButton;
import velrato.android.ui.activity.presentation.widget.wokoutcomplete.WorkoutCompletedView;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutCompleted extends DialogFragment {

    /**
     * Static factory holder; create fragments through newInstance so the arguments bundle is
     * present, since onCreateDialog requires it.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * An empty type; callers cast it to ActivityHost to reach the presenter's navigator.
     */
    public interface WorkoutFinishedListener {
    }

    /**
     * Set in onCreateDialog, then read by initClickListeners and onStart, which throw if it is
     * still null.
     */
    public AlertDialog dialogView;
    /**
     * Optional; when it is null, the button and cancel paths only close the dialog.
     */
    public WorkoutCompleted.WorkoutFinishedListener listener;
    /**
     * Cleared in onDestroyView when it is present.
     */
    public HashMap viewCache;
    /**
     * This is the duration key that newInstance writes and getTotalDurationText reads as the same
     * literal.
     */
    public static final String totalDurationKey() {
        return "total_duration";
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }

        // The dialog may not exist yet; once it does, a touch outside it cancels it, which leads
        // into onCancel.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            boolean cancelOnTouchOutside = true;
            dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.viewCache != null) {
            HashMap cache = this.viewCache;
            if (cache != null) {
                cache.clear();
            }

        }
    }

    /**
     * Missing arguments throw; a missing key reads as 0 and gives a 0-minute text.
     */
    private final String getTotalDurationText() {
        Bundle arguments = this.getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // The stored value is treated as seconds and rounded half up to whole minutes: 150 gives
        // 2.5 + 0.5 = 3.0, so 3; 89 gives about 1.48 + 0.5 = 1.98, truncated to 1.
        int roundedDuration = (int)((float)arguments.getInt("total_duration") / 60.0F + 0.5D);
        Resources resources = this.getResources();
        int duration_minutes = StringRes2.duration_minutes;
        Object[] formatArgs = new Object[]{roundedDuration};
        // The minute count both picks the plural form and fills the format argument.
        String string2 = resources.getQuantityString(duration_minutes, roundedDuration, formatArgs);
        Intrinsics.checkExpressionValueIsNotNull(string2, "resources.getQuantityStr…roundedDuration\n        )");

        return string2;
    }

    private final void initClickListeners() {
        // Requires onCreateDialog to have run, because the button is looked up inside dialogView.
        AlertDialog dialog = this.dialogView;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogView");
            throw null;
        }
        ((BrandAwareRaisedButton)dialog.findViewById(ViewIds.button_dismiss)).setOnClickListener((View.OnClickListener) (new DismissClickListener(this)));
    }

    /**
     * Mirrors the dismiss button: it closes the fragment, allowing state loss, and finishes the
     * host activity when a listener is set.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        if (dialog != null) {
            this.dismissAllowingStateLoss();
            WorkoutCompleted.WorkoutFinishedListener currentListener = this.listener;
            if (currentListener != null) {
                // The listener must be an ActivityHost whose navigator is initialized, or this
                // throws.
                ActivityNavigator navigator = ((ActivityHost) currentListener).presenter.navigator;
                if (navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                navigator.activity.finish();
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "dialog");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StorageComponentImpl component = (StorageComponentImpl) ComponentInjector.instance.createActivityComponent(this.getActivity());

    }

    /**
     * The activity, window and arguments must all be non-null; any null one throws before a dialog
     * is returned.
     */
    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder;
        Activity activity = this.getActivity();
        LayoutInflater inflater;
        if (activity != null) {
            inflater = activity.getLayoutInflater();
            // Inflated with no parent, because the AlertDialog supplies the container through
            // setView.
            View contentView = inflater.inflate(LayoutResources.dialog_workout_completed, (ViewGroup)null);
            builder = new AlertDialog.Builder(this.getActivity());
            builder.setView(contentView);
            AlertDialog createdDialog = builder.create();
            Intrinsics.checkExpressionValueIsNotNull(createdDialog, "builder.create()");
            this.dialogView = createdDialog;
            Window window = this.dialogView.getWindow();
            if (window != null) {
                window.setGravity(17);
                // Showing the dialog installs its content, so the findViewById calls below can
                // find the views.
                this.dialogView.show();
                Bundle arguments = this.getArguments();
                if (arguments != null) {
                    int totalCalories = arguments.getInt("total_calories");
                    View foundView;
                    // Calories appear only when positive; for 0 or less, both the label and the
                    // value are hidden. For example, 250 is formatted into calories_as_unit.
                    if (totalCalories > 0) {
                        foundView = this.dialogView.findViewById(ViewIds.calories_total);
                        TextView caloriesView = (TextView)foundView;
                        Object[] formatArgs = new Object[]{totalCalories};
                        String str = this.getString(StringIds.calories_as_unit, formatArgs);
                        caloriesView.setText((CharSequence)str);
                    } else {
                        foundView = this.dialogView.findViewById(ViewIds.calories_total_label);
                        TextView caloriesLabelView = (TextView)foundView;
                        ViewUtils.hide(caloriesLabelView);
                        foundView = this.dialogView.findViewById(ViewIds.calories_total);
                        TextView caloriesView = (TextView)foundView;
                        ViewUtils.hide(caloriesView);
                    }

                    foundView = this.dialogView.findViewById(ViewIds.time_total);
                    ((TextView)foundView).setText((CharSequence)this.getTotalDurationText());
                    // Runs after dialogView is assigned, because initClickListeners reads that
                    // field.
                    this.initClickListeners();

                    return (Dialog)this.dialogView;
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void onStart() {
        // The animation restarts on every start of the fragment, not only the first one.
        super.onStart();

        AlertDialog dialog = this.dialogView;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogView");
            throw null;
        }
        View completeView = dialog.findViewById(ViewIds.workout_complete_view);
        WorkoutCompletedView workoutCompletedView = (WorkoutCompletedView)completeView;
        workoutCompletedView.startAnimating();
    }

    public static final class Companion {
        /**
         * For example, newInstance(1800, 250) shows 250 calories and 1800 / 60 = 30 minutes.
         */
        public final WorkoutCompleted newInstance(int totalDuration, int totalCalories) {
            Bundle arguments = new Bundle();
            var durationKey = WorkoutCompleted.totalDurationKey();
            arguments.putInt(durationKey, totalDuration);
            arguments.putInt("total_calories", totalCalories);
            WorkoutCompleted fragment = new WorkoutCompleted();
            fragment.setArguments(arguments);
            return fragment;
        }

        /**
         * The marker is ignored; the static field passes null for it.
         */
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
