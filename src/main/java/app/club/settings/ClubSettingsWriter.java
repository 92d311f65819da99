/*
 * Copies a Club into the app's shared preferences as flat keys: club fields under "primary_club.",
 * the club id under "profile.primary_club", and one boolean per known feature under "feature.".
 * saveClub first clears the "primary_club." and "feature." groups, so keys that are not rewritten
 * end up absent rather than stale. String values go through putString, which skips null or empty
 * values, while ints and booleans are always written. Custom home screen values are written last,
 * into the same "primary_club." group.
 */
package app.club.settings;

import android.text.TextUtils;

import app.core.AppPreferences;
import app.core.BaseApplication;
import app.club.Club;
import club.dorroro.ClubFeature;
import club.dorroro.ClubFeatureType;
import club.welteren.custom.CustomHomeScreenSettings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.prefs.editor.common.CommonUtils;

public class ClubSettingsWriter implements SettingsWriter {

    /**
     * Expects club.items to be set, as ClubCombiner does through setItems before calling this.
     */
    public void saveClub(@NotNull Club club) {
        AppPreferences.clearWithPrefix(BaseApplication.preferences.prefs, "primary_club.");

        // This key is outside the cleared "primary_club." group, so the club id is overwritten
        // rather than removed first.
        CommonUtils.putLong(BaseApplication.preferences.prefs, "profile.primary_club", club.remoteId);
        // A null superclub id writes nothing, and because the group was just cleared the key stays
        // absent.
        if (club.superclubId != null) {
            CommonUtils.putLong(BaseApplication.preferences.prefs, "primary_club.superclub_id", club.superclubId);
        }
        // Through putString, a null or empty name leaves "primary_club.name" absent; the same
        // holds for each string written below.
        putString("primary_club.name", club.name);
        putString("primary_club.domain", club.domain);
        putString("primary_club.facebook_url", club.facebookPage);
        putString("primary_club.pro_link", club.proLink);
        putString("primary_club.logo", club.printLogo);
        putString("primary_club.logo_bg", club.logoBg);
        putString("primary_club.android_application_id", club.androidAppId);
        putString("primary_club.neo_health_affiliate_club_shop_link", club.affiliateShopLink);

        putString("primary_club.language", club.lang);
        putString("primary_club.country_code", club.countryCode);

        putString("primary_club.currency_sign", club.currency);

        // Ints and booleans are written unconditionally, so this club's values replace earlier
        // ones even when they are zero or false.
        CommonUtils.putInt(BaseApplication.preferences.prefs, "primary_club.gradient_start", club.gradientStart);
        CommonUtils.putInt(BaseApplication.preferences.prefs, "primary_club.gradient_end", club.gradientEnd);
        CommonUtils.putInt(BaseApplication.preferences.prefs, "primary_club.accent_color", club.accentColor);
        CommonUtils.putInt(BaseApplication.preferences.prefs, "primary_club.colour", club.colour);
        CommonUtils.putInt(BaseApplication.preferences.prefs, "primary_club.portal_group_id", club.portalGroupId);
        CommonUtils.putBoolean(BaseApplication.preferences.prefs, "primary_club.is_nonfitness", club.isNonfitness);
        CommonUtils.putBoolean(BaseApplication.preferences.prefs, "primary_club.is_freemium_coaching", club.isFreemiumCoaching);

        // Coach membership keys are either all written or all removed; the removals repeat what
        // the prefix clear already did for these "primary_club." keys.
        if (club.coachMembership != null) {
            CommonUtils.putString(BaseApplication.preferences.prefs, "primary_club.coach_app_membership_type", club.coachMembership.typeName);
            // The tier is the simple class name of whatever getType returns, not a field of the
            // membership.
            CommonUtils.putString(BaseApplication.preferences.prefs, "primary_club.coach_app_membership_tier", club.coachMembership.getType().getSimpleName());
            CommonUtils.putInt(BaseApplication.preferences.prefs, "primary_club.coach_app_membership_max_clients", club.coachMembership.maxClients);
        }
        else {
            CommonUtils.remove(BaseApplication.preferences.prefs, "primary_club.coach_app_membership_type");
            CommonUtils.remove(BaseApplication.preferences.prefs, "primary_club.coach_app_membership_tier");
            CommonUtils.remove(BaseApplication.preferences.prefs, "primary_club.coach_app_membership_max_clients");
        }

        // The earlier club's feature flags are replaced by this club's. Features with a null type,
        // and types without a case, are skipped.
        AppPreferences.clearWithPrefix(BaseApplication.preferences.prefs, "feature.");
        // Each feature writes its own key, so if two entries share a type the later entry's
        // enabled value wins; types never seen leave their key absent after the clear.
        for (ClubFeature feature : club.items) {
            final ClubFeatureType featureType = feature.featureType;

            if (featureType == null) {
                continue;
            }

            switch(featureType) {
                case PROGRESS_TRACKER:
                    putBoolean("feature.enable_progress_tracker", feature.enabled);
                    break;
                case COMMUNITY:
                    putBoolean("feature.enable_community", feature.enabled);
                    break;
                case CHALLENGES:
                    putBoolean("feature.enable_challenges", feature.enabled);
                    break;
                case TRAINING:
                    putBoolean("feature.enable_training", feature.enabled);
                    break;
                case PLAN_CREATION:
                    putBoolean("feature.enable_plan_creation", feature.enabled);
                    break;
                case PLATFORM_PLANS:
                    putBoolean("feature.enable_platform_plans", feature.enabled);
                    break;
                case CLUB_PLANS:
                    putBoolean("feature.enable_club_plans", feature.enabled);
                    break;
                case NEO_HEALTH_ONE:
                    putBoolean("feature.enable_neo_health_one", feature.enabled);
                    break;
                case NEO_HEALTH_ONYX:
                    putBoolean("feature.enable_neo_health_onyx", feature.enabled);
                    break;
                case NEO_HEALTH_GO:
                    putBoolean("feature.enable_neo_health_go", feature.enabled);
                    break;
                case NEO_HEALTH_PULSE:
                    putBoolean("feature.enable_neo_health_pulse", feature.enabled);
                    break;
                case CLUB_FINDER:
                    // This key, and the one for VIEW_CREDITS, does not follow the enum name, so
                    // readers must use these exact strings.
                    putBoolean("feature.enable_club_picker", feature.enabled);
                    break;
                case NUTRITION:
                    putBoolean("feature.enable_nutrition", feature.enabled);
                    break;
                case CUSTOM_HOME_SCREEN:
                    putBoolean("feature.enable_custom_homescreen", feature.enabled);
                    break;
                case CUSTOM_GOALS:
                    putBoolean("feature.enable_custom_goals", feature.enabled);
                    break;
                case COACHES_COACH_ALL:
                    putBoolean("feature.enable_coaches_coach_all_clients", feature.enabled);
                    break;
                case ACTIVITY_CALENDAR:
                    putBoolean("feature.enable_activity_calendar", feature.enabled);
                    break;
                case QR_CODES:
                    putBoolean("feature.enable_qrcodes", feature.enabled);
                    break;
                case TOUCH_APP:
                    putBoolean("feature.enable_touch_app", feature.enabled);
                    break;
                case COACH_FINDER:
                    putBoolean("feature.enable_coach_finder", feature.enabled);
                    break;
                case QUESTIONNAIRES:
                    putBoolean("feature.enable_questionnaires", feature.enabled);
                    break;
                case VIEW_CREDITS:
                    putBoolean("feature.clients_can_view_credits", feature.enabled);
                    break;
                case ADMINISTRATION_MODULE:
                    putBoolean("feature.enable_administration_module", feature.enabled);
                    break;
                case SCHEDULE:
                    putBoolean("feature.enable_schedule", feature.enabled);
                    break;
            }
        }

        // Home screen keys are written after the club fields; when the settings are null those
        // keys stay cleared.
        if (club.customHomeScreenSettings != null) {
            saveCustomHomeScreen(club.customHomeScreenSettings);
        }
    }

