/*
 * Holds only the intent factory: createIntent targets this activity and puts the pre-selected id
 * and the selection type under fixed extra keys.
 */
package app.group.selection;

import android.content.Context;
import android.content.Intent;
import velrato.android.common.structure.presentation.base.BaseActivity;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class GroupSelectionActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    public static final class Companion {

        public Intent createIntent(Context context, Long preSelectedId, GroupSelectionType selectionType) {
            Intent intent = new Intent(context, GroupSelectionActivity.class);
            // Both extras go through the Serializable overload: a Long object matches it without
            // unboxing, so a null id is stored as null, and the enum is Serializable.
            intent.putExtra("extra_pre_selected_id", preSelectedId);
            intent.putExtra("extra_selection_type", selectionType);
            return intent;
        }
    }
}
