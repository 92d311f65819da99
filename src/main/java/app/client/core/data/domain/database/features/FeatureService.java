/*
 * Queries custom_home_screen_settings for one club, maps the rows through
 * CustomHomeScreenSettingsMapper and keeps the first match.
 */
package app.client.core.data.domain.database.features;

import android.database.Cursor;

import app.db.query.CursorToListMapper;
import app.db.query.task.QueryTask;
import club.welteren.custom.CustomHomeScreenSettings;
import club.welteren.custom.CustomHomeScreenSettingsMapper;

import h2.i;

import java.util.List;

import rx.SingleSubscriber;

/** Reads a club's stored custom home screen settings; null when the club has none. */
public class FeatureService {

    /**
     * When several rows share the club id, only the first one mapped is emitted and the rest are
     * dropped; no rows gives null.
     */
    public i<CustomHomeScreenSettings> loadHomeScreenSettings(final long clubId) {
        return new QueryTask<Cursor>() {
            @Override
            public Cursor execute() {
                // The club id goes in as a bound argument string rather than being spliced into
                // the SQL.
                return database.rawQuery("SELECT * FROM custom_home_screen_settings WHERE club_id = ?", new String[]{String.valueOf(clubId)});
            }

            @Override
            public void deliver(Cursor cursor, SingleSubscriber<? super Cursor> subscriber) {
                // Passes the open cursor on unchanged; the list mapper after it does the reading.
                subscriber.onSuccess(cursor);
            }
        }.toObservable().b(new CursorToListMapper<CustomHomeScreenSettings>(new CustomHomeScreenSettingsMapper()))
                .b(list -> ((List<CustomHomeScreenSettings>) list).isEmpty() ? null : ((List<CustomHomeScreenSettings>) list).get(0));
    }
}
