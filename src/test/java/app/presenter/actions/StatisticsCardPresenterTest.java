package app.presenter.actions;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.resource.AndroidResourceRetriever;
import app.fitness.units.DistanceUnit;
import app.units.DistanceConverter;
import app.users.profile.UserProfile;

/** The statistics card: the user's totals, the distance in the user's unit (miles rounded up), an error without a profile. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsCardPresenterTest {
    private final Map<String, Object> shown = new HashMap<>();

    private StatisticsCardPresenter presenter(DistanceUnit unit) {
        StatisticsCardPresenter presenter = new StatisticsCardPresenter();
        presenter.distanceUnit = unit;
        presenter.distanceConverter = new DistanceConverter();
        presenter.resourceRetriever = new AndroidResourceRetriever(RuntimeEnvironment.getApplication());
        presenter.view = (StatisticsCardPresenter.StatisticsView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{StatisticsCardPresenter.StatisticsView.class}, (proxy, method, args) -> {
                    shown.put(method.getName(), args == null ? Boolean.TRUE : args[0]);
                    return null;
                });
        return presenter;
    }

    private static UserProfile profile(Long kcal, Long minutes, Long km, Long points) {
        UserProfile profile = new UserProfile(1, true, "Ann", "a.png", "c.png", false, "f", 0, true, "NL", "Utrecht",
                null, null, null, null, false, false);
        profile.totalKcal = kcal;
        profile.totalMin = minutes;
        profile.totalKm = km;
        profile.fitnessPoints = points;
        return profile;
    }

    @Test
    public void totalsAreShownWithMissingOnesAsZero() {
        presenter(DistanceUnit.KM).onStatisticsRetrieved(profile(850L, null, 42L, 7L));

        assertEquals("850", shown.get("setCaloriesBurned"));
        assertEquals("0", shown.get("setMinutesOfExercise"));
        assertEquals("42", shown.get("setTotalTraveled"));
        assertEquals("7", shown.get("setFitnessPoints"));
        assertEquals(Boolean.TRUE, shown.get("showStatistics"));
    }

    @Test
    public void milesAreRoundedUp() {
        presenter(DistanceUnit.MILES).onStatisticsRetrieved(profile(0L, 0L, 10L, 0L));

        assertEquals("7", shown.get("setTotalTraveled"));
    }

    @Test
    public void noProfileShowsTheError() {
        presenter(DistanceUnit.KM).onStatisticsRetrieved(null);

        assertEquals("Your statistics could not be loaded.", shown.get("showError"));
        assertEquals(Boolean.TRUE, shown.get("hideLoader"));
    }
}
