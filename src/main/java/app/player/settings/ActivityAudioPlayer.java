package app.player.settings;

import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.ToneGenerator;

import app.resource.ResourceRetriever;
import kotlin.ranges.IntRange;

/**
 * The player's sound cues, each kind behind its switch in the sound settings: the countdown beeps
 * (last seconds of a set or rest), the progress sounds (set completed) and the motivation cues.
 * Spoken cues (seconds or reps left, milestones) need voice clips, which this build does not ship:
 * those report that nothing was played, so the players fall back to the countdown beep.
 */
public final class ActivityAudioPlayer {

    public static final Companion Companion = new Companion();

    public SoundSettings soundSettings;
    public AssetManager assetManager;
    public ResourceRetriever resourceRetriever;
    private ToneGenerator toneGenerator;

    public static final class Companion {
        /** The last seconds of a countdown, which are counted aloud. */
        public IntRange getEndPhaseRange() {
            return new IntRange(1, 5);
        }
    }

    public boolean playRemainingSecondsCue(int seconds) {
        return false;
    }

    public boolean playRemainingRepsCue(int reps) {
        return false;
    }

    public boolean playMilestoneCue(long value) {
        return false;
    }

    public void playCountCue(int count) {
        if (soundSettings.isCountdownSoundEnabled()) {
            beep(ToneGenerator.TONE_PROP_BEEP);
        }
    }

    public void playSecondsLeft(int seconds) {
        if (soundSettings.isCountdownSoundEnabled() && Companion.getEndPhaseRange().contains(seconds)) {
            beep(ToneGenerator.TONE_PROP_BEEP);
        }
    }

    public void playTenSecondsLeft() {
        if (soundSettings.isCountdownSoundEnabled()) {
            beep(ToneGenerator.TONE_PROP_BEEP2);
        }
    }

    public void playCompleted() {
        if (soundSettings.isProgressSoundEnabled()) {
            beep(ToneGenerator.TONE_PROP_ACK);
        }
    }

    public void release() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }

    private void beep(int tone) {
        if (toneGenerator == null) {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
        }
        toneGenerator.startTone(tone, 150);
    }
}
