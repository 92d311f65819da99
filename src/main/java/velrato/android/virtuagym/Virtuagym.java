/*
 * Sets up the application process in a fixed order: the constructor writes static build flags,
 * attachBaseContext installs MultiDex, and onCreate starts crash reporting, opens the club
 * database, installs the dependency-injection factories that screens read from ViewUtils and
 * ActivityInjector, and stores the server URLs in session. The rest of startup runs inside a
 * callback that ends by signalling success: applyDevSettings, Intercom, analytics and, on Android
 * 8 and later, notification channels. applyDevSettings reads session and instance, so both must be
 * set before it runs, and it replaces the shared storage client that other code reads through the
 * inherited statics. The other public helpers serve screens: styling an action bar and opening the
 * primary club's Facebook page.
 */
package velrato.android.virtuagym;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentActivity;
import androidx.multidex.MultiDex;

import app.core.AppPreferences;
import app.core.BaseApplication;
import app.http.ApiClient;
import app.tooltip.Analytics;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.server.ServerUrls;
import app.android.common.framework.injection.ComponentFactory;
import app.di.activity.ActivityComponent;
import app.di.component.ApplicationComponentImpl;
import app.di.activity.Injectable;
import app.di.activity.SessionProvider;
import app.di.provide.ContextHolder;
import app.di.provide.fragment.FacebookModule;
import app.intercom.identity.IntercomIdentity;
import app.data.rx.ErrorAction;
import app.injection.activity.ActivityInjector;
import app.activity.rest.update.DependencyFactory;
import app.android.gym.BuildInfo;
import app.db.helper.ClubDatabaseHelper;
import app.android.gym.injection.component.ApplicationComponent;
import app.di.component.ComponentMarker;
import app.di.component.HabitsActivityComponent;
import app.android.gym.injection.component.DaggerWeekOverviewComponent;
import app.injection.mapper.ModelMapper;
import fit.android.common.structure.domain.sync.task.foodplan.FoodPlanInjector;
import fit.android.common.structure.injection.component.DaggerApplicationComponent;
import habits.di.HabitApi;
import habits.di.component.HabitInjector;

import io.fabric.sdk.android.Fabric;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;

import velrato.android.virtuagym.pro.ryu.R;

import h2.i;
import h2.v.h;
import h2.v.t;

import io.intercom.android.sdk.Intercom;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.schedulers.Schedulers;

public class Virtuagym extends BaseApplication {

    /**
     * Server URL set taken from the workout component in onCreate; applyDevSettings calls its
     * apiDomain, so this must be assigned before that method runs.
     */
    public ServerUrls session;

    public static Object lock;

    /**
     * Database helper instance.
     */
    public static ClubDatabaseHelper database;

    /**
     * Passes the preferences file name and key to BaseApplication and writes the static build
     * flags; Android creates the application before any component, so these flags are in place
     * before other code reads them.
     */
    public Virtuagym() {
        super("VirtuaGym.prefs", "PREFERENCES_KEY");

        AppPreferences.debugBuild = false;
        BuildInfo.flavor = "cma";
        BuildInfo.release = true;
        BuildInfo.versionCode = 20416;
    }

