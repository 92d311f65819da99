/*
 * Builds the rows of the custom home screen from club settings: a header from the primary club
 * preferences, a tile for each enabled club feature, and a banner row. HomeScreenItemsMapper calls
 * these and sets hasBanners afterwards. clubFeatures, userDetails and context must be set before
 * createFeatureItems runs; a missing one makes it throw where it is first read.
 */
package app.fitness.clubbanner.data;

import android.content.Context;

import velrato.android.virtuagym.pro.ryu.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.club.ClubFeatureFlags;
import static app.core.BaseApplication.AppPreferences;
import app.profile.store.UserProfile;
import app.theme.color.PrimaryColor;
import app.workout.model.Gender;

import k1.w.c.Intrinsics;

import y1.f.a.b.k.o.a2_2;
import y1.f.a.b.k.o.h0;
import com.google.android.gms.vision.barcode.BarcodeDetector;

public final class HomeScreenItemFactory {
	public PrimaryColor primaryColor;
	public ClubFeatureFlags clubFeatures;
	public UserProfile userDetails;
	public Context context;
	public HomeBannerSource bannerSource;
	public boolean hasBanners;

	public final int getDefaultBackground() {
		// Returns the resource id of the bundled default background drawable.
		return R.drawable.chs_default_background;
	}

	public final float getBackgroundOpacity() {
		return 0.8f;
	}

	public final HomeScreenHeaderItem createHeaderItem() {
		String headerType = AppPreferences.prefs.getString("primary_club.header_background_type", "");
		String logo = AppPreferences.prefs.getString("primary_club.logo", "");
		Intrinsics.a(logo, "prefs.getString(VelratoP\u2026FS_PRIMARY_CLUB_LOGO, \"\")");
		String logoBackground = AppPreferences.prefs.getString("primary_club.logo_bg", "");
		HomeScreenHeaderItem.BackgroundType.Lookup lookup = HomeScreenHeaderItem.BackgroundType.Companion;
		Intrinsics.a(headerType, "headerType");
		HomeScreenHeaderItem.BackgroundType type = lookup.fromType(headerType);
		return new HomeScreenHeaderItem(logo, logoBackground, type);
	}

	public final List<CustomHomeScreenItemsDependencies> createFeatureItems() {
		// Tiles are appended in a fixed order: activities, workouts, calendar, schedule, club,
		// membership, progress, challenges, scanner. Each appears only when its condition holds,
		// so the list may be empty.
		List<CustomHomeScreenItemsDependencies> items = new ArrayList<>();
		String str = "clubFeatures";
		ClubFeatureFlags clubFeatureFlags = clubFeatures;
		if (clubFeatureFlags == null) {
			Intrinsics.b(str);
			throw null;
		}
		if (clubFeatureFlags.hasActivities()) {
			items.add(createItem(R.string.activities, R.drawable.default_chs_exercises, "clubapp://app.clubapp.example/fitness/activity/search"));
		}
		clubFeatureFlags = clubFeatures;
		if (clubFeatureFlags == null) {
			Intrinsics.b(str);
			throw null;
		}
		if (clubFeatureFlags.hasWorkouts()) {
			items.add(createItem(R.string.workouts, R.drawable.default_chs_workouts, "clubapp://app.clubapp.example/fitness/workout"));
		}
		clubFeatureFlags = clubFeatures;
		if (clubFeatureFlags == null) {
			Intrinsics.b(str);
			throw null;
		}
		// The calendar tile is gated by hasActivities, the same flag as the activities tile, so
		// both appear or neither does.
		if (clubFeatureFlags.hasActivities()) {
			items.add(createItem(R.string.calendar, R.drawable.default_chs_calendar, "clubapp://app.clubapp.example/fitness/calendar"));
		}
		UserProfile userProfile = userDetails;
		if (userProfile == null) {
			Intrinsics.b("userDetails");
			throw null;
		}
		// Schedule, club and membership tiles are offered to premium users only; the club and
		// membership tiles come together when club info is not hidden.
		if (userProfile.isPremium()) {
			clubFeatureFlags = clubFeatures;
			if (clubFeatureFlags == null) {
				Intrinsics.b(str);
				throw null;
			}
			if (clubFeatureFlags.hasSchedule()) {
				items.add(createItem(R.string.schedule, R.drawable.default_chs_schedule, "clubapp://app.clubapp.example/fitness/club/schedule"));
			}
			clubFeatureFlags = clubFeatures;
			if (clubFeatureFlags == null) {
				Intrinsics.b(str);
				throw null;
			}
			if (!clubFeatureFlags.isClubInfoHidden()) {
				items.add(createItem(R.string.club, R.drawable.default_chs_clubinfo, "clubapp://app.clubapp.example/fitness/club"));
				int id = R.string.membership;
				// The female account icon is the default; only Gender.MALE switches to the male
				// one, so any other or unset gender gets the female icon.
				int gender = R.drawable.default_chs_myclubaccount_f;
				UserProfile userProfile2 = userDetails;
				if (userProfile2 == null) {
					Intrinsics.b("userDetails");
					throw null;
				}
				if (userProfile2.getGender() == Gender.MALE) {
					gender = R.drawable.default_chs_myclubaccount_m;
				}
				items.add(createItem(id, gender, "clubapp://app.clubapp.example/fitness/myservices"));
			}
		}
		clubFeatureFlags = clubFeatures;
		if (clubFeatureFlags == null) {
			Intrinsics.b(str);
			throw null;
		}
		if (clubFeatureFlags.hasProgress()) {
			items.add(createItem(R.string.progress, R.drawable.default_chs_progress, "clubapp://app.clubapp.example/fitness/progresstracker"));
		}
		clubFeatureFlags = clubFeatures;
		if (clubFeatureFlags == null) {
			Intrinsics.b(str);
			throw null;
		}
		if (clubFeatureFlags.hasChallenges()) {
			items.add(createItem(R.string.challenges, R.drawable.default_chs_challenges, "clubapp://app.clubapp.example/fitness/challenge"));
		}
		Context context = this.context;
		if (context == null) {
			Intrinsics.b("context");
			throw null;
		}
		// the scanner tile is only offered when the barcode detector can run on this device
		h0 detectorOptions = new h0();
		a2_2 nativeDetector = new a2_2(context, detectorOptions);
		BarcodeDetector detector = new BarcodeDetector(nativeDetector, null);
		Intrinsics.a(detector, "BarcodeDetector.Builder(context).build()");
		clubFeatureFlags = clubFeatures;
		if (clubFeatureFlags == null) {
			Intrinsics.b(str);
			throw null;
		}
		// Both the club flag and an operational detector are needed; hasScanner is checked first,
		// so isOperational is asked only when the club has the scanner.
		if (clubFeatureFlags.hasScanner() && detector.isOperational()) {
			items.add(createItem(R.string.scanner, R.drawable.default_chs_scanner, "clubapp://app.clubapp.example/fitness/qrscanner"));
		}
		return items;
	}

	public final BannerListItem createBannerItem(List<Banner> banners) {
		return new BannerListItem(k1.s.g_2.b((Collection) banners));
	}

	/**
	 * The tile takes its localized title from context, plus the link and drawable. Its other
	 * arguments are passed as null or false, and a missing context throws instead.
	 */
	public final CustomHomeScreenItemsDependencies createItem(int titleRes, int drawableRes, String link) {
		Context context = this.context;
		if (context != null) {
			return new CustomHomeScreenItemsDependencies(context.getString(titleRes), null, null, link, null, false, null, drawableRes, 118);
		}
		Intrinsics.b("context");
		throw null;
	}
}
