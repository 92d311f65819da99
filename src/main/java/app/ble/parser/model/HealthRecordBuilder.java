package app.ble.parser.model;

/**
 * Mutable holder for one day's values read from a device packet; the parsers fill it and the
 * day models ({@link SleepDay}, HealthRecord) copy the fields they keep.
 */
public class HealthRecordBuilder {
    public byte daysAgo;
    public byte recordedActivityIndex;
    public int year;
    public int month;
    public int day;
    public int stepTarget;
    public int totalSteps;
    public int runningSteps;
    public int calories;
    public float distanceKm;
    public int deepSleep;
    public int lightSleep;
    public int durationMinutes;
    public int sleepMinutesAm;
    public int sleepMinutesPm;
}
