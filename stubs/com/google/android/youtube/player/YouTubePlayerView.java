// Stand-in for the YouTube Android player SDK's player view (an outside host, not served): a plain text view that
// shows which video plays.
package com.google.android.youtube.player;

import android.content.Context;
import android.widget.TextView;

public class YouTubePlayerView extends TextView {

    public String videoId;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public void loadVideo(String videoId) {
        this.videoId = videoId;
        setText("YouTube video " + videoId);
    }
}