    /**
     * MultiDex is installed here, after the base context is attached and before onCreate, so
     * classes from secondary dex files can be loaded during the rest of startup.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {

        // Crash reporting is started before super.onCreate, so failures in the remaining startup
        // steps can already be reported; disabled(false) keeps the core reporter active.
        Fabric.with(this, new Crashlytics.Builder()
                .core(new CrashlyticsCore.Builder().disabled(false).build())
                .build());

        super.onCreate();
        // instance is set right after super.onCreate because applyDevSettings passes it to the new
        // ApiClient.
        instance = this;

        // Initialize MultiDex
        MultiDex.install(this);

        // Calling getWritableDatabase once here opens the database file during startup rather than
        // on the first query from a screen.
        database = new ClubDatabaseHelper(getBaseContext(), "virtuagym.db");
        database.getWritableDatabase();
        // Food-plan code reads FoodPlanInjector.applicationComponent, so it has to be assigned
        // before any of that code runs.
        FoodPlanInjector.applicationComponent = new DaggerApplicationComponent(this);

        // Each factory method forwards straight to DependencyFactory, so every activity or view
        // gets whatever component DependencyFactory builds for it.
        ViewUtils.injector = new ComponentFactory() {
            @Override
            public ActivityComponent createActivityComponent(FragmentActivity activity) {
                return DependencyFactory.createActivityComponent(activity);
            }

            @Override
            public Injectable createFeatureComponent(FragmentActivity activity) {
                return DependencyFactory.createFeatureComponent(activity);
            }

            @Override
            public SessionProvider createViewComponent(View view) {
                return DependencyFactory.createViewComponent(view);
            }
        };

        // Habit components are built by hand on every call, nothing is cached: each method fetches
        // the application component from ViewUtils, throws NullPointerException if it is absent,
        // and pairs it with a fresh module and a new ModelMapper.
        ActivityInjector.component = new VirtuagymComponent2() {
            @Override
            public ComponentMarker createActivityComponent(FragmentActivity activity) {
                ApplicationComponentImpl component = ViewUtils.getApplicationComponent();
                if (component == null) throw new NullPointerException();

                FacebookModule facebookModule = new FacebookModule(activity);
                ModelMapper modelMapper = new ModelMapper();

                // verify the required dependencies
                dagger.internal.Preconditions.checkBuilderRequirement(facebookModule, FacebookModule.class);
                dagger.internal.Preconditions.checkBuilderRequirement(component, ApplicationComponentImpl.class);
                // The activity path passes component.parentComponent, not the
                // ApplicationComponentImpl itself, as the parent.
                return new HabitsActivityComponent(facebookModule, modelMapper, component.parentComponent, null);
            }

            @Override
            public HabitInjector createViewComponent(View view) {
                ApplicationComponentImpl component = ViewUtils.getApplicationComponent();
                if (component == null) throw new NullPointerException();

                ContextHolder contextHolder = new ContextHolder(view);
                ModelMapper modelMapper = new ModelMapper();

                // verify the required dependencies
                dagger.internal.Preconditions.checkBuilderRequirement(contextHolder, ContextHolder.class);
                dagger.internal.Preconditions.checkBuilderRequirement(component, ApplicationComponentImpl.class);
                // Unlike the activity path, the view path passes the whole
                // ApplicationComponentImpl rather than its parentComponent.
                return new DaggerWeekOverviewComponent(contextHolder, modelMapper, component, null);
            }
        };

        // The cast assumes createWorkoutComponent returns an ApplicationComponent and throws
        // ClassCastException otherwise; the URLs come from its commonComponent.
        ServerUrls serverUrls = ((ApplicationComponent) DependencyFactory.createWorkoutComponent(this)).commonComponent.serverUrls();
        // checkNotNull throws NullPointerException with this message if serverUrls is null, so
        // session is never assigned null here.
        dagger.internal.Preconditions.checkNotNull(serverUrls, "Cannot return null from a non-@Nullable component method");
        session = serverUrls;

        // Run the remaining initialisation on a background thread.
        new i(new i.g_2() {
            @Override
            public void call(Object o) {
                // The subscriber arrives as a plain Object and is cast; any other type throws
                // ClassCastException inside the callback.
                SingleSubscriber subscriber = (SingleSubscriber) o;

                // Both dev flags are passed as false, so each startup that reaches this callback
                // stores production settings and rebuilds storage from the session set earlier.
                applyDevSettings(false, false);

                Intercom.initialize(Virtuagym.this, "INTERCOM_API_KEY", "INTERCOM_APP_ID");

                IntercomIdentity identity = new IntercomIdentity();
                identity.registerIntercomUser();

                Analytics.init(getBaseContext());

                // create new notification channels for Android 8+
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // NotificationChannel exists only from API 26, which both this check and the
                    // @RequiresApi on createNotificationChannels enforce.
                    Virtuagym.this.createNotificationChannels();
                }

                // Success with the value 0 is signalled only after every step above; if one of
                // them throws, onSuccess is not reached.
                subscriber.onSuccess(Integer.valueOf(0));
            }
        })
                .b(Schedulers.io())
                .a(rx.functions.Actions.empty(), new ErrorAction());

        if (!t.a_5) {
            t.c = new h();
            t.d = new h2.v.i();
            t.e = new h2.v.j();
        }
    }

    /**
     * Registers four low-importance channels in one batch; only the push channel vibrates and none
     * uses lights. Passing an id that already exists updates that channel instead of adding a
     * duplicate, so running this on every start does not multiply channels.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void createNotificationChannels() {

        List<NotificationChannel> notificationChannelList = new ArrayList<>();

        // synchronisation channel
        NotificationChannel channel = new NotificationChannel("virtuagym_synchronisation",
                "FitApp - Synchronisation", NotificationManager.IMPORTANCE_LOW);
        channel.enableLights(false);
        channel.enableVibration(false);
        notificationChannelList.add(channel);

        // push notifications channel
        channel = new NotificationChannel("virtuagym_push_notifications",
                "FitApp - Push Notifications", NotificationManager.IMPORTANCE_LOW);
        channel.enableLights(false);
        channel.enableVibration(true);
        notificationChannelList.add(channel);

        // partner reminder channel
        channel = new NotificationChannel("virtuagym_neo_health_go_reminders",
                "FitApp - Partner Program", NotificationManager.IMPORTANCE_LOW);
        channel.enableLights(false);
        channel.enableVibration(false);
        notificationChannelList.add(channel);

        // workout reminder channel
        channel = new NotificationChannel("virtuagym_workout_reminders",
                "FitApp - Workout Reminder", NotificationManager.IMPORTANCE_LOW);
        channel.enableLights(false);
        channel.enableVibration(false);
        notificationChannelList.add(channel);

        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannels(notificationChannelList);
    }

    /**
     * Sets the background to the color from getActionBarColor(context); turning the title off and
     * then on leaves it shown whatever its earlier state was.
     */
    public static void styleActionBar(ActionBar actionBar, Context context) {
        actionBar.setBackgroundDrawable(new ColorDrawable(getActionBarColor(context)));

        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowTitleEnabled(true);
    }