    /**
     * Writes the value as given, including false; unlike putString it never skips a value.
     */
    public void putBoolean(@NotNull String featureName, boolean value) {
        CommonUtils.putBoolean(BaseApplication.preferences.prefs, featureName, value);
    }

    /**
     * Skips null and empty strings via TextUtils.isEmpty, so a domain of "" leaves any earlier
     * value in place unless the key was cleared beforehand.
     */
    public final void putString(@NotNull String key, @Nullable String value) {
        if (!TextUtils.isEmpty(value)) {
            CommonUtils.putString(BaseApplication.preferences.prefs, key, value);
        }
    }

    /**
     * Called from saveClub after its prefix clear, so any string this method skips ends up absent
     * rather than keeping an older value.
     */
    public final void saveCustomHomeScreen(@NotNull CustomHomeScreenSettings settings) {
        putString("primary_club.welteren_background_color", settings.backgroundColor);
        putString("primary_club.horizontal_text_alignment", settings.horizontalTextAlignment);
        CommonUtils.putBoolean(BaseApplication.preferences.prefs, "primary_club.text_shadow_enabled", settings.textShadowEnabled);
        CommonUtils.putInt(BaseApplication.preferences.prefs, "primary_club.items_per_row", settings.itemsPerRow);
        putString("primary_club.welteren_items_shape", settings.homeScreenItemsShape);
        // Unlike putString, a null header type is stored as an empty string, so this key is always
        // present.
        CommonUtils.putString(BaseApplication.preferences.prefs, "primary_club.header_background_type", settings.headerBackgroundType == null ? "" : settings.headerBackgroundType);
        // A null flag is stored as false instead of being unboxed and throwing.
        CommonUtils.putBoolean(BaseApplication.preferences.prefs, "primary_club.use_background_image", settings.useBackgroundImage == null ? false : settings.useBackgroundImage);
        putString("primary_club.background_image", settings.backgroundImage);
        putString("primary_club.background_overlay_color", settings.backgroundOverlayColor);
        // A null opacity is stored as 1f, so this float key is always written.
        BaseApplication.preferences.prefs.edit().putFloat("primary_club.background_overlay_opacity", settings.backgroundOverlayOpacity == null ? 1f : settings.backgroundOverlayOpacity).apply();
        putString("primary_club.welteren_tile_border_color", settings.tileBorderColor);
    }
}
