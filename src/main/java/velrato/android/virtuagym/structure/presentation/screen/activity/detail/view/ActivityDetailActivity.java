/*
 * Opens an activity's detail page inside the single-fragment wrapper. The Companion packs the
 * activity id, the definition id and two flags into the intent, and getFragment builds the page
 * from the activity id and the editable flag.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail.view;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;

import app.activity.detail.page.view.ActivityDetailPageFragment;
import app.android.fitness.structure.presentation.base.FragmentWrapperActivity;

/** A screen the navigator opens; the caller's arguments travel as intent extras. It shows the activity's detail page. */
public class ActivityDetailActivity extends FragmentWrapperActivity {

    @Override
    public Fragment getFragment() {
        boolean isEditable = getIntent().getBooleanExtra("extra_is_editable", false);
        // A missing activity id arrives as -1. The editable flag reaches the page both negated and
        // as is, so an editable page gets false, then true.
        return ActivityDetailPageFragment.Companion.newInstance(getIntent().getLongExtra("extra_activity_id", -1L), !isEditable, isEditable);
    }

    public static final Companion companion = new Companion();

    public static final class Companion {

        public Intent createIntent(Context context, long activityId, long definitionId, boolean isEditable, boolean showNotes) {
            Intent intent = new Intent(context, ActivityDetailActivity.class);
            intent.putExtra("extra_activity_id", activityId);
            intent.putExtra("extra_definition_id", definitionId);
            intent.putExtra("extra_is_editable", isEditable);
            intent.putExtra("extra_show_notes", showNotes);
            return intent;
        }
    }
}
