/*
 * Queries club_dalvomex for the row matching the club and the stored user id, and maps it to a
 * ClubMember.
 */
package app.client.core.data.domain.database.status;

import android.database.Cursor;

import app.core.BaseApplication;
import app.db.query.task.QueryTask;
import club.dalvomex.db.ClubMember;
import club.dalvomex.db.ClubMemberMapper;

import h2.i;

import rx.SingleSubscriber;

/** Reads the signed-in user's membership of a club (club_dalvomex row); null when there is none. */
public class StatusService {

    public i<ClubMember> loadMember(final long clubId) {
        return new QueryTask<Cursor>() {
            @Override
            public Cursor execute() {
                // The user id comes from preferences when the query runs, not when loadMember is
                // called.
                return database.rawQuery("SELECT * FROM club_dalvomex WHERE club_id = ? AND user_id = ?",
                        new String[]{String.valueOf(clubId), String.valueOf(BaseApplication.preferences.getUserId())});
            }

            @Override
            public void deliver(Cursor cursor, SingleSubscriber<? super Cursor> subscriber) {
                // Passes the cursor on unchanged, so the mapping step below owns it and must close
                // it.
                subscriber.onSuccess(cursor);
            }
        }.toObservable().b(cursor -> {
            try {
                // Only the first row is mapped; no row gives null. The finally block closes the
                // cursor even if mapping throws.
                return ((Cursor) cursor).moveToFirst() ? (ClubMember) new ClubMemberMapper().fromCursor((Cursor) cursor) : null;
            } finally {
                ((Cursor) cursor).close();
            }
        });
    }
}
