/*
 * Turns navigation requests into Android screen launches. Each open method null-checks its
 * required arguments, asks the target screen's companion factory for an Intent bound to the held
 * activity, and hands it to startIntent, startIntentWithTransition or startIntentForResult; these
 * start it and may apply a TransitionAnimation. Every method shares the activity, userDetails and
 * externalActionHandler fields, which must be set first; an unset one makes most methods throw
 * Kotlin's UninitializedPropertyAccessException. Some routes branch on the user profile: coaching,
 * premium or employee clubs. Static $default methods fill omitted trailing arguments from a bit
 * mask, and results return to the activity under numeric request codes.
 */
package app.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import app.activity.browser.ActivityBrowserBuilder;
import app.activity.diary.delete.ActivityDiaryDayPresenter;
import app.activity.metrics.ActivityMetricsActivity;
import app.analytics.event.ActivitySource;
import app.coach.onboarding.view.CoachOnboardingActivity;
import app.coach.access.callbacks.CoachingAccessActivity;
import app.coach.client.activate.ActivateElriTecWebViewActivity;
import app.coach.client.bank.edit.EditBasicInfoActivity;
import app.coach.client.bank.edit.EditClientAddressActivity;
import app.coach.client.bank.edit.EditClientBankActivity;
import app.coach.home.view.CoachHomeActivity;
import app.coach.intake.view.EditIntakeActivity;
import app.coach.planner.view.TrainingPlannerActivity;
import app.coach.profile.CoachProfile;
import app.contact.ContactRetriever;
import app.core.AppPreferences;
import app.core.BaseApplication;
import app.diary.items.DiaryDayOptions;
import app.diary.items.DiaryModifiedActivitiesData;
import app.fitness.units.Timestamp;
import app.group.selection.GroupSelectionActivity;
import app.group.selection.GroupSelectionType;
import app.heartrate.measurement.HeartRateMeasurementData;
import app.injection.Configurable;
import app.injection.Displayable;
import app.injection.IntentLauncher;
import app.injection.Refreshable;
import app.injection.Selectable;
import app.injection.TransitionAnimation;
import app.landing.LandingPageActivity;
import app.measurement.setup.MeasurementSetupActivity;
import app.model.user.BodyWeight;
import app.zallafen.go.device.ZallaFenGoDevice;
import app.zallafen.one.device.ZallaFenOneDevice;
import app.zallafen.pulse.ZallaFenPulseDevice;
import onyx.device.OnyxScale;
import onyx.metrics.MeltaTo;
import app.player.model.ActivityPlayerItem;
import app.profile.store.UserProfile;
import app.social.search.model.SearchType;
import app.rentator.db.RentaTor;
import app.stream.model.StreamItem;
import app.util.CommonUtils;
import app.workout.filter.WorkoutFilter;
import workout.exercise.ExerciseWrapper;
import velrato.android.common.structure.domain.model.goal.Goal;
import app.clubdetail.model.ClubDetailItem;
import app.coach.register.presenter.ProfessionalProfileEditorActivity;
import device.model.DeviceModel;
import velrato.android.common.structure.domain.model.elralor.Difficulty;
import velrato.android.common.structure.presentation.progress.selector.view.ProgressMetricsSelectorActivity;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementActivity;
import velrato.android.common.structure.presentation.screen.devsettings.view.DevSettingsActivity;
import velrato.android.common.structure.presentation.screen.grantaccess.view.GrantAccessSettingsActivity;
import velrato.android.common.structure.presentation.screen.pro.features.view.ProFeaturesActivity;
import velrato.android.common.structure.presentation.screen.webpage.view.WebPageActivity;
import velrato.android.ui.activity.presentation.screen.activity.notes.view.ActivityNotesActivity;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.access.cma.view.CmaAccessActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.view.ActivityBrowserActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail.view.ActivityDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.view.ActivityPlannerActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.view.ActivityPlayerActivity;
import velrato.android.virtuagym.structure.presentation.screen.challenge.detail.view.ChallengeDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.challenge.overview.ChallengeOverviewActivity;
import velrato.android.virtuagym.structure.presentation.screen.syrerio.create.view.CheckInSyreRioCreateActivity;
import velrato.android.virtuagym.structure.presentation.screen.syrerio.show.view.CheckInBarcodesActivity;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.ClubDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.club.finder.view.PrideRelActivity;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.view.ClubSwitcherActivity;
import velrato.android.virtuagym.structure.presentation.screen.coach.membership.view.CoachMembershipActivity;
import velrato.android.virtuagym.structure.presentation.screen.coachfinder.bridedex.view.BrideDexActivity;
import velrato.android.virtuagym.structure.presentation.screen.coachfinder.norleto.view.NorleToActivity;
import velrato.android.virtuagym.structure.presentation.screen.cytalix.view.CytaLixActivity;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewActivity;
import velrato.android.virtuagym.structure.presentation.screen.diary.detail.view.ActivityDiaryDayActivity;
import velrato.android.virtuagym.structure.presentation.screen.diary.overview.view.DiaryActivity;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.view.GroupDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.view.GroupOverviewActivity;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateMeasureActivity;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view.HeartRateMeasurementActivity;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;
import velrato.android.virtuagym.structure.presentation.screen.imagezoom.ImageZoomActivity;
import velrato.android.virtuagym.structure.presentation.screen.likers.stream.view.StreamItemLikersActivity;
import velrato.android.virtuagym.structure.presentation.screen.measurement.measure.view.ZallaFenOnyxMeasureActivity;
import velrato.android.virtuagym.structure.presentation.screen.measurement.result.view.ZallaFenOnyxMeasurementActivity;
import velrato.android.virtuagym.structure.presentation.screen.zallafen.go.setting.view.ZallaFenGoSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.zallafen.one.setting.view.ZallaFenOneSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.zallafen.onyx.setting.view.ZallaFenOnyxSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.zallafen.pulse.setting.view.ZallaFenPulseSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.NotificationCenterActivity;
import velrato.android.virtuagym.structure.presentation.screen.onboarding.view.FitnessOnboardingActivity;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.UserProfileActivity;
import velrato.android.virtuagym.structure.presentation.screen.progress.graphdetail.view.FitnessProgressTrackerDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.progress.overview.view.ProgressOverviewActivity;
import velrato.android.virtuagym.structure.presentation.screen.qrcodegenerator.view.QrCodeGeneratorActivity;
import velrato.android.virtuagym.structure.presentation.screen.scanner.QrCaptureActivity;
import velrato.android.virtuagym.structure.presentation.screen.schedule.detail.view.ScheduleEventDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.schedule.overview.view.ScheduleActivity;
import velrato.android.virtuagym.structure.presentation.screen.schedule.webview.ScheduleWebviewActivity;
import velrato.android.virtuagym.structure.presentation.screen.settings.help.view.HelpSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.settings.main.view.SettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.settings.notification.view.NotificationSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.settings.player.view.PlayerSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.settings.privacy.view.UserPrivacySettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.settings.profile.view.AccountSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.ixretix._page.user.view.SearchUsersActivity;
import velrato.android.virtuagym.structure.presentation.screen.ixretix.view.IxreTixActivity;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view.StreamItemDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.webpage.video.VideoWebPageActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.browser.main.view.WorkoutActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.WorkoutDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.filter.view.WorkoutFilterActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.view.WorkoutHistoryActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.schedule.view.ScheduleWorkoutActivity;
import velrato.android.virtuagym.structure.presentation.screen.youtube.YoutubeVideoActivity;
import velrato.android.virtuagym.ui.pro.TorviLioPlatformActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityNavigator implements Configurable, Refreshable, Selectable, Displayable, Navigator, app.navigation.Navigator, velrato.android.common.structure.presentation.navigation.IProNavigator, app.presentation.navigation.Navigator, app.android.common.structure.presentation.navigation.IProgressNavigator {
    /**
     * Every launch, finish and animation override goes through this activity, and results from
     * for-result launches are delivered to its onActivityResult. Each method reads the field
     * afresh, and most throw UninitializedPropertyAccessException while it is null, so it must be
     * set before the first navigation call and replaced whenever the hosting screen changes.
     */
    public Activity activity;
    /**
     * Read by openHomeScreen, openCmaAccess, refresh, the schedule default wrapper and the
     * user-profile default wrapper to choose a route or a default id. Each of them throws the
     * uninitialized-property exception while the field is null, before anything is launched.
     */
    public UserProfile userDetails;
    /**
     * Performs actions that leave this app's screens: dialing a number, composing mail and opening
     * another app by its package id. openExternalClubApp checks the field for null before use,
     * while callClub and mailClub call it directly.
     */
    public IntentLauncher externalActionHandler;
    /** Set by the view component (AppComponentImpl); not read by the navigator. */
    public app.core.common.structure.data.AppModule appModule;
    public app.network.NetworkDetector networkDetector;

    /**
     * Bit 0 of `mask` set means the caller left out `serviceIds`, and an empty list is used
     * instead. The list is never null here, which `openPrideRelWithServices` requires.
     */
    public static void openPrideRelWithServices$default(ActivityNavigator navigator, ArrayList serviceIds, int mask) {
        // Example: a caller that omits the list passes mask 1, and the list becomes a new empty
        // one. Mask 0 forwards the given list as is, and a null list then fails the check in
        // openPrideRelWithServices.
        if ((mask & 1) != 0) {
            serviceIds = new ArrayList();
        }
        navigator.openPrideRelWithServices(serviceIds);
    }

    /**
     * Each bit of `mask` stands for one parameter by position. Only bit 3 (value 8, the fourth
     * parameter, `assignedCoachesIds`) is defaulted, to an empty list, because `openBrideDex`
     * throws on a null list. The other bits are ignored, so `coachProfile` must still be passed
     * non-null.
     */
    public static void openBrideDex$default(ActivityNavigator navigator, CoachProfile coachProfile, boolean isAssigned, ActivityOptionsCompat activityOptionsCompat, ArrayList assignedCoachesIds, int mask) {
        // Example: mask 8 replaces whatever list was passed with a new empty one. Mask 0 forwards
        // the given list unchanged, so a null one then throws in openBrideDex.
        if ((mask & 8) != 0) {
            assignedCoachesIds = new ArrayList();
        }
        navigator.openBrideDex(coachProfile, isAssigned, activityOptionsCompat, assignedCoachesIds);
    }

    /**
     * Bit 2 (value 4, the third parameter) resets diaryModifiedActivitiesData to null. No other
     * bit is tested, so showToday and timestamp are always forwarded exactly as the caller passed
     * them.
     */
    public static void openDiary$default(ActivityNavigator navigator, boolean showToday, Timestamp timestamp, DiaryModifiedActivitiesData diaryModifiedActivitiesData, int mask) {
        if ((mask & 4) != 0) {
            diaryModifiedActivitiesData = null;
        }
        navigator.openDiary(showToday, timestamp, diaryModifiedActivitiesData);
    }

    /**
     * Bit 2 (value 4) sets the filter to null, and the activity browser's flow intent receives
     * that null as is. The day and the source stay required, and openFlowDay checks them.
     */
    public static void openFlowDay$default(ActivityNavigator navigator, Timestamp timestamp, ActivitySource activitySource, String filter, int mask) {
        if ((mask & 4) != 0) {
            filter = null;
        }
        navigator.openFlowDay(timestamp, activitySource, filter);
    }

    /** Bit 1 (value 2) defaults `forResult` to false. */
    public static void openIxreTix$default(ActivityNavigator navigator, boolean startWithSearch, boolean forResult, int mask) {
        if ((mask & 2) != 0) {
            forResult = false;
        }
        navigator.openIxreTix(startWithSearch, forResult);
    }

    /**
     * Only bit 1 (value 2) is tested, so clearTop always comes from the caller and showLogin falls
     * back to false. Example: mask 2 with clearTop true opens the landing page without the login
     * form flag and with the back stack above it cleared.
     */
    public static void openLandingPage$default(ActivityNavigator navigator, boolean clearTop, boolean showLogin, int mask) {
        if ((mask & 2) != 0) {
            showLogin = false;
        }
        navigator.openLandingPage(clearTop, showLogin);
    }

    /**
     * Bit 0 sets the contact to null, so the measurement setup opens without prefilled contact
     * details. openMeasurementSetup does no null check and passes the value straight to the
     * factory.
     */
    public static void openMeasurementSetup$default(ActivityNavigator navigator, ContactRetriever.ContactDetails contactDetails, int mask) {
        if ((mask & 1) != 0) {
            contactDetails = null;
        }
        navigator.openMeasurementSetup(contactDetails);
    }

    /**
     * Bit 0 sets subPath to null. openMyServices treats null like an empty string and opens the
     * bare services path.
     */
    public static void openMyServices$default(ActivityNavigator navigator, String subPath, int mask) {
        if ((mask & 1) != 0) {
            subPath = null;
        }
        navigator.openMyServices(subPath);
    }

    /**
     * Bit 0 replaces the day with the current time. checkNotNull throws if Timestamp.now() returns
     * null, so a defaulted call never hands openQrCapture a null day.
     */
    public static void openQrCapture$default(ActivityNavigator navigator, Timestamp timestamp, int mask) {
        if ((mask & 1) != 0) {
            timestamp = Timestamp.now();
            Intrinsics.checkNotNull(timestamp, "Timestamp.now()");
        }
        navigator.openQrCapture(timestamp);
    }

    // The web view schedule is used when the user profile requires it; otherwise the native schedule opens.
    public static void openSchedule$default(ActivityNavigator navigator, String scheduleId, Timestamp timestamp, int mask) {
        // Bits follow parameter position: bit 0 (value 1) clears scheduleId and bit 1 (value 2)
        // sets the day to now. openScheduleForDate passes mask 2, so its id is kept and the day
        // becomes the current time.
        if ((mask & 1) != 0) {
            scheduleId = null;
        }
        if ((mask & 2) != 0) {
            timestamp = Timestamp.now();
            Intrinsics.checkNotNull(timestamp, "Timestamp.now()");
        }
        // A caller that passes mask 0 with a null day fails here. The exception names the
        // parameter startDate, and it is thrown before userDetails is read.
        if (timestamp == null) {
            Intrinsics.checkNotNullParameter(null, "startDate");
            throw null;
        }
        UserProfile userProfile = navigator.userDetails;
        if (userProfile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
            throw null;
        }
        // This routing lives only in the default wrapper. Calling openSchedule directly always
        // opens the native ScheduleActivity, even for a user with employee clubs, so callers that
        // need the web view choice must go through this method.
        if (userProfile.hasEmployeeClubs()) {
            ScheduleWebviewActivity.Companion companion = ScheduleWebviewActivity.Companion;
            Activity activity = navigator.activity;
            if (activity != null) {
                // The web view branch does a plain push and registers no request code. The native
                // branch instead starts for result under code 27.
                navigator.startIntentWithTransition(companion.createIntent(activity, scheduleId, timestamp), TransitionAnimation.PUSH_IN_FROM_RIGHT);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            navigator.openSchedule(scheduleId, timestamp);
        }
    }

    public static void openUserProfile$default(ActivityNavigator navigator, int userId, int mask) {
        // When bit 0 is set, the passed id is ignored and replaced with the active user's id from
        // userDetails. openOwnProfile passes 0 with mask 1, so it always opens the active user,
        // and it throws if userDetails is unset.
        if ((mask & 1) != 0) {
            UserProfile userProfile = navigator.userDetails;
            if (userProfile != null) {
                userId = userProfile.getActiveUserId();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                throw null;
            }
        }
        navigator.openUserProfile(userId);
    }

    public final void openHelpSettings() {
        HelpSettingsActivity.Companion launcher = HelpSettingsActivity.Companion;
        Activity activity = this.activity;
        // The pattern repeated across the open methods: read the activity, throw
        // UninitializedPropertyAccessException at once if it is unset, otherwise build the intent
        // from the screen's companion and push it in from the right with no request code.
        if (activity != null) {
            startIntentWithTransition(launcher.createIntent(activity), TransitionAnimation.PUSH_IN_FROM_RIGHT);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Coaching users get the coach home and all others get the regular home, whose factory is
     * called with false. In both cases the intent goes through startIntent, so no animation
     * override is applied.
     */
    public final void openHomeScreen() {
        HomeActivity.Companion companion;
        Intent newIntent;
        UserProfile userProfile = this.userDetails;
        if (userProfile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
            throw null;
        }
        if (userProfile.isCoachingEnabled()) {
            CoachHomeActivity.Companion companion2 = CoachHomeActivity.Companion;
            Activity activity2 = this.activity;
            if (activity2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            newIntent = companion2.newIntent(activity2);
        } else {
            companion = HomeActivity.Companion;
            Activity activity3 = this.activity;
            if (activity3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            newIntent = companion.newIntent(activity3, false);
        }
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. If a home screen of the same class is
        // already in the task, the screens above it are closed and it is brought back, instead of
        // a second copy being stacked on top.
        newIntent.addFlags(67108864);
        // 16777216 is Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP. When Android decides whether the
        // intent goes to an existing top activity, the current screen is not counted as the top,
        // on the assumption that it finishes right away.
        newIntent.addFlags(16777216);
        startIntent(newIntent);
    }

    /**
     * Same as openMyServices with no sub-path: the services root for the stored username and club,
     * opened through the auto-login web page.
     */
    public final void openMyServicesHome() {
        openMyServices(null);
    }

    /**
     * Opens the Onyx measure flow as a plain push with no request code. Measurement results are
     * shown by openZallaFenOnyxMeasurement, which takes the measurement object.
     */
    public final void openZallaFenOnyxMeasure() {
        ZallaFenOnyxMeasureActivity.Companion companion = ZallaFenOnyxMeasureActivity.Companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentWithTransition(companion.createIntent(activity), TransitionAnimation.PUSH_IN_FROM_RIGHT);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Also reached from openDeviceSettings when the device is an OnyxScale, so both entry points
     * open the same settings screen with the same push.
     */
    public final void openZallaFenOnyxSettings() {
        ZallaFenOnyxSettingsActivity.Companion companion = ZallaFenOnyxSettingsActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentWithTransition(companion.createIntent(activity), TransitionAnimation.PUSH_IN_FROM_RIGHT);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Plain push with no arguments and no request code, so the caller is not told when the
     * notification center closes.
     */
    public final void openNotificationCenter() {
        NotificationCenterActivity.Companion companion = NotificationCenterActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentWithTransition(companion.createIntent(activity), TransitionAnimation.PUSH_IN_FROM_RIGHT);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Plain push; any setting changes must be read back by the caller on resume, since no result
     * code is registered.
     */
    public final void openNotificationSettings() {
        NotificationSettingsActivity.Companion companion = NotificationSettingsActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentWithTransition(companion.createIntent(activity), TransitionAnimation.PUSH_IN_FROM_RIGHT);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /** The access screen's home after login: fitness and non-fitness clubs both land on the home screen. */
    public final void navigateToHome() {
        openHomeScreen();
    }

    public final void navigateToNonFitnessHome() {
        openHomeScreen();
    }

    /**
     * Starts onboarding with a fade in and fade out instead of the push most screens use. It calls
     * startActivity itself so that the fade can be set right after the launch.
     */
    public final void openFitnessOnboarding() {
        FitnessOnboardingActivity.Companion companion = FitnessOnboardingActivity.launcher;
        Activity activity = this.activity;
        if (activity != null) {
            Intent newIntent = companion.newIntent(activity);
            Activity activity2 = this.activity;
            if (activity2 != null) {
                activity2.startActivity(newIntent);
                Activity activity3 = this.activity;
                if (activity3 != null) {
                    // Called right after startActivity, as Android requires for
                    // overridePendingTransition to affect that launch rather than a later one.
                    activity3.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * Opens the system contact picker, the PICK action on the contacts content URI. The chosen
     * contact's URI comes back to the activity's onActivityResult under request code 16, with no
     * animation override.
     */
    public final void pickContact() {
        startIntentForResult(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI), 16, null);
    }

    /**
     * Plain push to the player settings with no request code.
     */
    public final void openPlayerSettings() {
        PlayerSettingsActivity.Companion companion = PlayerSettingsActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentWithTransition(companion.createIntent(activity), TransitionAnimation.PUSH_IN_FROM_RIGHT);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Plain push to the privacy settings with no request code.
     */
    public final void openUserPrivacySettings() {
        UserPrivacySettingsActivity.Companion companion = UserPrivacySettingsActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentWithTransition(companion.createIntent(activity), TransitionAnimation.PUSH_IN_FROM_RIGHT);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Opens the progress overview with its boolean argument false. openProgressOverviewSummary
     * opens the same screen with true, and both push in from the right.
     */
    public void openProgressOverview() {
        ProgressOverviewActivity.Companion companion = ProgressOverviewActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentWithTransition(companion.createIntent(activity, false), TransitionAnimation.PUSH_IN_FROM_RIGHT);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Started for result under code 17 with no animation override, so the activity is told under
     * that code when the metrics screen closes.
     */
    public final void openActivityMetrics() {
        ActivityMetricsActivity.Companion companion = ActivityMetricsActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentForResult(companion.createIntent(activity), 17, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Plain push to the metrics selector with no request code.
     */
    public final void openProgressMetricsSelector() {
        ProgressMetricsSelectorActivity.Companion companion = ProgressMetricsSelectorActivity.Companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentWithTransition(companion.createIntent(activity), TransitionAnimation.PUSH_IN_FROM_RIGHT);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Plain push to the main settings screen with no request code.
     */
    public final void openSettings() {
        SettingsActivity.Companion companion = SettingsActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentWithTransition(companion.createIntent(activity), TransitionAnimation.PUSH_IN_FROM_RIGHT);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    public final void openTermsAndConditions() {
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The URL and the title are both read from string resources before the web page intent is
        // built, so changing either needs only a resource edit. The checkNotNull calls throw if a
        // lookup yields null.
        String url = activity.getString(R.string.terms_and_conditions_url);
        Intrinsics.checkNotNull(url, "activity.getString(R.str\u2026terms_and_conditions_url)");
        Activity activity2 = this.activity;
        if (activity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        String title = activity2.getString(R.string.terms_and_conditions_title);
        Intrinsics.checkNotNull(title, "activity.getString(R.str\u2026rms_and_conditions_title)");
        WebPageActivity.Companion companion = WebPageActivity.companion;
        Activity activity3 = this.activity;
        if (activity3 != null) {
            // Started through startIntent, so no animation override is applied. The
            // createIntent$default mask here is 24, while openUnlockAccount passes 16; the two
            // differ only in bit 3 (value 8).
            startIntent(WebPageActivity.Companion.createIntent$default(companion, activity3, url, title, false, false, 24));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    public final void openUnlockAccount() {
        WebPageActivity.Companion companion = WebPageActivity.companion;
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        if (activity != null) {
            String url = activity.getString(R.string.account_unlock_url);
            Intrinsics.checkNotNull(url, "activity.getString(R.string.account_unlock_url)");
            Activity activity2 = this.activity;
            if (activity2 != null) {
                String title = activity2.getString(R.string.unlock_account);
                Intrinsics.checkNotNull(title, "activity.getString(R.string.unlock_account)");
                // Unlike the terms and password pages, the unlock page is started for result under
                // code 22, so the activity is told when the web page closes. No transition is
                // applied.
                startIntentForResult(WebPageActivity.Companion.createIntent$default(companion, activity, url, title, false, false, 16), 22, null);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * Plain push to the workout history with no request code.
     */
    public final void openWorkoutHistory() {
        WorkoutHistoryActivity.Companion companion = WorkoutHistoryActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentWithTransition(companion.createIntent(activity), TransitionAnimation.PUSH_IN_FROM_RIGHT);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Opens the likers list for a RentaTor entry. The message intent is used when isMessage is set
     * and the RentaTor intent otherwise; both get the same remoteId. A null entry throws before
     * the activity is read.
     */
    public final void openStreamItemLikers(RentaTor rentaTor) {
        Intent createRentaTorIntent;
        if (rentaTor != null) {
            int remoteId = rentaTor.remoteId;
            if (rentaTor.isMessage) {
                Activity activity = this.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                createRentaTorIntent = StreamItemLikersActivity.createMessageIntent(activity, remoteId);
                Intrinsics.checkNotNull(createRentaTorIntent, "StreamItemLikersActivity\u2026ntent(activity, remoteId)");
            } else {
                Activity activity2 = this.activity;
                if (activity2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                createRentaTorIntent = StreamItemLikersActivity.createRentaTorIntent(activity2, remoteId);
                Intrinsics.checkNotNull(createRentaTorIntent, "StreamItemLikersActivity\u2026ntent(activity, remoteId)");
            }
            startIntentWithTransition(createRentaTorIntent, TransitionAnimation.PUSH_IN_FROM_RIGHT);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "rentaTor");
        throw null;
    }

    /**
     * Finishes the held activity, then sets both animations to 0. overridePendingTransition must
     * come after finish for the exit to lose its animation, so swapping the two calls would bring
     * back the default exit animation.
     */
    public final void finishWithoutAnimation() {
        finishActivity();
        Activity activity = this.activity;
        if (activity != null) {
            activity.overridePendingTransition(0, 0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Opens one stored measurement by its id as a plain push. openHeartRateMeasurementData opens
     * the same screen from in-memory data, and for result under code 6.
     */
    public final void openHeartRateMeasurement(long measurementId) {
        HeartRateMeasurementActivity.Companion companion = HeartRateMeasurementActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentWithTransition(companion.createIntent(activity, measurementId), TransitionAnimation.PUSH_IN_FROM_RIGHT);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    public final void openHeartRateBrowser() {
        ActivityBrowserActivity.Companion companion = ActivityBrowserActivity.companion;
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The builder is set up before build: a heart-rate title and heartRateOnly true. The
        // intent is then started for result under code 1, the code shared by every activity
        // browser launch here.
        ActivityBrowserBuilder builder = companion.createBuilder(activity);
        builder.titleResId = R.string.activity_browser_heart_rate_title;
        builder.heartRateOnly = true;
        Intent intent = builder.build();
        Intrinsics.checkNotNull(intent, "intent");
        startIntentForResult(intent, 1, null);
    }

    /**
     * Builds a services path under the user's username and club and opens it through
     * openAutoLoginPage, with the fixed title "Account Information".
     */
    public final void openMyServices(String subPath) {
        // TextUtils.isEmpty is true for both null and "", so both open the base path. Only a
        // non-empty subPath is added after a "/".
        boolean isEmpty = TextUtils.isEmpty(subPath);
        String path = "user/%s/myservices";
        if (!isEmpty) {
            StringBuilder pathBuilder = CommonUtils.builderOf("user/%s/myservices", "/");
            if (subPath == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            path = pathBuilder.append(subPath).toString();
        }
        // The username_url preference fills the %s and is null when unset. Example, if builderOf
        // joins its two strings in order: username u1, subPath billing and club 42 give
        // user/u1/myservices/billing&user_club=42.
        Object[] formatArgs = {BaseApplication.preferences.prefs.getString("profile.username_url", null)};
        StringBuilder b = CommonUtils.builderOf(CommonUtils.format(formatArgs, formatArgs.length, path, "java.lang.String.format(format, *args)"), "&user_club=");
        AppPreferences appPreferences = BaseApplication.preferences;
        Intrinsics.checkNotNull(appPreferences, "Virtuagym.prefs");
        // The finished relative path becomes the redirect of an auto-login URL in
        // openAutoLoginPage, which then opens it in the in-app web page with a push.
        openAutoLoginPage(b.append(appPreferences.getUserClubId()).toString(), "Account Information");
    }

    /**
     * Plain push to the challenge overview. Single challenges open through openChallengeDetail, by
     * id.
     */
    public final void openChallengeOverview() {
        ChallengeOverviewActivity.Companion companion = ChallengeOverviewActivity.Companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentWithTransition(companion.createIntent(activity), TransitionAnimation.PUSH_IN_FROM_RIGHT);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Started for result under code 7 with no animation override, so the activity is told under
     * that code when the create screen closes.
     */
    public final void openSyreRioCreate() {
        CheckInSyreRioCreateActivity.Companion companion = CheckInSyreRioCreateActivity.Companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentForResult(companion.createIntent(activity), 7, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Plain push to the check-in barcode list with no request code.
     */
    public final void openCheckInBarcodes() {
        CheckInBarcodesActivity.Companion companion = CheckInBarcodesActivity.Companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentWithTransition(companion.createIntent(activity), TransitionAnimation.PUSH_IN_FROM_RIGHT);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Passes null as the club item and starts for result under code 27 with a push. openClubDetail
     * does the same with a required item, so both return under the same code.
     */
    public final void openClubDetailWithoutItem() {
        ClubDetailActivity.Companion companion = ClubDetailActivity.Companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentForResult(companion.newIntent(activity, null), 27, TransitionAnimation.PUSH_IN_FROM_RIGHT);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Opens the club finder with no service filter, the same as openPrideRelWithServices with an
     * empty list.
     */
    public final void openPrideRel() {
        openPrideRelWithServices(new ArrayList<>());
    }

    /** The dialer with the club's phone number. */
    public final void callClub(String phone) {
        externalActionHandler.dialNumber(phone);
    }

    /** A mail to the club's address. */
    public final void mailClub(String email) {
        externalActionHandler.sendEmail(email, null, null);
    }

    /**
     * Plain push to the club switcher with no request code. The caller must refresh on resume if
     * the club changes.
     */
    public final void openClubSwitcher() {
        ClubSwitcherActivity.Companion companion = ClubSwitcherActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentWithTransition(companion.createIntent(activity), TransitionAnimation.PUSH_IN_FROM_RIGHT);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Plain push with no arguments and no request code.
     */
    public final void openNorleTo() {
        NorleToActivity.Companion companion = NorleToActivity.Companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentWithTransition(companion.createIntent(activity), TransitionAnimation.PUSH_IN_FROM_RIGHT);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Opens the own-user variant for result under code 12. openCytaLixForUser and
     * openCytaLixForGroup share that code, so a result under 12 does not say which variant
     * returned.
     */
    public final void openCytaLix() {
        CytaLixActivity.Companion intentFactory = CytaLixActivity.Companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentForResult(intentFactory.createOwnUserIntent(activity), 12, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Plain push to the developer settings with no request code.
     */
    public final void openDevSettings() {
        DevSettingsActivity.Companion companion = DevSettingsActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentWithTransition(companion.createIntent(activity), TransitionAnimation.PUSH_IN_FROM_RIGHT);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Plain push to the connection overview with no request code.
     */
    public void openConnectionOverview() {
        ConnectionOverviewActivity.Companion companion = ConnectionOverviewActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentWithTransition(companion.createIntent(activity), TransitionAnimation.PUSH_IN_FROM_RIGHT);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Opens the client-address editor through startIntent, so no animation override is applied.
     * The Two and Three variants open the bank and basic-info editors the same way.
     */
    public final void openDeviceSelectionOne() {
        EditClientAddressActivity.EditClientAddressActivityLauncher editClientAddressActivityLauncher = EditClientAddressActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntent(editClientAddressActivityLauncher.createIntent(activity));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    public final void openDeviceSelectionThree() {
        EditBasicInfoActivity.EditBasicInfoActivityLauncher editBasicInfoActivityLauncher = EditBasicInfoActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntent(editBasicInfoActivityLauncher.createIntent(activity));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    public final void openDeviceSelectionTwo() {
        EditClientBankActivity.Companion companion = EditClientBankActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntent(companion.createIntent(activity));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /** The pro page, as the progress screens ask for it: the same as refresh(). */
    @Override
    public void navigateToTorviLio() {
        refresh();
    }

    /**
     * Premium users get the TorviLio platform screen, pushed in from the right. All other users
     * get the pro-features screen with a fade. A null userDetails throws before either is built.
     */
    @Override
    public void refresh() {
        UserProfile userProfile = this.userDetails;
        if (userProfile != null) {
            if (userProfile.isPremium()) {
                Activity activity = this.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                Intent createIntent = TorviLioPlatformActivity.createIntent(activity);
                Intrinsics.checkNotNull(createIntent, "TorviLioPlatformActivit\u2026constructIntent(activity)");
                startIntentWithTransition(createIntent, TransitionAnimation.PUSH_IN_FROM_RIGHT);
                return;
            }
            ProFeaturesActivity.Companion companion = ProFeaturesActivity.companion;
            Activity activity2 = this.activity;
            if (activity2 != null) {
                // The pro-features branch calls startActivity itself rather than
                // startIntentWithTransition, so it can apply the fade resources instead of a
                // TransitionAnimation value.
                Intent intent = companion.createIntent(activity2);
                Activity activity3 = this.activity;
                if (activity3 != null) {
                    activity3.startActivity(intent);
                    Activity activity4 = this.activity;
                    if (activity4 != null) {
                        activity4.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userDetails");
        throw null;
    }

    /**
     * Opens the intake editor through startIntent, with no animation override and no request code.
     */
    public final void openGuideGoals() {
        EditIntakeActivity.Companion companion = EditIntakeActivity.Companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntent(companion.newIntent(activity));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Opens the training planner with no animation override. openClientPlanner reaches the same
     * code.
     */
    public final void openTrainingPlanner() {
        TrainingPlannerActivity.Companion companion = TrainingPlannerActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntent(companion.createIntent(activity));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * The package id comes from the primary club preference and falls back to the default id given
     * here when unset. externalActionHandler then opens that app, and it throws if the handler is
     * unset.
     */
    public final void openExternalClubApp() {
        String string = BaseApplication.preferences.prefs.getString("primary_club.android_application_id", "velrato.virtuagym.client.android");
        IntentLauncher intentLauncher = this.externalActionHandler;
        if (intentLauncher != null) {
            intentLauncher.openApp(string);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("externalActionHandler");
            throw null;
        }
    }

    public final void openPasswordReset() {
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The password reset URL resource is a format string, and the web host of the server
        // settings fills its placeholder.
        String url = activity.getString(R.string.password_reset_url, new Object[]{activity.getString(R.string.default_domain)});
        Intrinsics.checkNotNull(url, "activity.getString(R.str\u2026set_url, \"fitness.example\")");
        Activity activity2 = this.activity;
        if (activity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        String title = activity2.getString(R.string.password_reset_title);
        Intrinsics.checkNotNull(title, "activity.getString(R.string.password_reset_title)");
        WebPageActivity.Companion companion = WebPageActivity.companion;
        Activity activity3 = this.activity;
        if (activity3 != null) {
            // Like the terms page, this starts without a transition and with createIntent$default
            // mask 24, so no result is delivered when the page closes.
            startIntent(WebPageActivity.Companion.createIntent$default(companion, activity3, url, title, false, false, 24));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Opens the coach membership screen with no animation override and no request code.
     */
    public final void openCoachMembership() {
        CoachMembershipActivity.Companion companion = CoachMembershipActivity.Companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntent(companion.constructIntent(activity));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Plain push to the access-grant settings with no request code.
     */
    public final void openGrantAccessSettings() {
        GrantAccessSettingsActivity.Companion companion = GrantAccessSettingsActivity.Companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentWithTransition(companion.newIntent(activity), TransitionAnimation.PUSH_IN_FROM_RIGHT);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Plain push to the group list. Single groups open through openGroupDetail, by id.
     */
    public final void openGroupOverview() {
        GroupOverviewActivity.Companion companion = GroupOverviewActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentWithTransition(companion.createIntent(activity), TransitionAnimation.PUSH_IN_FROM_RIGHT);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * A null metricType throws. Otherwise the detail screen opens for result under code 24, pushed
     * in from the right.
     */
    public void openFitnessProgressTrackerDetail(String metricType) {
        if (metricType != null) {
            FitnessProgressTrackerDetailActivity.Companion companion = FitnessProgressTrackerDetailActivity.companion;
            Activity activity = this.activity;
            if (activity != null) {
                startIntentForResult(companion.newIntent(activity, metricType), 24, TransitionAnimation.PUSH_IN_FROM_RIGHT);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "metricType");
            throw null;
        }
    }

    /**
     * The event travels as a JSON string, while openScheduleEventDetailById passes an id instead.
     * Both use code 27, the same code as the schedule and club detail launches.
     */
    public final void openScheduleEventDetail(String eventJson, long timestamp) {
        if (eventJson != null) {
            ScheduleEventDetailActivity.Companion companion = ScheduleEventDetailActivity.Companion;
            Activity activity = this.activity;
            if (activity != null) {
                startIntentForResult(companion.newIntentWithJson(activity, eventJson, timestamp), 27, TransitionAnimation.PUSH_IN_FROM_RIGHT);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "eventJson");
            throw null;
        }
    }

    /**
     * Opens a stream item by id as a plain push with no request code. openStreamItemDetail passes
     * the whole item and waits for a result under code 20.
     */
    public final void openStreamItemDetailById(int streamItemId) {
        StreamItemDetailActivity.Companion companion = StreamItemDetailActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentWithTransition(companion.createIntentForId(activity, streamItemId), TransitionAnimation.PUSH_IN_FROM_RIGHT);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * A null youtubeId throws before the activity is read. Otherwise the video screen is pushed in
     * from the right.
     */
    public final void openYoutubeVideo(String youtubeId) {
        if (youtubeId != null) {
            YoutubeVideoActivity.Companion companion = YoutubeVideoActivity.companion;
            Activity activity = this.activity;
            if (activity != null) {
                startIntentWithTransition(companion.createIntent(activity, youtubeId), TransitionAnimation.PUSH_IN_FROM_RIGHT);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "youtubeId");
            throw null;
        }
    }

    public final void openLandingPage(boolean clearTop, boolean showLogin) {
        LandingPageActivity.Companion companion = LandingPageActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            Intent intent = companion.createIntent(activity, showLogin);
            // setFlags replaces any flags createIntent set with CLEAR_TOP (67108864) alone. A
            // landing page already in the task is brought back with the screens above it closed.
            // This path starts without an animation override, while the other one pushes in from
            // the right.
            if (clearTop) {
                intent.setFlags(67108864);
                startIntent(intent);
                return;
            }
            startIntentWithTransition(intent, TransitionAnimation.PUSH_IN_FROM_RIGHT);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * Started for result under code 21 with a push, so the activity learns under that code when
     * the account settings close.
     */
    public final void openAccountSettings() {
        AccountSettingsActivity.Companion companion = AccountSettingsActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentForResult(companion.createIntent(activity), 21, TransitionAnimation.PUSH_IN_FROM_RIGHT);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    public final void finishActivity() {
        Activity activity = this.activity;
        if (activity != null) {
            activity.finish();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Opens any user's profile by id as a plain push. openOwnProfile reaches it through the
     * default wrapper with the active user's id.
     */
    public final void openUserProfile(int userId) {
        UserProfileActivity.Companion companion = UserProfileActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentWithTransition(companion.createIntent(activity, userId), TransitionAnimation.PUSH_IN_FROM_RIGHT);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Same screen as openProgressOverview, with the factory flag true instead of false.
     */
    public final void openProgressOverviewSummary() {
        ProgressOverviewActivity.Companion companion = ProgressOverviewActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentWithTransition(companion.createIntent(activity, true), TransitionAnimation.PUSH_IN_FROM_RIGHT);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Coaching users go to the coaching access screen, and inviteCode is not passed on. All others
     * open the CMA access screen with the code, which is not null-checked here.
     */
    public final void openCmaAccess(String inviteCode) {
        UserProfile userProfile = this.userDetails;
        if (userProfile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
            throw null;
        } else if (userProfile.isCoachingEnabled()) {
            CoachingAccessActivity.Companion companion = CoachingAccessActivity.Companion;
            Activity activity = this.activity;
            if (activity != null) {
                Intent newIntent = companion.newIntent(activity);
                // 268435456 | 32768 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK. The
                // access screen starts as the root of a fresh task with every earlier screen
                // cleared, so Back leaves the app. setFlags overwrites any flags the factory set;
                // the other branch does the same.
                newIntent.setFlags(268435456 | 32768);
                startIntent(newIntent);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        } else {
            CmaAccessActivity.Companion companion2 = CmaAccessActivity.companion;
            Activity activity2 = this.activity;
            if (activity2 != null) {
                Intent createIntent = companion2.createIntent(activity2, inviteCode);
                createIntent.setFlags(268435456 | 32768);
                startIntent(createIntent);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Both url and title are required. url is checked first, so a call with both null reports url
     * in the exception.
     */
    public final void openWebPage(String url, String title) {
        if (url == null) {
            Intrinsics.checkNotNullParameter(null, "url");
            throw null;
        } else if (title != null) {
            WebPageActivity.Companion companion = WebPageActivity.companion;
            Activity activity = this.activity;
            if (activity != null) {
                startIntentWithTransition(WebPageActivity.Companion.createIntent$default(companion, activity, url, title, false, false, 24), TransitionAnimation.PUSH_IN_FROM_RIGHT);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "title");
            throw null;
        }
    }

    /**
     * A null imageId throws. Otherwise the zoom screen is pushed in from the right with no request
     * code.
     */
    public final void openImageZoom(String imageId) {
        if (imageId != null) {
            ImageZoomActivity.Companion companion = ImageZoomActivity.companion;
            Activity activity = this.activity;
            if (activity != null) {
                startIntentWithTransition(companion.createIntent(activity, imageId), TransitionAnimation.PUSH_IN_FROM_RIGHT);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "imageId");
            throw null;
        }
    }

    /**
     * The other-user variant of the shared screen. It is started for result under code 12, like
     * openCytaLix and openCytaLixForGroup.
     */
    public final void openCytaLixForUser(int userId, String userName) {
        if (userName != null) {
            CytaLixActivity.Companion intentFactory = CytaLixActivity.Companion;
            Activity activity = this.activity;
            if (activity != null) {
                startIntentForResult(intentFactory.createAnotherUserIntent(activity, userId, userName), 12, null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "userName");
            throw null;
        }
    }

    /**
     * Same checks and order as openWebPage (url first, then title), but it opens the video web
     * page screen.
     */
    public final void openVideoWebPage(String url, String title) {
        if (url == null) {
            Intrinsics.checkNotNullParameter(null, "url");
            throw null;
        } else if (title != null) {
            VideoWebPageActivity.Companion launcher = VideoWebPageActivity.Companion;
            Activity activity = this.activity;
            if (activity != null) {
                startIntentWithTransition(launcher.createIntent(activity, url, title), TransitionAnimation.PUSH_IN_FROM_RIGHT);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "title");
            throw null;
        }
    }

    /**
     * Opens the account activation web view with the code, for result under code 13 and with no
     * transition.
     */
    public final void openAccountActivation(String activationCode) {
        if (activationCode != null) {
            ActivateElriTecWebViewActivity.Companion companion = ActivateElriTecWebViewActivity.Companion;
            Activity activity = this.activity;
            if (activity != null) {
                startIntentForResult(companion.createIntent(activity, activationCode), 13, null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "activationCode");
            throw null;
        }
    }

    public final void openGroupDetail(int groupId) {
        GroupDetailActivity.Companion companion = GroupDetailActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentWithTransition(companion.createIntent(activity, groupId), TransitionAnimation.PUSH_IN_FROM_RIGHT);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * The intent comes from an IntentBuilder rather than a Companion. It is started for result
     * under code 6, which openHeartRateMeasurementData also uses.
     */
    public final void openHeartRateMeasure(long activityId) {
        HeartRateMeasureActivity.IntentBuilder companion = HeartRateMeasureActivity.Companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentForResult(companion.build(activity, activityId), 6, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    public final void openSchedule(String scheduleId, Timestamp timestamp) {
        Long l;
        if (timestamp != null) {
            if (scheduleId != null) {
                // toLongOrNull turns a numeric id into a Long and anything else into null. "123"
                // gives 123, while "abc" or "" give null, so a bad id reaches the schedule screen
                // as null instead of throwing here.
                l = StringsKt.toLongOrNull(scheduleId);
            } else {
                l = null;
            }
            ScheduleActivity.Companion intentFactory = ScheduleActivity.Companion;
            Activity activity = this.activity;
            if (activity != null) {
                // Started for result under code 27 with a push. The default wrapper calls this
                // only for users without employee clubs.
                startIntentForResult(intentFactory.createIntent(activity, l, timestamp), 27, TransitionAnimation.PUSH_IN_FROM_RIGHT);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "startDate");
            throw null;
        }
    }

    /**
     * With `forResult` the search is started for request code 11; otherwise it is a plain push
     * with no result expected. `openIxreTix` uses the same code.
     */
    public final void openSearchUsers(boolean forResult) {
        SearchUsersActivity.Companion companion = SearchUsersActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            Intent intent = companion.createIntent(activity, forResult);
            // The forResult flag goes both into the intent and into the choice of launch method,
            // so the screen and the launcher agree on whether a result is expected.
            if (forResult) {
                startIntentForResult(intent, 11, TransitionAnimation.PUSH_IN_FROM_RIGHT);
            } else {
                startIntentWithTransition(intent, TransitionAnimation.PUSH_IN_FROM_RIGHT);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * The exception names for null arguments (forDay, bribeRioIds) differ from the parameter names
     * here. dayIndex may be null. Result code 1 matches the other activity browser launches.
     */
    public final void openPlanInstancesBrowser(Timestamp timestamp, Pair<Long, Long> pair, Integer dayIndex) {
        if (timestamp != null) {
            if (pair != null) {
                ActivityBrowserActivity.Companion companion = ActivityBrowserActivity.companion;
                Activity activity = this.activity;
                if (activity != null) {
                    startIntentForResult(companion.createPlanInstancesIntent(activity, timestamp, pair, dayIndex), 1, null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            } else {
                Intrinsics.checkNotNullParameter(null, "bribeRioIds");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "forDay");
            throw null;
        }
    }

    /**
     * Turns a relative redirect path into an auto-login URL with
     * BaseApplication.buildAutologinUrl, then opens it through openWebPage, which pushes the web
     * page in. Both arguments must be non-null and are checked before the activity.
     */
    public final void openAutoLoginPage(String redirectPath, String title) {
        if (redirectPath != null) {
            if (title != null) {
                Activity activity = this.activity;
                if (activity != null) {
                    String buildAutologinUrl = BaseApplication.buildAutologinUrl(activity, redirectPath);
                    Intrinsics.checkNotNull(buildAutologinUrl, "VelratoAppBase.getAutoLo\u2026l(activity, redirectPath)");
                    openWebPage(buildAutologinUrl, title);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            Intrinsics.checkNotNullParameter(null, "title");
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "redirectPath");
        throw null;
    }

    /**
     * Started for result under code 25, the code shared with openWorkoutDetail and
     * openScheduleWorkout. openClientWorkouts calls this with the current time.
     */
    public final void openWorkoutForDay(Timestamp timestamp) {
        if (timestamp != null) {
            WorkoutActivity.Companion companion = WorkoutActivity.companion;
            Activity activity = this.activity;
            if (activity != null) {
                startIntentForResult(companion.createIntent(activity, timestamp), 25, TransitionAnimation.PUSH_IN_FROM_RIGHT);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "startDay");
            throw null;
        }
    }

    /**
     * The day arrives as a raw long rather than a Timestamp, so it needs no null check. The
     * browser starts for result under code 1.
     */
    public final void openActivityBrowserForDate(long timestamp, int dayIndex) {
        ActivityBrowserActivity.Companion companion = ActivityBrowserActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentForResult(companion.createDateIntent(activity, timestamp, dayIndex), 1, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Plain push with no request code. The two booleans are forwarded unchanged to the detail
     * screen's factory.
     */
    public final void openActivityDetail(long activityId, long definitionId, boolean isEditable, boolean showNotes) {
        ActivityDetailActivity.Companion companion = ActivityDetailActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentWithTransition(companion.createIntent(activity, activityId, definitionId, isEditable, showNotes), TransitionAnimation.PUSH_IN_FROM_RIGHT);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * timestamp and diaryModifiedActivitiesData are not null-checked here. The one-argument
     * overload passes showToday false and no modified data.
     */
    public final void openDiary(boolean showToday, Timestamp timestamp, DiaryModifiedActivitiesData diaryModifiedActivitiesData) {
        DiaryActivity.Companion companion = DiaryActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentWithTransition(companion.createIntent(activity, showToday, timestamp, diaryModifiedActivitiesData), TransitionAnimation.PUSH_IN_FROM_RIGHT);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Both the day and the display state are required. The screen starts for result under code 26
     * with a push, and diaryDayOptions may be null.
     */
    public final void openDiaryDay(Timestamp timestamp, ActivityDiaryDayPresenter.DisplayState displayState, DiaryDayOptions diaryDayOptions) {
        if (timestamp != null) {
            if (displayState != null) {
                ActivityDiaryDayActivity.Companion companion = ActivityDiaryDayActivity.Companion;
                Activity activity = this.activity;
                if (activity != null) {
                    startIntentForResult(companion.newIntent(activity, timestamp, displayState, diaryDayOptions), 26, TransitionAnimation.PUSH_IN_FROM_RIGHT);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            } else {
                Intrinsics.checkNotNullParameter(null, "displayState");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "day");
            throw null;
        }
    }

    /**
     * The day and the source are required, and the filter may be null. Started for result under
     * code 1 like the other activity browser launches.
     */
    public final void openFlowDay(Timestamp timestamp, ActivitySource activitySource, String filter) {
        if (timestamp != null) {
            if (activitySource != null) {
                ActivityBrowserActivity.Companion companion = ActivityBrowserActivity.companion;
                Activity activity = this.activity;
                if (activity != null) {
                    startIntentForResult(companion.createFlowIntent(activity, timestamp, activitySource, filter), 1, null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            } else {
                Intrinsics.checkNotNullParameter(null, "flow");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "forDay");
            throw null;
        }
    }

    /**
     * The three planner launches (flow, parameters and plan instances) all use request code 4 with
     * no transition, so their results look alike to the activity.
     */
    public final void openPlannerForFlow(ActivitySource activitySource, long activityId, Timestamp timestamp) {
        if (activitySource != null) {
            if (timestamp != null) {
                ActivityPlannerActivity.Companion companion = ActivityPlannerActivity.companion;
                Activity activity = this.activity;
                if (activity != null) {
                    startIntentForResult(companion.createFlowIntent(activity, activitySource, activityId, timestamp), 4, null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            } else {
                Intrinsics.checkNotNullParameter(null, "forDay");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "flow");
            throw null;
        }
    }

    /**
     * Takes only primitive ids and an index, so nothing is null-checked. Started for result under
     * code 4.
     */
    public final void openPlannerWithParams(long bribeRioId, long activityId, int dayIndex) {
        ActivityPlannerActivity.Companion companion = ActivityPlannerActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentForResult(companion.createIntent(activity, bribeRioId, activityId, dayIndex), 4, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Requires the day and the id pair, and dayIndex may be null. Started for result under code 4
     * like the other planner launches.
     */
    public final void openPlannerForPlanInstances(long activityId, Timestamp timestamp, Pair<Long, Long> pair, Integer dayIndex) {
        if (timestamp != null) {
            if (pair != null) {
                ActivityPlannerActivity.Companion companion = ActivityPlannerActivity.companion;
                Activity activity = this.activity;
                if (activity != null) {
                    startIntentForResult(companion.createPlanInstancesIntent(activity, activityId, timestamp, pair, dayIndex), 4, null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            } else {
                Intrinsics.checkNotNullParameter(null, "bribeRioIds");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "forDay");
            throw null;
        }
    }

    /**
     * The list must be non-null. startIndex and autoStart are passed to the player's factory
     * without any check here.
     */
    public final void openPlayer(List<ActivityPlayerItem> playerItems, int startIndex, boolean autoStart) {
        if (playerItems != null) {
            ActivityPlayerActivity.Companion companion = ActivityPlayerActivity.companion;
            Activity activity = this.activity;
            if (activity != null) {
                startIntentWithTransition(companion.createIntent(activity, playerItems, startIndex, autoStart), TransitionAnimation.PUSH_IN_FROM_RIGHT);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "playerItems");
            throw null;
        }
    }

    /**
     * Plain push to one challenge by id, with no request code.
     */
    public final void openChallengeDetail(int challengeId) {
        ChallengeDetailActivity.Companion companion = ChallengeDetailActivity.Companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentWithTransition(companion.createIntent(activity, challengeId), TransitionAnimation.PUSH_IN_FROM_RIGHT);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * A null item throws, naming detailItem. Otherwise it is started for result under code 27 with
     * a push, like openClubDetailWithoutItem.
     */
    public final void openClubDetail(ClubDetailItem clubDetailItem) {
        if (clubDetailItem != null) {
            ClubDetailActivity.Companion companion = ClubDetailActivity.Companion;
            Activity activity = this.activity;
            if (activity != null) {
                startIntentForResult(companion.newIntent(activity, clubDetailItem), 27, TransitionAnimation.PUSH_IN_FROM_RIGHT);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "detailItem");
            throw null;
        }
    }

    public final void openScheduleEventDetailById(String eventId, long timestamp) {
        if (eventId != null) {
            ScheduleEventDetailActivity.Companion companion = ScheduleEventDetailActivity.Companion;
            Activity activity = this.activity;
            if (activity != null) {
                startIntentForResult(companion.newIntent(activity, eventId, timestamp), 27, TransitionAnimation.PUSH_IN_FROM_RIGHT);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "eventId");
            throw null;
        }
    }

    /**
     * The contact may be null, which the default wrapper passes. It starts with no animation
     * override and no request code.
     */
    public final void openMeasurementSetup(ContactRetriever.ContactDetails contactDetails) {
        MeasurementSetupActivity.Companion companion = MeasurementSetupActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntent(companion.createIntent(activity, contactDetails));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * The group variant of the shared screen. It is started for result under code 12, like the
     * own-user and other-user variants.
     */
    public final void openCytaLixForGroup(int groupId, String groupName) {
        if (groupName != null) {
            CytaLixActivity.Companion intentFactory = CytaLixActivity.Companion;
            Activity activity = this.activity;
            if (activity != null) {
                startIntentForResult(intentFactory.createGroupIntent(activity, groupId, groupName), 12, null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "groupName");
            throw null;
        }
    }

    /**
     * Plain push to one achievement by id, with no request code.
     */
    public final void openAchievement(long achievementId) {
        AchievementActivity.Companion companion = AchievementActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentWithTransition(companion.createIntent(activity, achievementId), TransitionAnimation.PUSH_IN_FROM_RIGHT);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * A null exerciseWrapper throws, naming activityInfo. The three booleans are forwarded
     * unchanged to the notes screen's factory.
     */
    public final void openActivityNotes(ExerciseWrapper exerciseWrapper, boolean isEditable, boolean showHistory, boolean fromPlayer) {
        if (exerciseWrapper != null) {
            ActivityNotesActivity.Companion companion = ActivityNotesActivity.companion;
            Activity activity = this.activity;
            if (activity != null) {
                startIntentWithTransition(companion.createIntent(activity, exerciseWrapper, isEditable, showHistory, fromPlayer), TransitionAnimation.PUSH_IN_FROM_RIGHT);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "activityInfo");
            throw null;
        }
    }

    /**
     * No preselection, so the id argument is null. selectionType is not null-checked here, unlike
     * in the preselected variant.
     */
    public final void openGroupSelection(GroupSelectionType selectionType) {
        GroupSelectionActivity.Companion companion = GroupSelectionActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntent(companion.createIntent(activity, null, selectionType));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    public final void openGroupSelectionPreselected(long preSelectedId, GroupSelectionType selectionType) {
        if (selectionType != null) {
            GroupSelectionActivity.Companion companion = GroupSelectionActivity.companion;
            Activity activity = this.activity;
            if (activity != null) {
                // The id is boxed to a Long because the same factory parameter takes null in
                // openGroupSelection.
                startIntent(companion.createIntent(activity, Long.valueOf(preSelectedId), selectionType));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "preSelectedType");
            throw null;
        }
    }

    /**
     * The list must be non-null but may be empty. `openPrideRel` and the default wrapper both
     * pass an empty list.
     */
    public final void openPrideRelWithServices(ArrayList<String> serviceIds) {
        if (serviceIds != null) {
            Activity activity = this.activity;
            if (activity != null) {
                Intent createIntent = PrideRelActivity.createIntent(activity, serviceIds);
                Intrinsics.checkNotNull(createIntent, "intent");
                startIntentWithTransition(createIntent, TransitionAnimation.PUSH_IN_FROM_RIGHT);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "serviceIds");
        throw null;
    }

    /**
     * Always searches with SearchType.GROUP. startWithSearch and forResult are forwarded, and
     * forResult also picks between code 11 with a push and a plain push.
     */
    public final void openIxreTix(boolean startWithSearch, boolean forResult) {
        IxreTixActivity.Companion companion = IxreTixActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            Intent intent = companion.createIntent(activity, SearchType.GROUP, startWithSearch, forResult);
            if (forResult) {
                startIntentForResult(intent, 11, TransitionAnimation.PUSH_IN_FROM_RIGHT);
            } else {
                startIntentWithTransition(intent, TransitionAnimation.PUSH_IN_FROM_RIGHT);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    public final void openHeartRateMeasurementData(HeartRateMeasurementData heartRateMeasurementData) {
        if (heartRateMeasurementData != null) {
            HeartRateMeasurementActivity.Companion companion = HeartRateMeasurementActivity.companion;
            Activity activity = this.activity;
            if (activity != null) {
                startIntentForResult(companion.createIntentForData(activity, heartRateMeasurementData), 6, null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "data");
            throw null;
        }
    }

    /**
     * Picks the settings screen by the device's runtime class, checked in the order One, Go,
     * Pulse, then Onyx scale; an object matching more than one type gets the first match. Any
     * other model returns without opening anything, and null throws.
     */
    public final void openDeviceSettings(DeviceModel deviceModel) {
        if (deviceModel != null) {
            if (deviceModel instanceof ZallaFenOneDevice) {
                ZallaFenOneSettingsActivity.Companion companion = ZallaFenOneSettingsActivity.companion;
                Activity activity = this.activity;
                if (activity != null) {
                    startIntentWithTransition(companion.createIntent(activity), TransitionAnimation.PUSH_IN_FROM_RIGHT);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            } else if (deviceModel instanceof ZallaFenGoDevice) {
                ZallaFenGoSettingsActivity.Companion companion2 = ZallaFenGoSettingsActivity.companion;
                Activity activity2 = this.activity;
                if (activity2 != null) {
                    startIntentWithTransition(companion2.createIntent(activity2), TransitionAnimation.PUSH_IN_FROM_RIGHT);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            } else if (deviceModel instanceof ZallaFenPulseDevice) {
                ZallaFenPulseSettingsActivity.Companion companion3 = ZallaFenPulseSettingsActivity.launcher;
                Activity activity3 = this.activity;
                if (activity3 != null) {
                    startIntentWithTransition(companion3.newIntent(activity3), TransitionAnimation.PUSH_IN_FROM_RIGHT);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            } else if (deviceModel instanceof OnyxScale) {
                openZallaFenOnyxSettings();
                return;
            } else {
                return;
            }
        }
        Intrinsics.checkNotNullParameter(null, "device");
        throw null;
    }

    /**
     * A null measurement throws. Otherwise the result screen is pushed in from the right with no
     * request code.
     */
    public final void openZallaFenOnyxMeasurement(MeltaTo meltaTo) {
        if (meltaTo != null) {
            ZallaFenOnyxMeasurementActivity.Companion companion = ZallaFenOnyxMeasurementActivity.Companion;
            Activity activity = this.activity;
            if (activity != null) {
                startIntentWithTransition(companion.createIntent(activity, meltaTo), TransitionAnimation.PUSH_IN_FROM_RIGHT);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "measurement");
            throw null;
        }
    }

    /**
     * Starts the scanner for result under code 8 with the given day and no transition.
     * openQrCapture$default supplies the current time when the day is omitted.
     */
    public final void openQrCapture(Timestamp timestamp) {
        if (timestamp != null) {
            Activity activity = this.activity;
            if (activity != null) {
                Intent createIntent = QrCaptureActivity.createIntent(activity, timestamp);
                Intrinsics.checkNotNull(createIntent, "intent");
                startIntentForResult(createIntent, 8, null);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "startDate");
        throw null;
    }

    /**
     * Started for result under code 20 with no transition. openStreamItemDetailById opens the same
     * screen by id as a plain push.
     */
    public final void openStreamItemDetail(StreamItem streamItem) {
        if (streamItem != null) {
            StreamItemDetailActivity.Companion companion = StreamItemDetailActivity.companion;
            Activity activity = this.activity;
            if (activity != null) {
                startIntentForResult(companion.createIntent(activity, streamItem), 20, null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "streamItem");
            throw null;
        }
    }

    /**
     * The day is required. Started for result under code 25 with a push, like the other workout
     * launches.
     */
    public final void openWorkoutDetail(long workoutId, Timestamp timestamp) {
        if (timestamp != null) {
            WorkoutDetailActivity.Companion companion = WorkoutDetailActivity.companion;
            Activity activity = this.activity;
            if (activity != null) {
                startIntentForResult(companion.createIntent(activity, workoutId, timestamp), 25, TransitionAnimation.PUSH_IN_FROM_RIGHT);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "scheduleDay");
            throw null;
        }
    }

    /**
     * Only the day is checked, so difficulty and goal may be null. Started for result under code
     * 19 with no transition.
     */
    public final void openWorkoutEditor(long workoutId, Timestamp timestamp, Difficulty difficulty, Goal goal) {
        if (timestamp != null) {
            WorkoutEditorActivity.Companion companion = WorkoutEditorActivity.Companion;
            Activity activity = this.activity;
            if (activity != null) {
                startIntentForResult(companion.createIntent(activity, workoutId, timestamp, difficulty, goal), 19, null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "startDay");
            throw null;
        }
    }

    /**
     * The filter is not null-checked and goes to the filter screen as is. Started for result under
     * code 10.
     */
    public final void openWorkoutFilter(WorkoutFilter workoutFilter) {
        WorkoutFilterActivity.Companion companion = WorkoutFilterActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntentForResult(companion.createIntent(activity, workoutFilter), 10, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * The plain launch: no animation override and no result. Methods that want a custom animation
     * call overridePendingTransition on the activity right after it.
     */
    public final void startIntent(Intent intent) {
        Activity activity = this.activity;
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Starts first, then calls applyTransition. The order matters because the animation override
     * only affects a launch already requested. A null animation leaves the system default.
     */
    public final void startIntentWithTransition(Intent intent, TransitionAnimation transitionAnimation) {
        Activity activity = this.activity;
        if (activity != null) {
            activity.startActivity(intent);
            applyTransition(transitionAnimation);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * Opens coach onboarding with the given email and password and a fade. Both must be non-null,
     * and email is checked first.
     */
    public final void openLogin(String email, String password) {
        if (email == null) {
            Intrinsics.checkNotNullParameter(null, "email");
            throw null;
        } else if (password != null) {
            CoachOnboardingActivity.Companion companion = CoachOnboardingActivity.companion;
            Activity activity = this.activity;
            if (activity != null) {
                startIntent(companion.createIntent(activity, email, password));
                Activity activity2 = this.activity;
                if (activity2 != null) {
                    activity2.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "password");
            throw null;
        }
    }

    /**
     * Calls startActivityForResult on the activity directly with code 15, so no transition is
     * applied. coachProfile is passed to the factory without a null check.
     */
    public final void openProfessionalProfileEditor(CoachProfile coachProfile) {
        ProfessionalProfileEditorActivity.Companion companion = ProfessionalProfileEditorActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            Intent intent = companion.createIntent(activity, coachProfile);
            Activity activity2 = this.activity;
            if (activity2 != null) {
                activity2.startActivityForResult(intent, 15);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Null means no override, which is how startIntentForResult callers that pass null keep the
     * default animation. Otherwise the enum supplies the enter and exit animation resources.
     */
    public final void applyTransition(TransitionAnimation transitionAnimation) {
        if (transitionAnimation != null) {
            Activity activity = this.activity;
            if (activity != null) {
                activity.overridePendingTransition(transitionAnimation.getEnterAnim(), transitionAnimation.getExitAnim());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
    }

    public final void openBrideDex(CoachProfile coachProfile, boolean isAssigned, ActivityOptionsCompat activityOptionsCompat, ArrayList<Long> assignedCoachesIds) {
        if (coachProfile != null) {
            if (assignedCoachesIds != null) {
                BrideDexActivity.Companion companion = BrideDexActivity.Companion;
                Activity activity = this.activity;
                if (activity != null) {
                    Intent newIntent = companion.newIntent(activity, coachProfile, isAssigned, assignedCoachesIds);
                    // With options, the bundle carries the transition, and
                    // overridePendingTransition(0, 0) removes the window animation so it does not
                    // play alongside. Without options the usual push from the right applies.
                    if (activityOptionsCompat != null) {
                        Activity activity2 = this.activity;
                        if (activity2 != null) {
                            activity2.startActivity(newIntent, activityOptionsCompat.toBundle());
                            Activity activity3 = this.activity;
                            if (activity3 != null) {
                                activity3.overridePendingTransition(0, 0);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    startIntentWithTransition(newIntent, TransitionAnimation.PUSH_IN_FROM_RIGHT);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            Intrinsics.checkNotNullParameter(null, "assignedCoachesIds");
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "coachProfile");
        throw null;
    }

    /**
     * requestCode identifies the launch in the activity's onActivityResult. Codes are reused
     * across related screens (1 for the activity browser, 4 for the planner, 25 for workouts, 27
     * for schedule and club detail), so the code alone cannot tell those callers apart.
     */
    public final void startIntentForResult(Intent intent, int requestCode, TransitionAnimation transitionAnimation) {
        Activity activity = this.activity;
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
            applyTransition(transitionAnimation);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * checkInMode is forwarded to the generator's factory. The screen starts with no animation
     * override and no request code.
     */
    public final void openQrCodeGenerator(boolean checkInMode) {
        QrCodeGeneratorActivity.Companion companion = QrCodeGeneratorActivity.companion;
        Activity activity = this.activity;
        if (activity != null) {
            startIntent(companion.createIntent(activity, checkInMode));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * The weights and the day are required. Started for result under code 25 with a push, like the
     * other workout screens.
     */
    public final void openScheduleWorkout(List<BodyWeight> userWeights, Timestamp timestamp, long workoutId) {
        if (userWeights != null) {
            if (timestamp != null) {
                ScheduleWorkoutActivity.Companion companion = ScheduleWorkoutActivity.Companion;
                Activity activity = this.activity;
                if (activity != null) {
                    startIntentForResult(companion.createIntent(activity, userWeights, timestamp, workoutId), 25, TransitionAnimation.PUSH_IN_FROM_RIGHT);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            } else {
                Intrinsics.checkNotNullParameter(null, "startDate");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "userWeights");
            throw null;
        }
    }

    /**
     * Mask 1 makes the default wrapper replace the 0 with the active user's id from userDetails.
     */
    public final void openOwnProfile() {
        openUserProfile$default(this, 0, 1);
    }

    /**
     * Mask 2 keeps scheduleId and sets the day to now. The wrapper also sends users with employee
     * clubs to the web view schedule.
     */
    public final void openScheduleForDate(String scheduleId) {
        openSchedule$default(this, scheduleId, null, 2);
    }

    /** The selected client's workouts: the workout browser from today. */
    public final void openClientWorkouts() {
        // Uses the current time as the start day and returns under code 25.
        openWorkoutForDay(Timestamp.now());
    }

    /** The selected client's training planner. */
    public final void openClientPlanner() {
        openTrainingPlanner();
    }

    /** The diary on the given day. */
    public final void openDiary(Timestamp timestamp) {
        openDiary(false, timestamp, null);
    }

    /** The activity browser for the day; the source and plan day keep the interface defaults. */
    public static void openActivityBrowser(ActivityNavigator navigator, Timestamp day, ActivitySource source, Integer dayIndex, int defaults) {
        // Forwards the defaults mask unchanged to the interface's static helper, so the bit
        // meanings are those of app.presentation.navigation.Navigator.openActivityBrowser.
        app.presentation.navigation.Navigator.openActivityBrowser(navigator, day, source, dayIndex, defaults);
    }
}
