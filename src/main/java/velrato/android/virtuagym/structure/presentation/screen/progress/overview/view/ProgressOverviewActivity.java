package velrato.android.virtuagym.structure.presentation.screen.progress.overview.view;

import velrato.android.virtuagym.pro.ryu.R;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;

import app.android.fitness.structure.presentation.base.FragmentWrapperActivity;
import app.progress.metrics.ProgressMetricsFragment;

/** A screen the navigator opens; the caller's arguments travel as intent extras. It shows the progress cards and offers the metrics selector. */
public class ProgressOverviewActivity extends FragmentWrapperActivity {

    @Override
    public Fragment getFragment() {
        return new ProgressMetricsFragment();
    }

    /** The toolbar's "Add graphs" opens the metrics selector; the cards follow its selection on return. */
    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        menu.add(android.view.Menu.NONE, R.id.menu_add_graphs, android.view.Menu.NONE, R.string.add_graphs)
                .setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() != R.id.menu_add_graphs) {
            return super.onOptionsItemSelected(item);
        }
        app.deeplink.ActivityNavigator navigator = new app.deeplink.ActivityNavigator();
        navigator.activity = this;
        navigator.openProgressMetricsSelector();
        return true;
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
