package velrato.android.ui.activity.presentation.screen.activity.browser.filter.muscle.view;

import android.content.Context;
import android.content.Intent;

import velrato.android.common.structure.presentation.base.BaseActivity;

/** The activity browser's muscle group filter; it opens on the filter selected so far. */
public class FilterMuscleGroupActivity extends BaseActivity {

    /** Takes the muscle group picked on the screen. */
    public app.filter.muscle.presenter.MuscleGroupFilterPresenter presenter;

    public static final Companion Companion = new Companion();

    public static final class Companion {

        public Intent createIntent(Context context, String currentFilter) {
            Intent intent = new Intent(context, FilterMuscleGroupActivity.class);
            intent.putExtra("extra_current_filter", currentFilter);
            return intent;
        }
    }
}
