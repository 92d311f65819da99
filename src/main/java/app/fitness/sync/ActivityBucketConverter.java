/*
 * Turns one Google Fit aggregation bucket into at most one exercise log entry. convertBucket walks
 * every data point of every data set in the bucket. It builds the entry from the activity summary
 * point and collects steps, distance and calories from the other points. It then stores distance
 * in the user's metric or imperial unit and derives an average speed. The nested ActivityType enum
 * maps the Google activity id to the app's activity definition id, and an unmapped id leaves no
 * entry. The profile, settings and converter fields must be assigned before convertBucket runs, as
 * it calls them directly.
 */
package app.fitness.sync;

import androidx.annotation.Nullable;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Field;

import app.activity.exerciselog.ExerciseLogEntry;
import app.fitness.units.DistanceUnit;
import app.fitness.units.DistanceValue;
import app.fitness.units.SpeedUnit;
import app.fitness.units.SpeedValue;
import app.fitness.units.Timestamp;
import app.profile.store.UserProfile;
import app.units.Duration;
import app.units.DistanceConverter;
import app.units2.MeasurementSystem;
import app.workout.model.DatabaseConverter;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("nls")
public class ActivityBucketConverter extends DatabaseConverter {

	/**
	 * Supplies the active user id stored as member id on each built entry.
	 */
	public UserProfile userProfile;
	/**
	 * Unit of the zero placeholder distance passed to the entry constructor.
	 */
	public DistanceUnit distanceUnit;
	/**
	 * Decides whether the stored distance ends up in kilometres or miles.
	 */
	public MeasurementSystem userSettings;
	/**
	 * Converts kilometres to miles; only used when the user settings are not metric.
	 */
	public DistanceConverter unitConverter;
	/**
	 * Speed unit of the initial zero speed given to the entry constructor.
	 */
	public SpeedUnit sessionTimeProvider;

