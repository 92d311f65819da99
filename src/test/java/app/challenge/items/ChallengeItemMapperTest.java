/*
 * Converts challenge JSON models into list items through the item mapper and checks the results.
 * It covers the mapped id, name, joined flag and progress label, a zero goal, an ended challenge
 * and a null entry in the input list.
 */
package app.challenge.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import velrato.android.virtuagym.structure.domain.model.challenge.ChallengeJsonModel;

public class ChallengeItemMapperTest {

    /**
     * Only id, goal, progress and end timestamp vary; every other constructor argument is fixed,
     * including joined = true.
     */
    private static ChallengeJsonModel challenge(int id, double goal, int progress, int endTimestamp) {
        return new ChallengeJsonModel(id, "Steps " + id, goal, "descr", "summary", "steps", "reward.png", "Badge",
                "thumb.png", 5, "steps", 12, 3, 0.5, progress, true, endTimestamp, 40, 7);
    }

    @Test
    public void mapsEveryChallengeInOrder() {
        List<ChallengeItem> items = new ChallengeItemMapper().convertAll(Arrays.asList(
                challenge(1, 10000, 42, 0), challenge(2, 0, 10, 0)));
        assertEquals(2, items.size());
        ChallengeItem first = items.get(0);
        assertEquals(1, first.id);
        assertEquals("Steps 1", first.name);
        // Progress 42 is shown as "42%".
        assertEquals("42%", first.getProgressLabel());
        assertTrue(first.joined);
        // a zero goal counts as complete and shows no label
        assertEquals(100, items.get(1).getProgressPercent());
        assertEquals("", items.get(1).getProgressLabel());
    }

    @Test
    public void endedChallengeShowsNoTimeLeft() {
        // An end timestamp of 1000 lies in the past, so the time-left text is empty.
        List<ChallengeItem> items = new ChallengeItemMapper().convertAll(Collections.singletonList(challenge(3, 1, 0, 1000)));
        assertEquals("", items.get(0).getTimeLeft());
    }

    @Test(expected = NullPointerException.class)
    public void nullChallengeFailsTheList() {
        // A null element makes the whole conversion throw instead of being skipped.
        new ChallengeItemMapper().convertAll(Arrays.asList(challenge(1, 1, 1, 0), null));
    }
}
