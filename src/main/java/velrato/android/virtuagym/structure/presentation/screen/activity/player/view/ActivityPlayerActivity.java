package velrato.android.virtuagym.structure.presentation.screen.activity.player.view;

import android.content.Context;
import android.content.Intent;
import app.player.model.ActivityPlayerItem;
import java.util.List;
import app.player.presenter.ActivityHost;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class ActivityPlayerActivity extends ActivityHost {

    public static final Companion companion = new Companion();

    public static final class Companion {

        public Intent createIntent(Context context, List<ActivityPlayerItem> playerItems, int startIndex, boolean autoStart) {
            Intent intent = new Intent(context, ActivityPlayerActivity.class);
            long[] activityInfoIds = new long[playerItems.size()];
            long[] activityIds = new long[playerItems.size()];
            for (int i = 0; i < playerItems.size(); i++) {
                activityInfoIds[i] = playerItems.get(i).activityInfoId;
                activityIds[i] = playerItems.get(i).activityId;
            }
            intent.putExtra("extra_activity_info_ids", activityInfoIds);
            intent.putExtra("extra_activity_ids", activityIds);
            intent.putExtra("extra_start_index", startIndex);
            intent.putExtra("extra_auto_start", autoStart);
            return intent;
        }
    }
}