	// Builds an exercise log entry from the bucket's activity summary and fills in
	// steps, calories, distance and average speed from the other data points.
	@Nullable
	public ExerciseLogEntry convertBucket(Bucket bucket) {
		// Stays null unless a summary point with a mapped activity is found, in which case null is
		// what the caller receives.
		ExerciseLogEntry entry = null;
		int stepsCount = 0;
		float distanceInKm = 0.0f;
		Integer caloriesCount = 0;
		for (DataSet dataSet : bucket.j) {
			for (DataPoint dataPoint: dataSet.l()) {
				String dataTypeStringId = dataPoint.f.f.f;
				// Points of any other data type match no case and are ignored.
				switch (dataTypeStringId) {
					case "com.google.activity.summary":
						int activityId = dataPoint.a(Field.FIELD_ACTIVITY).m();
						int virtuagymActDefId = ActivityType.getVirtuagymIdByGoogleId(activityId);
						// An unmapped Google activity yields 0 and clears the entry, even one
						// built from an earlier summary point; the break leaves only the switch,
						// so later points are still read.
						if (virtuagymActDefId == 0) {
							entry = null;
							break;
						}
						int memberId = userProfile.getActiveUserId();
						// The duration value is divided by 1000 with integer division before being
						// taken as seconds, e.g. 1800999 becomes 1800.
						Duration duration = new Duration(dataPoint.a(Field.FIELD_DURATION).m() / 1000L, TimeUnit.SECONDS);
						// Speed and distance start at zero; distance is always replaced after the
						// loop, speed only when both distance and duration are positive.
						SpeedValue speed = new SpeedValue(0f, sessionTimeProvider);
						DistanceValue distance = new DistanceValue(0f, distanceUnit);
						// The entry time is the point's timestamp normalized by noon(), while
						// modified records the moment of conversion.
						Timestamp time = Timestamp.fromMillis(dataPoint.a(TimeUnit.MILLISECONDS)).noon();
						Timestamp modified = Timestamp.now();
						String sourceId = String.valueOf(activityId);
						// A fresh random UUID per conversion, so converting the same bucket twice
						// yields two different asset codes.
						String assetCode = UUID.randomUUID().toString();
						entry = new ExerciseLogEntry(null, null, virtuagymActDefId, memberId, 0, 0, duration,
								true, 0, speed, distance, null, null, null, null, null, 1, time, modified, null,
								null, null, null, sourceId, ExerciseLogEntry.HealthSource.GOOGLE_FIT,
								false, assetCode, true, false);
						break;
					case "com.google.step_count.delta":
						// Reset before searching so a point lacking a steps field counts as 0; a
						// later step point in the bucket overwrites an earlier one rather than
						// adding to it.
						stepsCount = 0;
						for (Field dataField : dataPoint.f.f.g) {
							if (dataField.f.equals("steps")) {
								stepsCount = dataPoint.a(dataField).m();
								break;
							}
						}
						break;
					case "com.google.distance.delta":
						distanceInKm = 0.0f;
						for (Field dataField : dataPoint.f.f.g) {
							if (dataField.f.equals("distance")) {
								// Divides by 1000 into kilometres, e.g. a field value of 5000
								// gives distanceInKm 5.0; as with steps, the last distance point
								// wins.
								distanceInKm = dataPoint.a(dataField).l() / 1000.0f;
								break;
							}
						}
						break;
					case "com.google.calories.expended":
						caloriesCount = 0;
						for (Field dataField : dataPoint.f.f.g) {
							if (dataField.f.equals("calories")) {
								// Rounded to the nearest whole number, e.g. 312.6 becomes 313.
								caloriesCount = Math.round(dataPoint.a(dataField).l());
								break;
							}
						}
						break;
				}
			}
		}
		// Steps, calories and distance are applied only when an entry exists, so they are dropped
		// for buckets without a mapped summary.
		if (entry != null) {
			entry.setIntensity(stepsCount);
			entry.setEnergy(caloriesCount.intValue());
			entry.refreshState();
			if (userSettings.isMetric()) {
				entry.sourceInfo = new DistanceValue(distanceInKm, DistanceUnit.KM);
				entry.refreshState();
			}
			else {
				// For example, 5.0 km goes through kmToMiles and the result is stored with the
				// MILES unit.
				float distanceInMiles = unitConverter.kmToMiles(distanceInKm);
				entry.sourceInfo = new DistanceValue(distanceInMiles, DistanceUnit.MILES);
				entry.refreshState();
			}
			// Distance is read back from sourceInfo, so it is already in the unit just chosen.
			float distance = entry.sourceInfo.value;
			int duration = entry.duration.totalSeconds();
			// Guards the division: with zero distance or zero seconds the zero speed from the
			// constructor is kept.
			if (distance > 0 && duration > 0) {
				float hours = duration / 3600.0f;
				// For example, 5.0 km over 1800 s gives hours 0.5 and avgSpeed 10.0.
				float avgSpeed = distance / hours;
				// The unit comes from the entry's existing source value, not from the distance
				// unit chosen above.
				SpeedUnit speedUnit = entry.source.unit;
				SpeedValue avgSpeedValue = new SpeedValue(avgSpeed, speedUnit);
				entry.setSource(avgSpeedValue);
			}
		}
		return entry;
	}

