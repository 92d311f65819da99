package app.fitness.heartrate.measurement.presenter;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import app.fitness.heartrate.measurement.view.HeartRateMeasurementView;
import app.fitness.units.Timestamp;
import app.progress.detail.model.graph.ValueEntry;

/** The heart-rate result shows the lowest, highest and rounded average beats of the session's graph. */
public class HeartRateMeasurementPresenterTest {

    @Test
    public void summaryShowsMinMaxAndAverageOfTheGraph() {
        Map<String, Object> shown = new HashMap<>();
        HeartRateMeasurementPresenter presenter = new HeartRateMeasurementPresenter();
        presenter.view = (HeartRateMeasurementView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{HeartRateMeasurementView.class}, (proxy, method, args) -> shown.put(method.getName(), args[0]));

        presenter.showHeartRateMetaData(Arrays.asList(new ValueEntry(120.4f, Timestamp.now()),
                new ValueEntry(96f, Timestamp.now()), new ValueEntry(151.6f, Timestamp.now())));

        assertEquals(96, shown.get("setMinValue"));
        assertEquals(152, shown.get("setMaxValue"));
        assertEquals(123, shown.get("setAverageValue"));
    }
}
