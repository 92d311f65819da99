/*
 * Checks two API response types. ChallengeApiResponse.b() reads an empty list before a result is
 * set, and after setResult a one-element list holding that result. BannerApiResponse.b() returns
 * the banners field itself.
 */
package velrato.android.virtuagym.structure.domain.api.challenge.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

import velrato.android.common.structure.domain.api.banner.response.BannerApiResponse;
import velrato.android.common.structure.domain.api.banner.jsonmodel.BannerJsonModel;
import velrato.android.virtuagym.structure.domain.model.challenge.ChallengeJsonModel;

public class ChallengeApiResponseTest {

    @Test
    public void singleResultIsReadAsAOneItemListBesideListResults() {
        ChallengeApiResponse response = new ChallengeApiResponse();
        // With no result set, b() gives an empty list rather than null.
        assertTrue(response.b().isEmpty());
        ChallengeJsonModel challenge = new ChallengeJsonModel(1, "Steps", 100, "descr", "summary", "steps", "reward.png",
                "Badge", "thumb.png", 5, "steps", 12, 3, 0.5, 10, true, 0, 40, 7);
        response.setResult(challenge);
        // List equality compares element by element, so the list must hold exactly the challenge
        // that was set.
        assertEquals(Collections.singletonList(challenge), response.b());

        BannerApiResponse banners = new BannerApiResponse();
        banners.banners = Collections.<BannerJsonModel>emptyList();
        // Identity, not equality: the same list object assigned to the field comes back.
        assertTrue(banners.b() == banners.banners);
    }
}
