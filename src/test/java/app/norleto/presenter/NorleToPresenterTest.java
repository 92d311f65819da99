package app.norleto.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.coach.profile.CoachProfile;
import app.norleto.model.NorleToItem;
import app.workout.model.Gender;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NorleToPresenterTest {

    private static CoachProfile coach(long userId, long memberId, String name) {
        return new CoachProfile(userId, memberId, name, "Coach", "Trainer", null, Gender.MALE, "", "", "", "",
                Collections.emptyList(), Collections.emptyList());
    }

    @Test
    public void connectedCoachesComeFirstMarkedByTheirMemberId() {
        NorleToPresenter presenter = new NorleToPresenter();
        presenter.connectedCoachIds = new ArrayList<>(Collections.singletonList(202L));

        List<NorleToItem> items = presenter.coachProfilesToListItems(Arrays.asList(
                coach(1, 101, "Ann"), coach(2, 202, "Bob"), coach(3, 303, "Cat")));

        assertEquals(202, items.get(0).coachProfile.memberId);
        assertTrue(items.get(0).isConnectedToUser);
        assertEquals(101, items.get(1).coachProfile.memberId);
        assertFalse(items.get(1).isConnectedToUser);
        assertEquals(303, items.get(2).coachProfile.memberId);
    }
}
