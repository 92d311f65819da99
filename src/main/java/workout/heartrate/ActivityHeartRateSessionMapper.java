package workout.heartrate;

/** The heart-rate result presenter holds one; it calls no member of it. */
public class ActivityHeartRateSessionMapper {
}
