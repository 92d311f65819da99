/*
 * Sends a join state, true or false, for a challenge together with the active user id and member
 * id, and returns the request as a Single of TimestampResult, the result type the reload and retry
 * actions accept.
 */
package app.challenge.detail.request;

import app.challenge.request.ChallengeRequester;
import app.challenge.request.body.ChallengeJoinBody;

import app.timestamp.result.TimestampResult;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import app.profile.store.UserProfile;

import h2.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields must be assigned before any call; reading either one while unset throws
 * UninitializedPropertyAccessException.
 */
public final class ChallengeDetailInteractor {
    public UserProfile userDetails;
    public ChallengeRequester challengeRequester;

    /**
     * Shorthand that always sends true as the join state.
     */
    public final Single<TimestampResult> loadChallenge(int challengeId) {
        return loadChallenge(challengeId, true);
    }

    public final Single<TimestampResult> loadChallenge(int challengeId, boolean join) {
        ChallengeRequester challengeRequester = this.challengeRequester;
        if (challengeRequester == null) {
            Intrinsics.throwUninitializedPropertyAccessException("challengeRequester");
            throw null;
        }
        UserProfile userProfile = this.userDetails;
        if (userProfile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
            throw null;
        }
        int user_id = userProfile.getActiveUserId();
        UserProfile userProfile2 = this.userDetails;
        if (userProfile2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
            throw null;
        }
        // Wraps the requester's call in ViewUtils.applyDefaults, the same wrapper the detail
        // presenter applies to its own challenge request.
        return ViewUtils.applyDefaults(challengeRequester.sendJoinState(challengeId, user_id, userProfile2.getMemberId(), new ChallengeJoinBody(join)));
    }
}
