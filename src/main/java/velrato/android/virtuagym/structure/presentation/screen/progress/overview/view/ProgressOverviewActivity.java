package velrato.android.virtuagym.structure.presentation.screen.progress.overview.view;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;

import app.android.fitness.structure.presentation.base.FragmentWrapperActivity;
import app.progress.metrics.ProgressMetricsFragment;

/** A screen the navigator opens; the caller's arguments travel as intent extras. It shows the progress cards. */
public class ProgressOverviewActivity extends FragmentWrapperActivity {

    @Override
    public Fragment getFragment() {
        return new ProgressMetricsFragment();
    }

    public static final Companion companion = new Companion();

    public static final class Companion {

        public Intent createIntent(Context context, boolean showSummary) {
            Intent intent = new Intent(context, ProgressOverviewActivity.class);
            intent.putExtra("extra_show_summary", showSummary);
            return intent;
        }
    }
}
