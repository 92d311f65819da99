package app.heartrate.measure.graph;

// Written for this build: the heart rate graph page as its presenter holds it.
public interface HeartRateGraphView2 {
}
