package velrato.android.ui.activity.presentation.screen.activity.browser.filter.muscle.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.filter.muscle.presenter.MuscleGroupFilterPresenter;
import app.filter.muscle.view.MuscleGroupFragment;
import ui.tooltips.TooltipManager;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.pro.ryu.R;

/**
 * The activity browser's muscle group filter; it opens on the filter selected so far, and hands the muscle group
 * picked on the muscle man (none when the selected one is tapped again) back to the browser.
 */
public class FilterMuscleGroupActivity extends BaseActivity implements MuscleGroupFilterPresenter.View2 {

    /** Takes the muscle group picked on the screen. */
    public app.filter.muscle.presenter.MuscleGroupFilterPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_muscle_group);
        setTitle(R.string.activity_filter_muscle_group_title);
        presenter = new MuscleGroupFilterPresenter();
        presenter.view = this;
        presenter.tooltipPresenter = new TooltipManager();
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new MuscleGroupFragment()).commit();
        }
    }

    @Override
    public String getSelectedKey() {
        return getIntent().getStringExtra("extra_current_filter");
    }

    @Override
    public void showSelection(String str) {
        setTitle(str);
    }

    /** The muscle group picked: handed back to the browser with its name. */
    @Override
    public void updateItem(String key, String name) {
        setResult(RESULT_OK, new Intent().putExtra("extra_muscle_group_key", key).putExtra("extra_muscle_group_name", name));
        finish();
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {

        public Intent createIntent(Context context, String currentFilter) {
            Intent intent = new Intent(context, FilterMuscleGroupActivity.class);
            intent.putExtra("extra_current_filter", currentFilter);
            return intent;
        }
    }
}
