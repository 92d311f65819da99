package velrato.android.common.structure.domain.sync;

import android.content.Context;

/** The sync commander under the name these screens use; see {@link app.sync.SyncCommander}. */
public class SyncCommander extends app.sync.SyncCommander {

    public SyncCommander(Context context) {
        super(context);
    }
}
