/*
 * Exposes one shared instance that builds activity and view components, plus static helpers that
 * create a ReminderAlarmController and assign its fields. The inject methods only set fields, so a
 * caller creates the controller with newInstance first and then calls each inject method it needs.
 */
package app.di.injection;

import android.content.Context;

import app.profile.store.UserProfile;
import app.club.ClubFeatureFlags;

public final class ComponentInjector implements z1.c.b<ReminderAlarmController> {
    /** The view components' factory, as the instruction dialogs reach it. */
    public static final ComponentInjector instance = new ComponentInjector();

    /**
     * Delegates to ZallaFenGoComponents, passing the activity through unchanged.
     */
    public app.di.component2.ServiceComponent createActivityComponent(androidx.fragment.app.FragmentActivity activity) {
        return app.zallafen.go.device.ZallaFenGoComponents.createActivityComponent(activity);
    }

    public app.di.component2.SyncComponentImpl createViewComponent(android.view.View view) {
        // Wraps the view in a ContextHolder and pairs it with the app component that ViewUtils
        // returns.
        return new app.di.component2.SyncComponentImpl(new app.di.provide.ContextHolder(view), g.a.b.f.b.p.q.lorvatra.ViewUtils.getAppComponent(), null);
    }


    /**
     * Plain field assignment with no null check; the same holds for the other inject methods
     * below.
     */
    public static void injectClubFeatures(ReminderAlarmController instance, ClubFeatureFlags clubFeatures) {
        instance.clubFeatures = clubFeatures;
    }

    public static ReminderAlarmController newInstance() {
        return new ReminderAlarmController();
    }

    public static void injectUserDetails(ReminderAlarmController instance, app.profile.store.UserDetails userDetails) {
        instance.userDetails = userDetails;
    }

    public static void injectContext(ReminderAlarmController instance, Context context) {
        instance.context = context;
    }
}
