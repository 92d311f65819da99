/*
 * Static helpers that assemble dependency components and turn links into DeepLink values. The
 * activity, fragment and view builders all start from ViewUtils.getAppComponent(), throwing
 * NullPointerException when it is null, then wrap the given object in a holder module and
 * construct a new component; most one-line methods are aliases for these builders or for
 * createWorkoutComponent. routeDeepLink and resolveExternalId deliver their DeepLink through a
 * SingleSubscriber, with parseRemoteId supplying numeric ids.
 */
package app.activity.rest.update;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.core.BaseApplication;
import app.theme.color.Colored;
import app.theme.color.Highlighted;
import app.theme.color.Tinted;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.di.activity.AppComponent;
import app.elralor.db.ElraLorTable;
import app.di.activity.ApplicationComponent;
import app.di.provide.ApplicationModule;
import app.di.provide.ConfigHolder;
import app.di.provide.ContextHolder;
import app.di.provide.DatabaseHolder;
import app.di.provide.SessionHolder;
import app.di.provide.UnitModule;
import app.di.provide.fragment.FacebookModule;
import app.di.provide.fragment.FragmentActivityHolder;
import app.injection.Refreshable;
import app.resource.ResourceRetriever;
import app.workout.model.DataUtils;
import app.barcode.BarcodeType;
import app.http.ApiClient;
import app.dialog2.DialogFactory;
import app.client.fitness.feature.workout.media.download.domain.model.event.DownloadEvent;
import app.activity.presentation.factory.InstructionDialogFactory;
import app.client.resources.R;
import app.client.shared.DeepLink;
import app.syvevio.dialog.SyveVioDialogRouter;
import app.deeplink.ActivityNavigator;

import rx.SingleSubscriber;

import velrato.android.virtuagym.injection.component.ActivityComponent;
import app.di.component.ActivityDependencies;
import app.di.component.AppComponentImpl;
import app.di.component.ApplicationDependencies;
import app.client.shared.injection.component.ApplicationDependenciesImpl;
import app.di.component.FragmentDependencies;
import app.di.component.ElraLorComponent;
import app.di.component.ScreenDependencies;
import app.injection.mapper.IntercomAppComponent;
import app.injection.mapper.ProviderModule;

import com.crashlytics.android.Crashlytics;
import com.google.zxing.BarcodeFormat;

import velrato.android.common.structure.presentation.progress.detail.view.SyveVioDialogFactory;
import velrato.android.virtuagym.Virtuagym;

import java.net.URLEncoder;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import dagger.internal.Preconditions;

import z1.c.b;

public final class DependencyFactory implements b<ElraLorTable> {

    /**
     * Maps only CODE_39, and every other BarcodeType throws IllegalArgumentException. A null
     * argument is rejected first by Kotlin's parameter check, which throws, so the following throw
     * null is reached only if that check returns.
     */
    public static final BarcodeFormat toBarcodeFormat(BarcodeType $this$toFormat) throws IllegalArgumentException {
        if ($this$toFormat == null) {
            Intrinsics.checkNotNullParameter(null, "$this$toFormat");
            throw null;
        }

        switch ($this$toFormat) {
            case CODE_39:
                return BarcodeFormat.CODE_39;

            default:
                throw new IllegalArgumentException("Unsupported barcode type");
        }
    }

    /**
     * Builds the fragment-level ElraLorComponent from the app component and a holder wrapping the
     * activity; both checked arguments are non-null at this point, so the builder checks pass.
     */
    public static FragmentDependencies createFeatureComponent(FragmentActivity fragmentActivity) {
        AppComponent appComponent = ViewUtils.getAppComponent();
        if (appComponent == null) throw new NullPointerException();

        FragmentActivityHolder fragmentActivityHolder = new FragmentActivityHolder(fragmentActivity);
        Preconditions.checkBuilderRequirement(fragmentActivityHolder, FragmentActivityHolder.class);
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new ElraLorComponent(fragmentActivityHolder, appComponent, null);
    }


    /**
     * Logs the message at debug level, then to Crashlytics prefixed with the event's class simple
     * name. For example, an event class named Failed with message "timeout" gives "Failed :
     * timeout". A null message throws, and a null event fails at getClass.
     */
    public static void logError(DownloadEvent $this$logError, String message) {
        if (message == null) {
            Intrinsics.checkNotNullParameter(null, "message");
            throw null;
        }
        Class simpleName = $this$logError.getClass();
        simpleName.getSimpleName();
        DataUtils.logDebug(message);
        Crashlytics.log(simpleName.getSimpleName() + " : " + message);
    }

    /**
     * Calls the module's provider method and discards its result. It then rejects a null instance
     * and returns the same object cast to Refreshable, so an ActivityNavigator that is not
     * Refreshable fails with ClassCastException.
     */
    public static Refreshable provideFromModuleWithValue(ProviderModule delegate, ActivityNavigator instance) {
        delegate.provideMetricMapper(instance);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (Refreshable) instance;
    }

