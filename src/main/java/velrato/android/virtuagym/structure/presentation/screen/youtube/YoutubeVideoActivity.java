package velrato.android.virtuagym.structure.presentation.screen.youtube;

import android.content.Context;
import android.content.Intent;
import velrato.android.common.structure.presentation.base.BaseActivity;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class YoutubeVideoActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    public static final class Companion {

        public Intent createIntent(Context context, String youtubeId) {
            Intent intent = new Intent(context, YoutubeVideoActivity.class);
            intent.putExtra("extra_youtube_id", youtubeId);
            return intent;
        }
    }
}
