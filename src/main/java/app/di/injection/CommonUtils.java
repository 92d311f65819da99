package app.di.injection;

// Written for this build: the outlined preference write ReminderAlarmController makes
// when it stores a reminder time, under this package's name; see app.util.CommonUtils.
public final class CommonUtils extends app.util.CommonUtils {
    private CommonUtils() {
    }
}
