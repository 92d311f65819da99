package app.club.settings;

import android.content.ContentValues;

import app.api.banner.repository.BannerRepository;
import app.club.settings.repository.ClubSettingsRepository;
import app.db.banner.sync.BannerSyncFunction;
import app.db.query.task.CountTask;
import club.velverex.ClubAppSettings;
import club.welteren.custom.CustomHomeScreenSettingsMapper;
import navigation.item.db.NavigationItemMapper;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItem;

import java.util.List;

/**
 * Written for this build (the club sync's part no file of the first commit holds): the club's
 * custom home screen, its settings and tiles (club/mine/mobile_app/settings) and its banners
 * (content_banners), stored where the custom home screen reads them (the primary club's settings also in
 * the preferences the home screen reads its look from).
 */
public class ClubHomeScreenDownload {
    public ClubSettingsRepository settings;
    public BannerRepository banners;
    public BannerSyncFunction bannerStore;

    public rx.Single<?> download() {
        return settings.get().flatMap(this::store).flatMap(stored -> banners.fetchBanners().flatMap(list -> (rx.Single<?>) bannerStore.call(list)));
    }

    /** Each club's settings replace its stored ones; its tiles replace its stored tiles. */
    private rx.Single<Integer> store(final List<ClubAppSettings> clubs) {
        return new CountTask() {
            @Override
            public int countRows() {
                int rows = 0;
                for (ClubAppSettings club : clubs) {
                    if (club.customHomeScreen != null) {
                        database.replace("custom_home_screen_settings", null, new CustomHomeScreenSettingsMapper().toContentValues(club.customHomeScreen));
                        if (club.clubId == app.core.BaseApplication.preferences.getPrimaryClubId()) {
                            new ClubSettingsWriter().saveCustomHomeScreen(club.customHomeScreen);
                        }
                    }
                    database.delete("navigation_item", "club_id = ?", new String[]{String.valueOf(club.clubId)});
                    for (NavigationItem item : club.navigationItems) {
                        ContentValues row = new NavigationItemMapper().toContentValues(item);
                        rows += database.insert("navigation_item", null, row) > 0 ? 1 : 0;
                    }
                }
                return rows;
            }
        }.toObservable();
    }
}
