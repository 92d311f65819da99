package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model;

// Written for the screen cycle (cyc8): whether a measurement of the heart rate measure screen is
// running (leaving asks for confirmation) or stopped (leaving goes straight away).
public class HeartRateMeasureState {
    public boolean stopped = true;

    public boolean isStopped() {
        return stopped;
    }
}
