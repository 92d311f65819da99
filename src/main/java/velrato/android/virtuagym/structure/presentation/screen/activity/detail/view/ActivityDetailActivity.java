package velrato.android.virtuagym.structure.presentation.screen.activity.detail.view;

import android.content.Context;
import android.content.Intent;
import velrato.android.common.structure.presentation.base.BaseActivity;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class ActivityDetailActivity extends BaseActivity {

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
