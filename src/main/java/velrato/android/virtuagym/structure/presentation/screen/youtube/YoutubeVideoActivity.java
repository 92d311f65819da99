/*
 * Plays one YouTube video full-screen: createIntent stores the video id under the
 * "extra_youtube_id" extra, and onCreate reads it back and loads it into a YouTubePlayerView that
 * is the whole content.
 */
package velrato.android.virtuagym.structure.presentation.screen.youtube;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.youtube.player.YouTubePlayerView;

import velrato.android.common.structure.presentation.base.BaseActivity;

/** Plays the YouTube video the caller names (the player SDK's view). */
public class YoutubeVideoActivity extends BaseActivity {

    /**
     * Shared intent builder; callers use it so the extra key always matches the one onCreate
     * reads.
     */
    public static final Companion companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YouTubePlayerView player = new YouTubePlayerView(this);
        setContentView(player);
        // A missing extra yields a null id passed to loadVideo.
        player.loadVideo(getIntent().getStringExtra("extra_youtube_id"));
    }

    public static final class Companion {

        public Intent createIntent(Context context, String youtubeId) {
            Intent intent = new Intent(context, YoutubeVideoActivity.class);
            intent.putExtra("extra_youtube_id", youtubeId);
            return intent;
        }
    }
}
