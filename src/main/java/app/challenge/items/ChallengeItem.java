/*
 * Holds one challenge for display and derives its progress text and remaining-time text. The
 * constructor rejects null string arguments and copies the values it keeps into public fields.
 * getProgressPercent and getProgressLabel treat a goal of zero as complete. getTimeLeft turns the
 * end time, in epoch seconds, into a days-and-clock countdown measured against the current
 * wall-clock time.
 */
package app.challenge.items;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeItem {
    /**
     * Epoch seconds, not milliseconds: getTimeLeft multiplies it by 1000 before comparing it with
     * System.currentTimeMillis().
     */
    public int endTimestamp;
    public int id;
    public String name;
    public int progressPercent;
    public boolean joined;
    public String summary;
    public String unit;
    public String description;
    /**
     * A goal of exactly 0.0 makes progress report 100 and the label empty.
     */
    public double goal;
    public String thumb;
    public int rewardValue;
    public double rewardRatio;

    public ChallengeItem(int id, String name, double goal, String descr, String summary, String unit, String rewardImage, String rewardName, String thumb, int rewardValue, String type, int participantCount, int rank, double rewardRatio, int progress, boolean joined, int endTimestamp, int points, int clubId) {
        // Arguments are checked in this order, and the first null one ends construction with an
        // exception naming that parameter, so no field is assigned unless all eight strings are
        // non-null.
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, "name");
            throw null;
        } else if (descr == null) {
            Intrinsics.checkNotNullParameter(descr, "descr");
            throw null;
        } else if (summary == null) {
            Intrinsics.checkNotNullParameter(summary, "summary");
            throw null;
        } else if (unit == null) {
            Intrinsics.checkNotNullParameter(unit, "unit");
            throw null;
        } else if (rewardImage == null) {
            Intrinsics.checkNotNullParameter(rewardImage, "rewardImage");
            throw null;
        } else if (rewardName == null) {
            Intrinsics.checkNotNullParameter(rewardName, "rewardName");
            throw null;
        } else if (thumb == null) {
            Intrinsics.checkNotNullParameter(thumb, "thumb");
            throw null;
        } else if (type != null) {
            this.id = id;
            this.name = name;
            this.goal = goal;
            this.description = descr;
            this.summary = summary;
            this.unit = unit;
            this.thumb = thumb;
            this.rewardValue = rewardValue;
            this.rewardRatio = rewardRatio;
            this.joined = joined;
            this.endTimestamp = endTimestamp;
            this.progressPercent = progress;
        } else {
            Intrinsics.checkNotNullParameter(type, "type");
            throw null;
        }
    }

    public final int getProgressPercent() {
        // Exact comparison: a goal of 0.0 reports 100 whatever progressPercent holds.
        if (this.goal == 0.0d) {
            return 100;
        }
        return this.progressPercent;
    }

    public final String getProgressLabel() {
        // Example: goal 5000 and progressPercent 40 give "40%", while goal 0 gives "" even though
        // getProgressPercent would report 100.
        if (this.goal != 0.0d) {
            return String.valueOf(getProgressPercent()) + "%";
        }
        return "";
    }

    public final String getTimeLeft() {
        // Integer division truncates toward zero, so an end time 1.9 s away counts as 1 s.
        long secondsLeft = ((((long) this.endTimestamp) * 1000) - System.currentTimeMillis()) / 1000;
        long secondsPerDay = (long) 86400;
        long daysLeft = secondsLeft / secondsPerDay;
        String str = "";
        // Days below 10 are padded to two digits, so 3 becomes "03"; 10 or more are written as
        // they are.
        if (daysLeft < ((long) 10)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(str);
            stringBuilder.append('0');
            stringBuilder.append(daysLeft);
            str = stringBuilder.toString();
        } else {
            str = str + daysLeft;
        }
        // Nothing is shown once the end time has passed
        if (secondsLeft - (daysLeft * secondsPerDay) < 0) {
            return "";
        }
        // Formatting secondsLeft as a UTC instant prints only its part within one day, which is
        // exactly the remainder after the whole days. Example: 200000 s gives days "02" and 27200
        // s left over, so the result is "02:07:33:20".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        simpleDateFormat.setTimeZone(timeZone);
        String clock = simpleDateFormat.format(new Date(secondsLeft * 1000));
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(str);
        stringBuilder2.append(':');
        stringBuilder2.append(clock);
        return stringBuilder2.toString();
    }
}
