/*
 * Queries club_feature for one club and maps every matching row to a ClubFeature through
 * CursorToListMapper.
 */
package app.client.core.data.domain.database.groups;

import android.database.Cursor;

import app.db.query.CursorToListMapper;
import app.db.query.task.QueryTask;
import club.dorroro.ClubFeature;
import club.dorroro.ClubFeatureMapper;

import h2.i;

import java.util.List;

import rx.SingleSubscriber;

/** Reads a club's stored features (club_feature rows). */
public class GroupService {

    public i<List<ClubFeature>> loadFeatures(final long clubId) {
        return new QueryTask<Cursor>() {
            @Override
            public Cursor execute() {
                // The club id is bound as a query argument; every row for that club is returned,
                // in no set order.
                return database.rawQuery("SELECT * FROM club_feature WHERE club_id = ?", new String[]{String.valueOf(clubId)});
            }

            @Override
            public void deliver(Cursor cursor, SingleSubscriber<? super Cursor> subscriber) {
                // Hands the cursor on unchanged for the list mapper to read.
                subscriber.onSuccess(cursor);
            }
        }.toObservable().b(new CursorToListMapper<ClubFeature>(new ClubFeatureMapper()));
    }
}