    /**
     * Opens the stored primary-club Facebook URL with ACTION_VIEW; if the preference is missing,
     * nothing happens, and if no app can handle the URL, startActivity throws
     * ActivityNotFoundException.
     */
    public void openFacebookPage(Activity callingActivity) {

        preferences.hasPrimaryClub();

        //search the facebook club url
        String facebookUrl = preferences.prefs.getString("primary_club.facebook_url", null);

        if (facebookUrl != null) {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl));
            callingActivity.startActivity(intent);
        }
    }

    @Override
    public String getAppName() {
        return "8.0.2";
    }

    /**
     * Stores both dev flags, then replaces the shared storage client with one built from the API
     * URL and key resources and session's API domain, copies in the stored user id and picks auth
     * from the stored type. session and instance must be set first, or the constructor call fails.
     */
    public void applyDevSettings(boolean useTest, boolean useAcceptance) {
        // Each flag uses its own edit() and apply(), so the in-memory values change at once and
        // the two disk writes are queued asynchronously.
        preferences.prefs.edit().putBoolean("dev.usetest", useTest).apply();
        preferences.prefs.edit().putBoolean("dev.use_acceptance", useAcceptance).apply();

        storage = new ApiClient(instance, R.string.vitalence_api_url, session.apiDomain(), R.string.vitalence_api_key);
        storage.userId = preferences.getUserId();

        // The literal-first equals makes a null auth type fall through both branches, leaving the
        // new client with neither Facebook auth nor basic credentials.
        if ("authtype.facebook".equals(Virtuagym.preferences.getAuthType()))
            Virtuagym.storage.useFacebookAuth();
        else if ("authtype.basicauth".equals(Virtuagym.preferences.getAuthType()))
            Virtuagym.storage.setCredentials(Virtuagym.preferences.getEmail(), Virtuagym.preferences.getPassword());
    }

    /**
     * The application component as the progress metrics tab reads it (written for this
     * build): the activity component that injects its fragments, the feature component
     * DependencyFactory makes for the activity (the application component is one).
     */
    public interface VirtuagymComponent {
        /**
         * Default feature component for an activity; it delegates to DependencyFactory the same
         * way ViewUtils.injector does.
         */
        default Injectable activityComponent(FragmentActivity activity) {
            return DependencyFactory.createFeatureComponent(activity);
        }
    }

    /**
     * The habit screens' component factory; ActivityInjector reads it under the get* names.
     */
    public interface VirtuagymComponent2 extends HabitApi {
        /**
         * Implemented in onCreate; returns a newly built habit activity component on each call.
         */
        ComponentMarker createActivityComponent(FragmentActivity activity);

        /**
         * Implemented in onCreate; returns a newly built week-overview view component on each
         * call.
         */
        HabitInjector createViewComponent(View view);

        /**
         * Forwards to createActivityComponent, so an implementation only needs to define the
         * create methods.
         */
        default ComponentMarker getActivityComponent(FragmentActivity activity) {
            return createActivityComponent(activity);
        }

        /**
         * Forwards to createViewComponent for callers that use the get name.
         */
        default HabitInjector getViewComponent(View view) {
            return createViewComponent(view);
        }
    }
}