    /**
     * Same pattern as above: the router itself, checked non-null, is returned cast to
     * SyveVioDialogFactory.
     */
    public static SyveVioDialogFactory provideSyveVioDialogFactory(
            ProviderModule delegate,
            SyveVioDialogRouter instance) {
        delegate.provideSyveVioDialogFactory(instance);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (SyveVioDialogFactory) instance;
    }

    /**
     * Builds the application-level graph from a Context. Three color providers go into a
     * ConfigHolder, and together with the writable database, a new session and a unit module they
     * form an ApplicationComponent, wrapped with the IntercomAppComponent. The database is opened
     * when this runs, but colors are computed only when a provider is called.
     */
    public static ApplicationDependencies createWorkoutComponent(Context context) {
        IntercomAppComponent intercomAppComponent = new IntercomAppComponent(context);
        Colored accentColorProvider = () -> {
            // -1 means the primary club has no accent color of its own
            int accentColor = BaseApplication.AppPreferences.getInt("primary_club.accent_color", -1);
            // Masking to 24 bits and reparsing "#RRGGBB" forces full opacity: a stored 0x80FF8800
            // becomes "#FF8800" and parses to 0xFFFF8800. Each call rereads the preference, so a
            // changed accent shows without rebuilding the component.
            return accentColor != -1 ?
                    Color.parseColor(String.format("#%06X", Integer.valueOf(accentColor & 0xFFFFFF))) :
                    context.getResources().getColor(R.color.accent);
        };
        Tinted primaryColorProvider =
                () -> BaseApplication.getActionBarColor(context);
        Highlighted highlightedColorProvider =
                () -> BaseApplication.getGradientEndColor(context);
        ConfigHolder configHolder =
                new ConfigHolder(accentColorProvider, primaryColorProvider,
                        highlightedColorProvider);
        DatabaseHolder databaseHolder = new DatabaseHolder(Virtuagym.database.getWritableDatabase());
        SessionHolder sessionHolder = new SessionHolder();
        Preconditions.checkBuilderRequirement(intercomAppComponent, ApplicationModule.class);
        Preconditions.checkBuilderRequirement(configHolder, ConfigHolder.class);
        UnitModule unitModule = new UnitModule();
        Preconditions.checkBuilderRequirement(databaseHolder, DatabaseHolder.class);
        ApplicationComponent applicationComponent = new ApplicationComponent(
                intercomAppComponent, configHolder, unitModule, databaseHolder,
                sessionHolder, null);
        Preconditions.checkBuilderRequirement(intercomAppComponent, IntercomAppComponent.class);
        Preconditions.checkBuilderRequirement(applicationComponent, AppComponent.class);
        return new ApplicationDependenciesImpl(intercomAppComponent, applicationComponent, null);
    }