	// Maps Google Fit activity ids to the app's activity definition ids.
	public enum ActivityType {
		ACTIVITY_AEROBICS(9, 27),
		ACTIVITY_ARCHERY(119, 1414),
		ACTIVITY_BADMINTON(10, 29),
		ACTIVITY_BASEBALL(11, 107),
		ACTIVITY_BASKETBALL(12, 31),
		ACTIVITY_BIKING(1, 512),
		ACTIVITY_MOUNTAIN_BIKING(15, 313),
		ACTIVITY_ROAD_BIKING(16, 512),
		ACTIVITY_SPINNING(17, 431),
		ACTIVITY_STATIONARY_BIKING(18, 8),
		ACTIVITY_UTILITY_BIKING(19, 512),
		ACTIVITY_BOXING(20, 317),
		ACTIVITY_CIRCUIT_TRAINING(22, 37),
		ACTIVITY_CRICKET(23, 533),
		ACTIVITY_CROSSFIT(113, 36),
		ACTIVITY_DANCING(24, 138),
		ACTIVITY_ELLIPTICAL(25, 2),
		ACTIVITY_ERGOMETER(103, 19),
		ACTIVITY_ESCALATOR(118, 149),
		ACTIVITY_FOOTBALL_AMERICAN(27, 81),
		ACTIVITY_FOOTBALL_SOCCER(29, 133),
		ACTIVITY_FRISBEE(30, 95),
		ACTIVITY_GARDENING(31, 158),
		ACTIVITY_GOLF(32, 96),
		ACTIVITY_GYMNASTICS(33, 67),
		ACTIVITY_HANDBALL(34, 97),
		ACTIVITY_HIIT(114, 5963),
		ACTIVITY_HIKING(35, 155),
		ACTIVITY_HOCKEY(36, 105),
		ACTIVITY_HORSEBACK_RIDING(37, 114),
		ACTIVITY_HOUSEWORK(38, 144),
		ACTIVITY_ICE_SKATING(104, 52),
		ACTIVITY_INTERVAL_TRAINING(115, 5963),
		ACTIVITY_JUMPING_ROPE(39, 10071),
		ACTIVITY_KAYAKING(40, 341),
		ACTIVITY_KETTLEBELL_TRAINING(41, 465),
		ACTIVITY_KICKBOXING(42, 46),
		ACTIVITY_KITESURFING(43, 515),
		ACTIVITY_MARTIAL_ARTS(44, 42),
		ACTIVITY_MIXED_MARTIAL_ARTS(46, 42),
		ACTIVITY_PILATES(49, 51),
		ACTIVITY_RACQUETBALL(51, 295),
		ACTIVITY_ROCK_CLIMBING(52, 50),
		ACTIVITY_ROWING_MACHINE(54, 19),
		ACTIVITY_RUGBY(55, 117),
		ACTIVITY_RUNNING(8, 511),
		ACTIVITY_JOGGING(56, 511),
		ACTIVITY_RUNNING_ON_SAND(57, 15835),
		ACTIVITY_RUNNING_TREADMILL(58, 514),
		ACTIVITY_SAILING(59, 136),
		ACTIVITY_SCUBA_DIVING(60, 86),
		ACTIVITY_SKATEBOARDING(61, 119),
		ACTIVITY_SKATING(62, 120),
		ACTIVITY_INLINE_SKATING(64, 120),
		ACTIVITY_CROSS_COUNTRY_SKIING(67, 124),
		ACTIVITY_DOWNHILL_SKIING(68, 124),
		ACTIVITY_SLEEPING(72, 145),
		ACTIVITY_SNOWBOARDING(73, 126),
		ACTIVITY_SOFTBALL(120, 128),
		ACTIVITY_SQUASH(76, 53),
		ACTIVITY_STAIR_CLIMBING(77, 149),
		ACTIVITY_STAIR_CLIMBING_MACHINE(78, 6972),
		ACTIVITY_STAND_UP_PADDLEBOARDING(79, 8678),
		ACTIVITY_STRENGTH_TRAINING(80, 36),
		ACTIVITY_SURFING(81, 131),
		ACTIVITY_SWIMMING(82, 22467),
		ACTIVITY_SWIMMING_OPEN_WATER(84, 22467),
		ACTIVITY_SWIMMING_SWIMMING_POOL(83, 22467),
		ACTIVITY_TABLE_TENNIS(85, 59),
		ACTIVITY_TENNIS(87, 342),
		ACTIVITY_TREADMILL(88, 514),
		ACTIVITY_VOLLEYBALL(89, 68),
		ACTIVITY_VOLLEYBALL_BEACH(90, 84),
		ACTIVITY_VOLLEYBALL_INDOOR(91, 68),
		ACTIVITY_WALKING(7, 161),
		ACTIVITY_WALKING_FITNESS(93, 161),
		ACTIVITY_NORDING_WALKING(94, 112),
		ACTIVITY_WALKING_TREADMILL(95, 514),
		ACTIVITY_WATERPOLO(96, 70),
		ACTIVITY_WEIGHTLIFTING(97, 355),
		ACTIVITY_WINDSURFING(99, 132),
		ACTIVITY_YOGA(100, 71),
		ACTIVITY_ZUMBA(101, 80),
		;

		/**
		 * Several Google ids share one app id, e.g. 1, 16 and 19 all map to 512, so the mapping
		 * cannot be reversed uniquely.
		 */
		public int mGoogleFitId;
		public int mVirtuagymActDefId;

		private ActivityType(int googleFitId, int virtuagymActDefId) {
			mGoogleFitId = googleFitId;
			mVirtuagymActDefId = virtuagymActDefId;
		}

		public int getGoogleFitId() {
			return mGoogleFitId;
		}

		public int getVirtuagymActDefId() {
			return mVirtuagymActDefId;
		}

		/**
		 * Linear scan over all constants that returns the first match; 0 signals an unknown Google
		 * id, which convertBucket treats as no entry.
		 */
		public static int getVirtuagymIdByGoogleId(int googleFitId) {
			for (ActivityType activityType : ActivityType.values()) {
				if (activityType.getGoogleFitId() == googleFitId) {
					return activityType.getVirtuagymActDefId();
				}
			}
			return 0;
		}
	}
}
