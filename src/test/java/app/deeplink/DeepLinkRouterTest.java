/*
 * Checks the club app's deep links end to end. For each path, the clubapp URI first resolves
 * through the manifest to HomeActivity. A DeepLinkRouter, built by router() on a plain Activity,
 * then handles it, and the test checks the class of the next started activity and that this target
 * resolves in the manifest. A portal web link opens a web page screen with an autologin URL. A
 * second test shows that a stored primary club switches the pro link to the club's pro platform.
 */
package app.deeplink;

import app.core.BaseApplication;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.club.ClubFeatureFlags;
import app.profile.store.UserProfile;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementActivity;
import velrato.android.common.structure.presentation.screen.pro.features.view.ProFeaturesActivity;
import velrato.android.common.structure.presentation.screen.webpage.view.WebPageActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.view.ActivityBrowserActivity;
import velrato.android.virtuagym.structure.presentation.screen.challenge.detail.view.ChallengeDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.challenge.overview.ChallengeOverviewActivity;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.ClubDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.club.finder.view.PrideRelActivity;
import velrato.android.virtuagym.structure.presentation.screen.coachfinder.norleto.view.NorleToActivity;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewActivity;
import velrato.android.virtuagym.structure.presentation.screen.cytalix.view.CytaLixActivity;
import velrato.android.virtuagym.structure.presentation.screen.diary.overview.view.DiaryActivity;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.view.GroupDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.view.GroupOverviewActivity;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.UserProfileActivity;
import velrato.android.virtuagym.structure.presentation.screen.progress.graphdetail.view.FitnessProgressTrackerDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.qrcodegenerator.view.QrCodeGeneratorActivity;
import velrato.android.virtuagym.structure.presentation.screen.scanner.QrCaptureActivity;
import velrato.android.virtuagym.structure.presentation.screen.schedule.detail.view.ScheduleEventDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.settings.main.view.SettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view.StreamItemDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.syrerio.show.view.CheckInBarcodesActivity;
import velrato.android.virtuagym.structure.presentation.screen.webpage.video.VideoWebPageActivity;
import velrato.android.virtuagym.ui.pro.TorviLioPlatformActivity;

/** A club app link opens the home screen, whose router opens the screen each link path names. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRouterTest {

    @Test
    public void eachLinkPathOpensItsScreen() {
        // The club picker flag is enabled for every link in the loop. commit() writes it
        // synchronously before routing starts.
        BaseApplication.preferences.prefs.edit().putBoolean("feature.enable_club_picker", true).commit();
        // A LinkedHashMap keeps the listed order, and each path is also the assertion message, so
        // a failure names the link.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("/fitness/progresstracker/weight", FitnessProgressTrackerDetailActivity.class);
        screens.put("/fitness/writepost", CytaLixActivity.class);
        screens.put("/fitness/group", GroupOverviewActivity.class);
        screens.put("/fitness/group/5", GroupDetailActivity.class);
        screens.put("/fitness/challenge", ChallengeOverviewActivity.class);
        screens.put("/fitness/challenge/3", ChallengeDetailActivity.class);
        screens.put("/fitness/user/9", UserProfileActivity.class);
        // This test stores no primary club, so the pro link opens the pro features screen. The
        // second test covers the primary-club case.
        screens.put("/fitness/torvilio", ProFeaturesActivity.class);
        // Both the dated activity path and the month calendar path open the diary.
        screens.put("/fitness/activity/date/2024-01-02", DiaryActivity.class);
        // The query string is part of the key, so it is parsed into the URI as well.
        screens.put("/fitness/activity/search?q=squat", ActivityBrowserActivity.class);
        screens.put("/fitness/calendar/month", DiaryActivity.class);
        screens.put("/fitness/club/finder/service/1,2", PrideRelActivity.class);
        screens.put("/fitness/club/openinghours", ClubDetailActivity.class);
        screens.put("/fitness/club/7/schedule/55", ScheduleEventDetailActivity.class);
        // appointment_schedule and myservices both open WebPageActivity.
        screens.put("/fitness/club/appointment_schedule", WebPageActivity.class);
        screens.put("/fitness/club/barcode", CheckInBarcodesActivity.class);
        screens.put("/fitness/club/qrcheckin", QrCodeGeneratorActivity.class);
        screens.put("/fitness/myservices", WebPageActivity.class);
        screens.put("/fitness/mydevices", ConnectionOverviewActivity.class);
        screens.put("/fitness/qrscanner", QrCaptureActivity.class);
        screens.put("/fitness/message/4", StreamItemDetailActivity.class);
        screens.put("/fitness/achievement/2", AchievementActivity.class);
        screens.put("/fitness/settings", SettingsActivity.class);
        screens.put("/fitness/fitness-on-demand", VideoWebPageActivity.class);
        screens.put("/fitness/coachfinder", NorleToActivity.class);

        for (Map.Entry<String, Class<?>> link : screens.entrySet()) {
            Uri uri = Uri.parse("clubapp://app.clubapp.example" + link.getKey());
            // The VIEW intent with CATEGORY_BROWSABLE is resolved through the package manager with
            // flags 0.
            ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(new Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE), 0);
            assertNotNull(link.getKey(), handler);
            // Every path resolves to HomeActivity. Choosing the target screen is left to the
            // router below.
            assertEquals(HomeActivity.class.getName(), handler.activityInfo.name);

            // A new plain Activity per link means getNextStartedActivity returns only the intent
            // this link started.
            Activity home = Robolectric.buildActivity(Activity.class).get();
            DeepLinkRouter router = router(home);
            router.handleDeepLink(uri);

            Intent started = Shadows.shadowOf(home).getNextStartedActivity();
            assertEquals(link.getKey(), link.getValue().getName(), started.getComponent().getClassName());
            // The started intent must also resolve, so each target screen is declared in the
            // manifest.
            assertNotNull(link.getKey(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(started, 0));
        }
        Activity home = Robolectric.buildActivity(Activity.class).get();
        // A portal https link with path /classes.
        router(home).handleDeepLink(Uri.parse("https://fitnessportal.example/classes"));
        Intent portalPage = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), portalPage.getComponent().getClassName());
        // The path is URL-encoded into the redirect parameter ("/" becomes %2F) after the default
        // domain's autologin page.
        assertEquals("http://" + RuntimeEnvironment.getApplication().getString(velrato.android.virtuagym.pro.ryu.R.string.default_domain)
                + "/autologin?&redirect=%2Fclasses", portalPage.getStringExtra("extra_url"));
    }

    @Test
    public void theProLinkOpensTheClubsProPlatformForAClubMember() {
        // With profile.primary_club set to 7, the same torvilio path opens
        // TorviLioPlatformActivity instead of ProFeaturesActivity.
        BaseApplication.preferences.prefs.edit().putLong("profile.primary_club", 7L).commit();
        Activity home = Robolectric.buildActivity(Activity.class).get();

        router(home).handleDeepLink(Uri.parse("clubapp://app.clubapp.example/fitness/torvilio"));

        assertEquals(TorviLioPlatformActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds a router by assigning fields directly. The navigator starts screens from the given
     * activity. One UserProfile object serves both as the navigator's userDetails and as the
     * router's timeProvider, and ClubFeatureFlags is the data store.
     */
    private static DeepLinkRouter router(Activity activity) {
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = activity;
        navigator.userDetails = new UserProfile();
        DeepLinkRouter router = new DeepLinkRouter();
        router.context = activity;
        router.screen = navigator;
        router.timeProvider = navigator.userDetails;
        router.dataStore = new ClubFeatureFlags();
        return router;
    }
}
