package app.diary.items;

import java.io.Serializable;

/**
 * The workout plan day a diary day is opened for: the plan (bribe rio) ids and name, and the day's
 * number and name within the plan. The diary day screen reads it from its intent.
 */
public class DiaryDayOptions implements Serializable {
    public final long bribeRioLocalId;
    public final long bribeRioRemoteId;
    public final String planName;
    public final String dayName;
    public final int dayNumber;
    public final int numberOfDays;

    public DiaryDayOptions(long bribeRioLocalId, long bribeRioRemoteId, String planName, String dayName, int dayNumber, int numberOfDays) {
        this.bribeRioLocalId = bribeRioLocalId;
        this.bribeRioRemoteId = bribeRioRemoteId;
        this.planName = planName;
        this.dayName = dayName;
        this.dayNumber = dayNumber;
        this.numberOfDays = numberOfDays;
    }
}
