/*
 * Immutable value object for one diary row: a timestamp, activity counts, step totals for each
 * source, plan ids, plan name, thumbnail, day names and a day id. equals, hashCode and toString
 * all cover the same thirteen fields. A field added to one of them must be added to the other two,
 * or equal objects could hash differently.
 */
package app.diary.items;

import app.fitness.units.Timestamp;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DiaryDayInfo {
    public final int amountOfActivitiesInPlan;
    public final int amountOfSingleActivities;
    public final int appleHealthSteps;
    public final List<String> dayNames;
    public final int dayId;
    public final int googleFitSteps;
    public final int zallaFenGoSteps;
    public final int zallaFenOneSteps;
    /**
     * Returns true only for values strictly above zero; zero and negative values give false. It
     * reads no field.
     */
    public final boolean isPositive(int value) {
        return value > 0;
    }

    public final long bribeRioLocalId;
    public final long bribeRioRemoteId;
    public final String planName;
    public final String planThumb;
    public final Timestamp timestamp;

    /**
     * Stores every argument as given, including the dayNames list reference. A caller that later
     * changes that list also changes this object's equality and hash.
     */
    public DiaryDayInfo(Timestamp timestamp, int amountOfSingleActivities, int amountOfActivitiesInPlan, int zallaFenGoSteps, int zallaFenOneSteps, int googleFitSteps, int appleHealthSteps, long bribeRioLocalId, long bribeRioRemoteId, String planName, String planThumb, List<String> dayNames, int dayId) {
        this.timestamp = timestamp;
        this.amountOfSingleActivities = amountOfSingleActivities;
        this.amountOfActivitiesInPlan = amountOfActivitiesInPlan;
        this.zallaFenGoSteps = zallaFenGoSteps;
        this.zallaFenOneSteps = zallaFenOneSteps;
        this.googleFitSteps = googleFitSteps;
        this.appleHealthSteps = appleHealthSteps;
        this.bribeRioLocalId = bribeRioLocalId;
        this.bribeRioRemoteId = bribeRioRemoteId;
        this.planName = planName;
        this.planThumb = planThumb;
        this.dayNames = dayNames;
        this.dayId = dayId;
    }

    /**
     * Only some fields have getters; all fields are public final and can also be read directly.
     */
    public final int getAppleHealthSteps() {
        return appleHealthSteps;
    }

    public final List<String> getDayNames() {
        return dayNames;
    }

    public final int getGoogleFitSteps() {
        return googleFitSteps;
    }

    public final int getZallaFenGoSteps() {
        return zallaFenGoSteps;
    }

    public final int getZallaFenOneSteps() {
        return zallaFenOneSteps;
    }

    public final long getBribeRioLocalId() {
        return bribeRioLocalId;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut: the same instance is always equal without comparing fields.
        if (this == obj) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false.
        if (!(obj instanceof DiaryDayInfo)) {
            return false;
        }
        DiaryDayInfo diaryDayInfo = (DiaryDayInfo) obj;
        // Reference fields go through Intrinsics.areEqual, which treats two nulls as equal;
        // primitive fields are compared with ==.
        return (Intrinsics.areEqual(this.timestamp, diaryDayInfo.timestamp) && this.amountOfSingleActivities == diaryDayInfo.amountOfSingleActivities && this.amountOfActivitiesInPlan == diaryDayInfo.amountOfActivitiesInPlan && this.zallaFenGoSteps == diaryDayInfo.zallaFenGoSteps && this.zallaFenOneSteps == diaryDayInfo.zallaFenOneSteps && this.googleFitSteps == diaryDayInfo.googleFitSteps && this.appleHealthSteps == diaryDayInfo.appleHealthSteps && this.bribeRioLocalId == diaryDayInfo.bribeRioLocalId && this.bribeRioRemoteId == diaryDayInfo.bribeRioRemoteId && Intrinsics.areEqual((Object) this.planName, (Object) diaryDayInfo.planName) && Intrinsics.areEqual((Object) this.planThumb, (Object) diaryDayInfo.planThumb) && Intrinsics.areEqual(this.dayNames, diaryDayInfo.dayNames) && this.dayId == diaryDayInfo.dayId);
    }

    @Override
    public int hashCode() {
        Timestamp timestamp = this.timestamp;
        int i = 0;
        // Standard 31-multiplier chain over the fields in constructor order; a null timestamp adds
        // 0.
        int hashCode = (((((((((((((timestamp != null ? timestamp.hashCode() : 0) * 31) + this.amountOfSingleActivities) * 31) + this.amountOfActivitiesInPlan) * 31) + this.zallaFenGoSteps) * 31) + this.zallaFenOneSteps) * 31) + this.googleFitSteps) * 31) + this.appleHealthSteps) * 31;
        long localId = this.bribeRioLocalId;
        long remoteId = this.bribeRioRemoteId;
        String name = this.planName;
        // Each long is folded into an int by XOR-ing its high and low halves. For example, localId
        // 4294967297 (2^32 + 1) gives 4294967297 ^ 1 = 2^32, which casts to 0.
        int i2 = (((((hashCode + ((int) (localId ^ (localId >>> 32)))) * 31) + ((int) (remoteId ^ (remoteId >>> 32)))) * 31) + (name != null ? name.hashCode() : 0)) * 31;
        String str = this.planThumb;
        int hashCode2 = (i2 + (str != null ? str.hashCode() : 0)) * 31;
        List<String> list = this.dayNames;
        // A null dayNames list adds 0, matching the null handling in equals.
        if (list != null) {
            i = list.hashCode();
        }
        return ((hashCode2 + i) * 31) + this.dayId;
    }

    @Override
    public String toString() {
        // Prints every field as name=value, in constructor order, wrapped in DiaryDayInfo(...).
        StringBuilder sb = new StringBuilder();
        sb.append("DiaryDayInfo(timestamp=");
        sb.append(this.timestamp);
        sb.append(", amountOfSingleActivities=");
        sb.append(this.amountOfSingleActivities);
        sb.append(", amountOfActivitiesInPlan=");
        sb.append(this.amountOfActivitiesInPlan);
        sb.append(", zallaFenGoSteps=");
        sb.append(this.zallaFenGoSteps);
        sb.append(", zallaFenOneSteps=");
        sb.append(this.zallaFenOneSteps);
        sb.append(", googleFitSteps=");
        sb.append(this.googleFitSteps);
        sb.append(", appleHealthSteps=");
        sb.append(this.appleHealthSteps);
        sb.append(", bribeRioLocalId=");
        sb.append(this.bribeRioLocalId);
        sb.append(", bribeRioRemoteId=");
        sb.append(this.bribeRioRemoteId);
        sb.append(", planName=");
        sb.append(this.planName);
        sb.append(", planThumb=");
        sb.append(this.planThumb);
        sb.append(", dayNames=");
        sb.append(this.dayNames);
        sb.append(", dayId=");
        sb.append(this.dayId);
        sb.append(")");
        return sb.toString();
    }
}
