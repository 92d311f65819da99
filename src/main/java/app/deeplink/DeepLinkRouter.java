/*
 * Dispatches an incoming URI to a screen, dialog, external app or reload signal. Web URLs (http or
 * https) open in a web page, and those containing the portal host text go through an auto-login
 * page instead. Any other URI is routed only if its path starts with "/fitness", by a chain of
 * prefix tests checked in order, so a longer prefix must come before any shorter prefix it
 * extends. Most branches read the last path segment as an id or argument and fall back to an
 * overview screen when it does not parse. The public fields are collaborators that must be
 * assigned before handleDeepLink runs, since the constructor leaves them null.
 */
package app.deeplink;

import app.workout.plan.WorkoutPlanDraft;

import android.content.Context;
import android.net.Uri;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.structure.presentation.screen.webpage.view.WebPageActivity;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;

import app.activity.rest.update.DependencyFactory;
import app.analytics.event.ActivitySource;
import app.club.ClubFeatureFlags;
import app.core.BaseApplication;
import app.data.rx.ErrorAction;
import app.di.component.ApplicationComponent;
import app.fitness.units.Timestamp;
import app.injection.IntentLauncher;
import app.injection.TransitionAnimation;
import app.elralor.db.ElraLorRepository;
import app.profile.store.UserProfile;
import app.workout.model.DataUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Routes deep links and web links to the correct screen.
 */
public class DeepLinkRouter {


    /**
     * Prefixes accepted by matchesDeepLinkPath; matching is by startsWith, so an entry also admits
     * every longer path beneath it, e.g. "/fitness/club" already admits "/fitness/club/barcode".
     */
    public static ArrayList<String> deepLinkPaths = new ArrayList<String>() {{
        add("/fitness/achievement");
        add("/fitness/activity/date");
        add("/fitness/activity/today");
        add("/fitness/activity/search");
        add("/fitness/app");
        add("/fitness/app/food");
        add("/fitness/app/appaudio");
        add("/fitness/app/appaudio/virtual_cycling");
        add("/fitness/torvilio");
        add("/fitness/calendar");
        add("/fitness/calendar/month");
        add("/fitness/challenge");
        add("/fitness/club");
        add("/fitness/club/finder");
        add("/fitness/club/schedule");
        add("/fitness/club/appointment_schedule");
        add("/fitness/club/openinghours");
        add("/fitness/club/portalgroup");
        add("/fitness/club/barcode");
        add("/fitness/fitness-on-demand");
        add("/fitness/group");
        add("/fitness/message");
        add("/fitness/myservices");
        add("/fitness/mydevices");
        add("/fitness/progresstracker");
        add("/fitness/picopoint/wifi");
        add("/fitness/qrscanner");
        add("/fitness/settings");
        add("/fitness/user");
        add("/fitness/workout");
        add("/fitness/writepost");
        add("/fitness/coachfinder");

        add("/fitness/club/qrcheckin");
        add("/fitness/club/qrcheckin/club_dalvomex_id");
    }};

