package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view;

import android.content.Context;
import android.content.Intent;
import velrato.android.common.structure.presentation.base.BaseActivity;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class NotificationCenterActivity extends app.notification.center.view.NotificationCenterActivity {

    public static final Companion companion = new Companion();

    public static final class Companion {

        public Intent createIntent(Context context) {
            return new Intent(context, NotificationCenterActivity.class);
        }
    }
}
