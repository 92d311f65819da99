package velrato.android.ui.activity.presentation.screen.activity.editor.strength.view;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;

import velrato.android.common.structure.presentation.base.BaseActivity;
import strength.editor.presenter.StrengthEditorPresenter;
import workout.exercise.ExerciseWrapper;

/** The strength exercise editor; the exercise travels as JSON, like the notes screen's. */
public class StrengthActivityEditorActivity extends BaseActivity {

    public static final Companion Companion = new Companion();

    public StrengthEditorPresenter presenter;

    public final StrengthEditorPresenter getPresenter() {
        return presenter;
    }

    public static final class Companion {

        public Intent createIntent(Context context, ExerciseWrapper exerciseWrapper, int color, boolean showExpandedSuperset) {
            Intent intent = new Intent(context, StrengthActivityEditorActivity.class);
            intent.putExtra("extra_exercise_json", new Gson().toJson(exerciseWrapper));
            intent.putExtra("extra_color", color);
            intent.putExtra("extra_show_expanded_superset", showExpandedSuperset);
            return intent;
        }
    }
}