    /**
     * Returns true as soon as any listed prefix starts the URI path, so list order does not change
     * the result; "/fitness/group/42" matches through "/fitness/group".
     */
    public static boolean matchesDeepLinkPath(Uri uri) {
        String path = uri.getPath();

        for (String deepLinkPath : deepLinkPaths) {
            if (path.startsWith(deepLinkPath)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Used to read string resources, to build the workout dependency component and to build the
     * Fitness On Demand auto-login URL.
     */
    public Context context;
    /**
     * Receives nearly every routing call; its activity is also used directly for the appointment
     * schedule web page.
     */
    public ActivityNavigator screen;
    public ReloadSignals signals;
    public IntentLauncher navigator;
    public NutritionAppPrompt foodHandler;
    /**
     * Consulted only by the user branch, which ignores the link for non-fitness clubs.
     */
    public ClubFeatureFlags dataStore;
    /**
     * Only supplies the default club id, through getMemberId, for club schedule event links that
     * carry no numeric club segment.
     */
    public UserProfile timeProvider;

    public DeepLinkRouter() {
    }

    /**
     * Routes a URL to the correct screen or window.
     */
    public void handleDeepLink(Uri uri) {
        // Records the URI as a Crashlytics breadcrumb, so later crash reports show which link was
        // being handled.
        Crashlytics.log("handleDeepLink: " + uri);
        String path = uri.getPath();
        // The scheme is checked on the full string; a non-web URI whose path does not start with
        // "/fitness" falls through every branch and nothing happens.
        if ((uri.toString().startsWith("http://")) || (uri.toString().startsWith("https://"))) {
            String fullUrl = uri.toString();
            if (fullUrl.contains("fitnessportal.example")) {
                // Everything after the host text becomes the portal path, e.g. a URL with "/foo"
                // after the host yields "/foo"; with nothing after the host, split drops the
                // trailing empty part, the array has one element and the path is empty.
                String[] urlParts = fullUrl.split("fitnessportal.example");
                String portalPath = urlParts.length > 1 ? urlParts[1] : "";
                screen.openAutoLoginPage(portalPath, context.getString(R.string.website));
            } else {
                screen.openWebPage(fullUrl, context.getString(R.string.website));
            }
        } else if ((path != null) && (path.startsWith("/fitness"))) {
            // Open progress overview
            if (path.startsWith("/fitness/progresstracker")) {
                // The last segment is a progress type name unless the link is bare, in which case
                // it equals "progresstracker" and the overview opens instead.
                String progressTypeName = uri.getLastPathSegment();
                if (!"progresstracker".equals(progressTypeName)) {
                    screen.openFitnessProgressTrackerDetail(progressTypeName);
                } else {
                    screen.openProgressOverview();
                }

                // Open workout detail or the workouts of today
            } else if (path.startsWith("/fitness/workout")) {
                // A non-numeric segment, including the bare "workout", makes parseLong throw
                // before any lookup, and the catch opens today's workouts.
                String workoutDefinitionRemoteIdString = uri.getLastPathSegment();

                try {
                    // The repository gets its mapper, calendar bindings and account bindings from
                    // the workout component before the lookup runs.
                    ElraLorRepository elraLorRepository = new ElraLorRepository();
                    ApplicationComponent component = (ApplicationComponent) DependencyFactory.createWorkoutComponent(context);
                    elraLorRepository.elraLorMapper = component.createElraLorMapper();
                    elraLorRepository.activityRepository = component.createCalendarBindings();
                    elraLorRepository.clubFeatures = component.createAccountBindings();
                    // The lookup is asynchronous: navigation happens later in the subscriber, and
                    // errors are passed to ErrorAction instead of that callback.
                    elraLorRepository.findByRemoteId(Long.parseLong(workoutDefinitionRemoteIdString)).subscribe(workoutDefinition -> {
                                if (workoutDefinition != null) {
                                    // The result is cast to WorkoutPlanDraft to read its sourceId,
                                    // which is opened for the current time.
                                    screen.openWorkoutDetail(((WorkoutPlanDraft) workoutDefinition).sourceId, Timestamp.now());
                                } else {
                                    // No such definition available locally. Just open that day.
                                    Timestamp date = Timestamp.now();
                                    screen.openWorkoutForDay(date);
                                }
                            }, new ErrorAction()
                    );
                } catch (NumberFormatException exception) {
                    // No valid id was sent, open workout overview
                    screen.openWorkoutForDay(Timestamp.now());
                }

            } else if (path.startsWith("/fitness/writepost")) {
                screen.openCytaLix();

                // Open groups detail or open groups overview
            } else if (path.startsWith("/fitness/group")) {
                // "/fitness/group/42" opens group 42, while "/fitness/group" yields "group", fails
                // to parse and opens the overview.
                String groupRemoteIdString = uri.getLastPathSegment();
                try {
                    int groupRemoteId = Integer.parseInt(groupRemoteIdString);
                    screen.openGroupDetail(groupRemoteId);
                } catch (NumberFormatException exception) {
                    screen.openGroupOverview();
                }

                // Open challenge detail or open challenge overview
            } else if (path.startsWith("/fitness/challenge")) {
                // Same id-or-overview pattern as groups.
                String challengeRemoteIdString = uri.getLastPathSegment();
                try {
                    int challengeRemoteId = Integer.parseInt(challengeRemoteIdString);
                    screen.openChallengeDetail(challengeRemoteId);
                } catch (NumberFormatException exception) {
                    screen.openChallengeOverview();
                }

            } else if (path.startsWith("/fitness/user")) {
                // For non-fitness clubs the method returns here, so no profile opens.
                if (dataStore.isNonFitnessClub()) {
                    return;
                }
                // Open a user profile in activity.
                try {
                    // A numeric last segment opens that user's profile; anything else, including
                    // the bare "/fitness/user", opens the own profile.
                    int userRemoteId = Integer.parseInt(uri.getLastPathSegment());
                    screen.openUserProfile(userRemoteId);
                } catch (NumberFormatException exception) {
                    screen.openOwnProfile();
                }

            } else if (path.startsWith("/fitness/torvilio")) {
                screen.refresh();

                // Open the today tab
            } else if (path.startsWith("/fitness/activity/today")) {
                screen.openDiary(false, Timestamp.now(), null);

                // Open search
            } else if (path.startsWith("/fitness/activity/search")) {
                // The "q" query parameter is passed through as the search text and is null when
                // absent.
                String searchQuery = uri.getQueryParameter("q");
                screen.openFlowDay(Timestamp.now(), ActivitySource.DIARY, searchQuery);

                // Open a specific date's calendar day
            } else if (path.startsWith("/fitness/activity/date")) {
                String dateString = uri.getLastPathSegment();

                // The segment is parsed as yyyy-MM-dd with a fixed locale, so the result does not
                // vary with device language settings.
                SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                // Defaults to the current moment, so an unparseable segment is logged and today's
                // diary still opens.
                Date date = new Date();

                try {
                    date = dateFormatter.parse(dateString);
                } catch (ParseException exception) {
                    DataUtils.logException(exception);
                }

                // A parsed date is midnight of that day in the device time zone, converted to
                // epoch milliseconds.
                Timestamp timestamp = Timestamp.fromMillis(date.getTime());

                // Open the given date
                screen.openDiary(false, timestamp, null);
            } else if (path.startsWith("/fitness/club/finder")) {
                // The club finder is gated by a stored flag whose default comes from a boolean
                // resource; when it is off, the link is ignored.
                if (BaseApplication.AppPreferences.getBoolean("feature.enable_club_picker", context.getResources().getBoolean(R.bool.feature_enable_club_finder_default))) {

                    // club finder with service filter
                    if (path.contains("service")) {
                        // The last segment holds a comma-separated service list split with
                        // surrounding whitespace removed, e.g. "yoga , spin" becomes "yoga" and
                        // "spin"; the contains test matches "service" anywhere in the path.
                        String servicesString = uri.getLastPathSegment();
                        ArrayList<String> listOfServices = new ArrayList<>(Arrays.asList(servicesString.split("\\s*,\\s*")));

                        screen.openPrideRelWithServices(listOfServices);
                    } else {
                        // open club finder without applied filter
                        screen.openPrideRel();
                    }
                }
            } else if (path.startsWith("/fitness/club/openinghours")) {
                screen.openClubDetailWithoutItem();
            } else if (path.startsWith("/fitness/club/portalgroup")) {
                // Reads the portal group of the stored primary club.
                int portalGroupId = Virtuagym.database.getClub(BaseApplication.AppPreferences.getPrimaryClubId()).portalGroupId;

                if (portalGroupId == 0) { // if the stored club has no portal group, use the preference
                    portalGroupId = BaseApplication.AppPreferences.getInt("primary_club.portal_group_id", 0);
                }

                // If both the stored club and the preference give 0, group 0 is opened.
                screen.openGroupDetail(portalGroupId);

            } else if (path.startsWith("/fitness/club/schedule")) {
                // The primary club record is updated with its own id before the schedule opens.
                Virtuagym.database.getClub(BaseApplication.AppPreferences.getPrimaryClubId()).update(BaseApplication.AppPreferences.getPrimaryClubId());
                String schedulePath = uri.getLastPathSegment();
                // A segment other than "schedule" is passed on as the schedule date string; the
                // bare "/fitness/club/schedule" passes null.
                if (!"schedule".equals(schedulePath)) {
                    screen.openScheduleForDate(schedulePath);
                } else {
                    screen.openScheduleForDate(null);
                }

                // Open club schedule appointments.
            } else if (path.startsWith("/fitness/club/appointment_schedule")) {
                // The auto-login URL is built from the navigator's activity rather than from
                // context, and the page opens with a push-from-right transition.
                String url = BaseApplication.buildAutologinUrl(
                        screen.activity,
                        "/web-view/schedule");
                String title = screen.activity.getString(R.string.appointment_schedule);
                screen.startIntentWithTransition(WebPageActivity.companion.createIntent(
                        screen.activity,
                        url,
                        title,
                        false,
                        false),
                        TransitionAnimation.PUSH_IN_FROM_RIGHT);

                // Open the check in barcode overview activity
            } else if (path.startsWith("/fitness/club/barcode")) {
                screen.openCheckInBarcodes();

                // Open qr code generator for user barcode id
            } else if (path.startsWith("/fitness/club/qrcheckin/club_dalvomex_id")) {
                // Must be tested before "/fitness/club/qrcheckin", which would otherwise capture
                // it; only this variant passes true.
                screen.openQrCodeGenerator(true);
            } else if (path.startsWith("/fitness/club/qrcheckin")) {
                screen.openQrCodeGenerator(false);
            } else if (path.startsWith("/fitness/club")) {
                // Fallback for any other club path, so it must follow every more specific
                // "/fitness/club/..." branch. The bare "/fitness/club" opens club detail; other
                // paths act only if they contain "schedule", otherwise nothing opens.
                String schedulePath = uri.getLastPathSegment();
                if (schedulePath.equals("club")) {
                    screen.openClubDetailWithoutItem();
                } else if (path.contains("schedule")) {
                    // The segment that follows "club" holds the club remote id
                    long clubRemoteId = timeProvider.getMemberId();
                    // For "/fitness/club/17/schedule/abc" the segments are fitness, club, 17,
                    // schedule, abc; the flag is set after "club", so "17" becomes the club id and
                    // "abc" the event id, while a non-numeric segment keeps the member id default.
                    boolean isClubName = false;
                    for (String pathSegment : uri.getPathSegments()) {
                        if (isClubName) {
                            try {
                                clubRemoteId = Long.parseLong(pathSegment);
                            } catch (NumberFormatException exception) {
                                // ignored
                            }
                        }
                        // Set after the check, so only the segment directly after "club" is
                        // parsed.
                        isClubName = pathSegment.equals("club");
                    }

                    screen.openScheduleEventDetailById(schedulePath, clubRemoteId);
                }

                // Prompt for the nutrition app
            } else if (path.startsWith("/fitness/app/food")) {

                foodHandler.showFoodAppPrompt();

            } else if (path.startsWith("/fitness/app/appaudio/virtual_cycling")) {

                // Tested before the shorter appaudio and app prefixes that also match it; it opens
                // no screen and only publishes on the static reset subject.
                signals.fireReset();

                // Open the AppAudio app
            } else if (path.startsWith("/fitness/app/appaudio")) {
                IntentLauncher navigator = this.navigator;
                navigator.openApp("com.myeentertainment.appaudio");

                // Open an app by its package name
            } else if (path.startsWith("/fitness/app")) {
                // The last segment is taken as a package name, e.g. "/fitness/app/a.b.c" opens
                // "a.b.c"; the bare "/fitness/app" passes "app".
                String packageName = uri.getLastPathSegment();
                navigator.openApp(packageName);

                // Open month view of calendar
            } else if (path.startsWith("/fitness/calendar/month")) {
                // Month view passes true; the plain calendar branch passes false and must come
                // after this one.
                screen.openDiary(true, Timestamp.now(), null);

                // Open the calendar
            } else if (path.startsWith("/fitness/calendar")) {
                screen.openDiary(false, Timestamp.now(), null);

                // Open the service overview screen
            } else if (path.startsWith("/fitness/myservices")) {
                // A scope segment opens that scope; the bare "/fitness/myservices" opens the
                // services home.
                String scopePath = uri.getLastPathSegment();
                if (!scopePath.equals("myservices")) {
                    screen.openMyServices(scopePath);
                } else {
                    screen.openMyServicesHome();
                }

                // Open the device overview screen
            } else if (path.startsWith("/fitness/mydevices")) {
                screen.openConnectionOverview();

                // Open the QR scanner
            } else if (path.startsWith("/fitness/qrscanner")) {
                screen.openQrCapture(Timestamp.now());

                // Open a stream item/post/message in detail view
            } else if (path.startsWith("/fitness/message")) {
                String messageRemoteIdString = uri.getLastPathSegment();
                try {
                    int messageRemoteId = Integer.parseInt(messageRemoteIdString);
                    screen.openStreamItemDetailById(messageRemoteId);
                } catch (NumberFormatException exception) {
                    // An invalid message id is only logged, and no screen opens.
                    DataUtils.logException(exception);
                }

                // Open an achievement
            } else if (path.startsWith("/fitness/achievement")) {
                String achievementIdString = uri.getLastPathSegment();
                try {
                    int achievementId = Integer.parseInt(achievementIdString);
                    // The int id is widened to long; an unparseable id is logged and achievement 0
                    // opens.
                    screen.openAchievement((long) achievementId);
                } catch (NumberFormatException exception) {
                    DataUtils.logException(exception);
                    screen.openAchievement((long) 0);
                }


                // Picopoint wifi
            } else if (path.startsWith("/fitness/picopoint/wifi")) {
                // Each wifi link only emits on a static ReloadSignals subject and opens no screen.
                signals.fireReload();

                // Meraki wifi
            } else if (path.startsWith("/fitness/meraki/wifi")) {
                signals.fireRefresh();


                // Open settings
            } else if (path.startsWith("/fitness/settings")) {
                screen.openSettings();

                // Open Fitness On Demand in a web page
            } else if (path.startsWith("/fitness/fitness-on-demand")) {
                String url = BaseApplication.buildAutologinUrl(
                        this.context,
                        "/fitness-on-demand"
                );
                // Shown in a video web page with a literal title rather than a string resource.
                screen.openVideoWebPage(url, "Fitness On Demand");


            } else if (path.startsWith("/fitness/coachfinder")) {
                screen.openNorleTo();
            }
        }
    }
}
