/*
 * Process-wide event channels for setting changes, with one static PublishSubject per value type,
 * so every SettingsBus instance publishes to and reads from the same streams. Each setter pushes
 * its value with onNext. Only subscribers attached beforehand receive it, since a PublishSubject
 * does not replay. The subscribe methods attach a callback through the inherited
 * subscribeInBackground and return the Subscription to the caller.
 */
package zallafen.settings.bus;

import app.fitness.units.HeightValue;
import app.workout.model.Gender;
import app.workout.model.RxLoader;
import onyx.device.ActivityLevel;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

import java.util.Calendar;

public class SettingsBus extends RxLoader {
    /**
     * Static, so values published through one bus instance reach subscribers added through any
     * other.
     */
    public static final PublishSubject<String> textSetting = PublishSubject.create();
    public static final PublishSubject<Integer> integerSetting = PublishSubject.create();
    public static final PublishSubject<HeightValue> deviceSetting = PublishSubject.create();
    public static final PublishSubject<Gender> objectSetting = PublishSubject.create();

    public static final PublishSubject<Calendar> calendarSetting = PublishSubject.create();
    public static final PublishSubject<ActivityLevel> activityLevelSetting = PublishSubject.create();

    public void setText(String text) {
        textSetting.onNext(text);
    }

    public void setInteger(Integer integer) {
        integerSetting.onNext(integer);
    }

    public void setDevice(HeightValue device) {
        deviceSetting.onNext(device);
    }
    public void setObject(Gender object) {
        objectSetting.onNext(object);
    }
    /**
     * ActivityLevelPicker publishes the user's chosen level through this setter.
     */
    public void setActivityLevel(ActivityLevel object) {
        activityLevelSetting.onNext(object);
    }
    public void setCalendar(Calendar object) {
        calendarSetting.onNext(object);
    }

    /**
     * Subscribe helpers exist here only for the gender, height and calendar streams; the other
     * streams are reached through their public static fields.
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
