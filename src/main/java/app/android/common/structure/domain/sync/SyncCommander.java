package app.android.common.structure.domain.sync;

import android.content.Context;

/** The sync commander under the name the notification center and schedule screens use. */
public class SyncCommander extends velrato.android.common.structure.domain.sync.SyncCommander {

    public SyncCommander(Context context) {
        super(context);
    }
}
