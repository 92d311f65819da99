/*
 * Runs on each Long from a periodic stream to refresh one challenge's time-left text in a view
 * holder. The emitted value itself is unused. While the holder's active time text view is set,
 * each call writes getTimeLeft() into it. Once that view is null, the call unsubscribes the
 * holder's mUpdateTime, which ends the updates.
 */
package app.challenge.overview;

import android.widget.TextView;

import app.challenge.items.ChallengeItem;

import kotlin.jvm.internal.Intrinsics;

import rx.Subscription;
import rx.functions.Action1;

public final class TimeRemainingUpdater<T> implements Action1<Long> {
    public final ChallengeItem $challenge;
    public final ChallengeViewHolder this$0;

    @Override // rx.functions.Action1
    public final void call(Long l) {
        if (ChallengeViewHolder.access$getActiveTimeRemainingTextView$p(this.this$0) != null) {
            TextView textView = ChallengeViewHolder.access$getActiveTimeRemainingTextView$p(this.this$0);
            if (textView != null) {
                // getTimeLeft() is called again on every tick rather than cached.
                textView.setText(this.$challenge.getTimeLeft());
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else if (this.this$0.mUpdateTime != null) {
            // The text view is gone, so stop the periodic updates
            Subscription updateTime = this.this$0.mUpdateTime;
            if (updateTime != null) {
                updateTime.unsubscribe();
            }
        }
    }

    /**
     * The challenge is fixed when the updater is built, so it keeps writing this challenge's time
     * even if the holder later shows another one.
     */
    public TimeRemainingUpdater(ChallengeViewHolder challengeViewHolder, ChallengeItem challenge) {
        this.this$0 = challengeViewHolder;
        this.$challenge = challenge;
    }
}
