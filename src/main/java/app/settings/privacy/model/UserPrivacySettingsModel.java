package app.settings.privacy.model;

import java.util.Arrays;
import java.util.List;

import velrato.android.virtuagym.pro.ryu.R;

/**
 * The values a privacy setting can take, per row: the first commit does not show them, so they are
 * the ones the privacy requester's round trip uses. The name and posts rows cannot be private, the
 * leaderboard has no friends-only choice.
 */
public final class UserPrivacySettingsModel {
    public final List<String> visibility = Arrays.asList("everyone", "friends", "private");
    public final List<String> nameVisibility = Arrays.asList("everyone", "friends");
    public final List<String> postAndFollowVisibility = Arrays.asList("everyone", "friends");
    public final List<String> leaderboardVisibility = Arrays.asList("everyone", "private");

    public int labelOf(String value) {
        if ("friends".equals(value)) {
            return R.string.privacy_value_friends;
        }
        return "private".equals(value) ? R.string.privacy_value_private : R.string.privacy_value_everyone;
    }
}
