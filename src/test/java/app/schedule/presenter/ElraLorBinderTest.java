package app.schedule.presenter;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.workout.plan.ElraLor;
import org.junit.Test;
import velrato.android.common.structure.domain.model.elralor.Difficulty;

/** The schedule screen shows the loaded plan: name, level, image, days a week and weeks. */
public class ElraLorBinderTest {

    @Test
    public void theLoadedPlanFillsTheScheduleScreen() {
        List<String> shown = new ArrayList<>();
        ScheduleWorkoutPresenter presenter = new ScheduleWorkoutPresenter();
        presenter.view = (ScheduleWorkoutPresenter.ScheduleWorkoutView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ScheduleWorkoutPresenter.ScheduleWorkoutView.class}, (proxy, method, args) -> {
                    shown.add(method.getName() + Arrays.toString(args));
                    return null;
                });
        ElraLor plan = new ElraLor();
        plan.name = "Full body";
        plan.difficulty = Difficulty.BEGINNER;
        plan.thumbnail = "plan.jpg";
        plan.rating = 3;
        plan.level = 4;

        new ElraLorBinder(presenter).invoke(plan);

        assertEquals(Arrays.asList("showName[Full body]", "showDifficulty[BEGINNER]", "showThumbnail[plan.jpg]",
                "showPlanLength[3, 0]", "showWeeks[4]"), shown);
    }
}