    /**
     * Drops the first character and parses the rest as a long, so the Uri path "/42" gives 42.
     * Null, empty or one-character input gives 0 without logging. Text that does not parse, such
     * as "/abc" or "/12/34", is logged and also gives 0, so 0 means no usable id.
     */
    public static long parseRemoteId(String idString) {
        if (idString != null && idString.length() >= 2) {
            try {
                return Long.valueOf(
                        idString.substring(1));
            } catch (NumberFormatException ex) {
                DataUtils.logException(ex);
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Each setter assigns one public field of the factory directly, with no checks; setAnalytics
     * fills themeProvider.
     */
    public static void setContext(InstructionDialogFactory $this$context, Context value) {
        $this$context.context = value;
    }

    public static InstructionDialogFactory createHolder() {
        return new InstructionDialogFactory();
    }

    public static void setAnalytics(InstructionDialogFactory $this$analytics,
            ResourceRetriever value) {
        $this$analytics.themeProvider = value;
    }

    public static void setPreferences(InstructionDialogFactory $this$preferences,
            DialogFactory value) {
        $this$preferences.preferences = value;
    }

    /**
     * Builds an ActivityComponent from the app component, a FacebookModule wrapping the activity
     * and a fresh ProviderModule, so every call yields a new component with its own modules. The
     * three FragmentActivity aliases below return this result.
     */
    public static ActivityComponent createActivityComponent(FragmentActivity activity) {
        AppComponent appComponent = ViewUtils.getAppComponent();
        if (appComponent == null) throw new NullPointerException();

        FacebookModule facebookModule = new FacebookModule(activity);
        ProviderModule providerModule = new ProviderModule();

        Preconditions.checkBuilderRequirement(facebookModule, FacebookModule.class);
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new ActivityComponent(facebookModule, providerModule, appComponent, null);
    }

    /** The activity component under the name the image zoom screen calls. */
    public static ActivityComponent component(FragmentActivity activity) {
        return createActivityComponent(activity);
    }

    /** The activity component under the name the check-in and club finder screens call. */
    public static ActivityDependencies getComponent(FragmentActivity activity) {
        return createActivityComponent(activity);
    }

    /** The component of the view's screen, as the dialogs built on a content view call it. */
    public static Object getComponent(View view) {
        // Unlike the other View methods here, this asks ViewUtils for the view's component instead
        // of building a new one.
        return ViewUtils.getViewComponent(view);
    }

    /** The activity component of a screen that sets up its own toolbar navigation. */
    public static ActivityDependencies provideActivityComponentWithoutBackButton(FragmentActivity activity) {
        return createActivityComponent(activity);
    }

    /**
     * Chooses the DeepLink by Uri host, testing hosts before the text check. "activity" and "plan"
     * take a numeric id from the path: "/15" gives 15, and a bad path gives 0. "bodymeasurement"
     * keeps the last path segment as text. Any other Uri containing "qrcontent/json" takes its
     * last segment, and the rest keep the whole path. The subscriber gets one onSuccess call.
     */
    public static void routeDeepLink(Uri $this$routeDeepLink, SingleSubscriber subscriber) {
        String host = $this$routeDeepLink.getHost();
        DeepLink deepLink = null;
        // Comparing from the literal side means a Uri with no host does not throw here; it falls
        // through to the later branches.
        if ("activity".equals(host)) {
            deepLink = new DeepLink("activity",
                    parseRemoteId($this$routeDeepLink.getPath()));
        } else if ("plan".equals(host)) {
            deepLink = new DeepLink("plan",
                    parseRemoteId($this$routeDeepLink.getPath()));
        } else if ("bodymeasurement".equals(host)) {
            deepLink = new DeepLink("neo_health_scale_measurement",
                    $this$routeDeepLink.getLastPathSegment());
        } else if ($this$routeDeepLink.toString().contains("qrcontent/json")) {
            deepLink =
                    new DeepLink("/qrcontent/json/",
                            $this$routeDeepLink.getLastPathSegment());
        } else {
            deepLink = new DeepLink("deeplink",
                    $this$routeDeepLink.getPath());
        }
        subscriber.onSuccess(deepLink);
    }

    /** A view's component, under the names the list rows (club services, diary items) call. */
    public static AppComponentImpl getAppComponent(View view) {
        // The cast holds because createViewComponent always constructs an AppComponentImpl.
        return (AppComponentImpl) createViewComponent(view);
    }

    public static ScreenDependencies getActivityComponent(View view) {
        return createViewComponent(view);
    }

    public static ScreenDependencies fromView(View view) {
        return createViewComponent(view);
    }

    /** The workout component, under the name the push message service calls. */
    public static ApplicationDependencies getWorkoutComponent(Context context) {
        return createWorkoutComponent(context);
    }

    /** A view's component, under the name the settings rows call. */
    public static ScreenDependencies create(View view) {
        return createViewComponent(view);
    }

    /**
     * Builds a view-level AppComponentImpl from the app component, a ContextHolder wrapping the
     * view and a fresh ProviderModule. getAppComponent(View), getActivityComponent, fromView and
     * create all return its result, a new component per call.
     */
    public static ScreenDependencies createViewComponent(View view) {
        AppComponent appComponent = ViewUtils.getAppComponent();
        if (appComponent == null) throw new NullPointerException();

        ContextHolder contextHolder = new ContextHolder(view);
        Preconditions.checkBuilderRequirement(contextHolder, ContextHolder.class);
        ProviderModule providerModule = new ProviderModule();

        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new AppComponentImpl(contextHolder, providerModule, appComponent, null);
    }

    /**
     * Looks up an external id through the mapping endpoint and returns only after the response
     * arrives. Only a successful response whose data is a JSON array is read, and only its first
     * entry. A type of "activity" with a numeric id yields DeepLink("activity", id).
     */
    public static void resolveExternalId(String externalId, SingleSubscriber subscriber) {

        // The id is form-encoded before joining the query, so "a b&c" is sent as
        // external_id=a+b%26c.
        String queryString = new StringBuilder().append("external_id=")
                .append(URLEncoder.encode(externalId))
                .toString();
        ApiClient.ApiResponse response = BaseApplication.RequestHelper.execute(
                BaseApplication.RequestHelper.buildUrl("mapping", 1, new String[]{queryString}));

        if (response.isSuccess()) {
            Object data = response.data;
            if (data instanceof JSONArray) {
                try {
                    JSONObject objectAt = ((JSONArray) data).getJSONObject(0);
                    String type = objectAt.getString("type");
                    // A missing key, a non-numeric id or an empty array throws inside the try; the
                    // exception is logged and the method carries on.
                    Integer localId = Integer.valueOf(objectAt.getString("id"));
                    if ("activity".equals(type)) {
                        subscriber.onSuccess(new DeepLink("activity", localId.intValue()));
                    }
                } catch (Exception ex) {
                    DataUtils.logException(ex);
                }
            }
        }

        // Runs on every path: with no usable mapping the subscriber receives null, and after an
        // activity match this null follows the link sent above.
        subscriber.onSuccess((Object) null);
    }

}
