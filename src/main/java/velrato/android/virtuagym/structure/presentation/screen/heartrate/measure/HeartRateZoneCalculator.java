package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure;

// Written for this build: the zone calculator the measure screen gives its presenter;
// the zones themselves come from group.overview.heartrate.HeartRateZone.fromBPM.
public class HeartRateZoneCalculator {
}
