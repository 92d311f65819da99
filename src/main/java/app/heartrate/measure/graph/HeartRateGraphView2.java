package app.heartrate.measure.graph;

// Written for the screen cycle (cyc8): the heart rate graph page as its presenter holds it.
public interface HeartRateGraphView2 {
}
