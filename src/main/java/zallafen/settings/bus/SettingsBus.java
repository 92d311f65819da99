package zallafen.settings.bus;

import app.fitness.units.HeightValue;
import app.workout.model.Gender;
import app.workout.model.RxLoader;
import onyx.device.ActivityLevel;

import rx.Subscription;
import rx.functions.Action1;

import java.util.Calendar;

/**
 * Each setting has its own static subject, so every SettingsBus instance publishes to and reads
 * from the same streams.
 */
public class SettingsBus extends RxLoader {
    public static final h2.x.a<String> textSetting = h2.x.a.c();
    public static final h2.x.a<Integer> integerSetting = h2.x.a.c();
    public static final h2.x.a<HeightValue> deviceSetting = h2.x.a.c();
    public static final h2.x.a<Gender> objectSetting = h2.x.a.c();

    public static final h2.x.a<Calendar> calendarSetting = h2.x.a.c();
    public static final h2.x.a<ActivityLevel> activityLevelSetting = h2.x.a.c();

    public void setText(String text) {
        textSetting.g.a(text);
    }

    public void setInteger(Integer integer) {
        integerSetting.g.a(integer);
    }

    public void setDevice(HeightValue device) {
        deviceSetting.g.a(device);
    }
    public void setObject(Gender object) {
        objectSetting.g.a(object);
    }
    /**
     * Subscribers to activityLevelSetting are reached no matter which bus instance is used.
     */
    public void setActivityLevel(ActivityLevel object) {
        activityLevelSetting.g.a(object);
    }
    public void setCalendar(Calendar object) {
        calendarSetting.g.a(object);
    }

    /**
     * Callbacks are attached through subscribeInBackground; keep the returned Subscription so it
     * can be unsubscribed.
     */
    public Subscription subscribeObject(Action1<Gender> callback) {
        return subscribeInBackground(objectSetting, callback);
    }
    public Subscription subscribeDevice(Action1<HeightValue> callback) {
        return subscribeInBackground(deviceSetting, callback);
    }
    public Subscription subscribeCalendar(Action1<Calendar> callback) {
        return subscribeInBackground(calendarSetting, callback);

    }

}
