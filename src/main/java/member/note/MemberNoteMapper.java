/*
 * Converts MemberNote between cursor rows, ContentValues, JSON models and MemberNoteItem.
 * fromCursor and toContentValues share column names and keep times as milliseconds. convertAll
 * reads JSON times as seconds and takes the club from the app's stored primary club id. Every path
 * builds notes through the MemberNote constructor, so its null checks and id normalizing apply to
 * all of them.
 */
package member.note;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.virtuagym.structure.domain.api.coach.note.jsonmodel.MemberNoteJsonModel;

import app.core.AppPreferences;
import app.fitness.base.VelratoAppBase;
import app.workout.model.DataUtils;
import app.workout.model.DatabaseConverter;
import app.fitness.units.Timestamp;
import app.note.body.MemberNoteItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MemberNoteMapper extends DatabaseConverter implements DatabaseConverter.ListMapper, DatabaseConverter.ModelHolder<MemberNote>, DatabaseConverter.CursorMapper, DatabaseConverter.JsonRequestMapper<MemberNoteItem, MemberNote> {
    /**
     * Passes noteId and memberId, not _id or localMemberId, together with the text, type, creation
     * time and deleted flag.
     */
    public MemberNoteItem toItem(MemberNote memberNote) {
        if (memberNote != null) {
            return new MemberNoteItem(memberNote.noteId, memberNote.memberId, memberNote.noteText, memberNote.noteType, memberNote.timestamp, memberNote.deleted);
        }
        Intrinsics.checkNotNullParameter(null, "memberNote");
        throw null;
    }

    @Override
    public Object fromCursor(Cursor cursor) {
        if (cursor != null) {
            // Both times are stored as milliseconds, matching toContentValues.
            Timestamp timestamp = Timestamp.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")));
            Timestamp timestampModified = Timestamp.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow("modified")));
            // An id read as 0 becomes null in the constructor.
            Long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
            Long noteId = cursor.getLong(cursor.getColumnIndexOrThrow("note_id"));
            Long localMemberId = cursor.getLong(cursor.getColumnIndexOrThrow("local_member_id"));
            Long memberId = cursor.getLong(cursor.getColumnIndexOrThrow("member_id"));
            long clubId = cursor.getLong(cursor.getColumnIndexOrThrow("club_id"));
            String noteText = cursor.getString(cursor.getColumnIndexOrThrow("note_text"));
            Intrinsics.checkExpressionValueIsNotNull(noteText, "getString(cursor, MemberNoteTable.NOTE_TEXT)");
            String noteType = cursor.getString(cursor.getColumnIndexOrThrow("note_type"));
            Intrinsics.checkExpressionValueIsNotNull(noteType, "getString(cursor, MemberNoteTable.NOTE_TYPE)");
            // The avatar may be null. Text, type and author name are checked and throw when null.
            String fromUserAvatar = cursor.getString(cursor.getColumnIndexOrThrow("from_user_avatar"));
            String fromUserName = cursor.getString(cursor.getColumnIndexOrThrow("from_user_name"));
            Intrinsics.checkExpressionValueIsNotNull(fromUserName, "getString(cursor, MemberNoteTable.FROM_USER_NAME)");
            // fromUserId is not normalized, so a stored 0 stays 0 instead of becoming null.
            Long fromUserId = Long.valueOf(cursor.getLong(cursor.getColumnIndexOrThrow("from_user_id")));
            Intrinsics.checkExpressionValueIsNotNull(timestampModified, "timestampModified");
            // deleted and dirty come back as stored, so a note marked dirty stays dirty across a
            // reload.
            return new MemberNote(id, noteId, localMemberId, memberId, clubId, timestamp, noteText, noteType, fromUserAvatar, fromUserName, fromUserId, timestampModified, DataUtils.getBoolean(cursor, "deleted"), DataUtils.getBoolean(cursor, "dirty"));
        }
        Intrinsics.checkNotNullParameter(null, "cursor");
        throw null;
    }

    public ContentValues toContentValues(MemberNote memberNote) {
        if (memberNote != null) {
            ContentValues contentValues = new ContentValues();
            Long id = memberNote.id;
            // _id and note_id are left out when unset, instead of being written as null.
            if (id != null) {
                contentValues.put("_id", Long.valueOf(id.longValue()));
            }
            Long noteId = memberNote.noteId;
            if (noteId != null) {
                contentValues.put("note_id", Long.valueOf(noteId.longValue()));
            }
            // Member ids are written even when null.
            contentValues.put("local_member_id", memberNote.localMemberId);
            contentValues.put("member_id", memberNote.memberId);
            contentValues.put("club_id", Long.valueOf(memberNote.clubId));
            Timestamp timestamp = memberNote.timestamp;
            if (timestamp != null) {
                contentValues.put("timestamp", Long.valueOf(timestamp.getMillis()));
            }
            contentValues.put("note_text", memberNote.noteText);
            contentValues.put("note_type", memberNote.noteType);
            contentValues.put("from_user_avatar", memberNote.fromUserAvatar);
            contentValues.put("from_user_name", memberNote.fromUserName);
            contentValues.put("from_user_id", memberNote.fromUserId);
            // For notes built by convertAll, this writes the millis of Timestamp.fromSeconds(0),
            // that is 0.
            contentValues.put("modified", Long.valueOf(memberNote.modified.getMillis()));
            contentValues.put("deleted", Boolean.valueOf(memberNote.deleted));
            contentValues.put("dirty", Boolean.valueOf(memberNote.dirty));
            return contentValues;
        }
        Intrinsics.checkNotNullParameter(null, "memberNote");
        throw null;
    }

    @Override
    public List convertAll(List list) {
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                MemberNoteJsonModel memberNoteJsonModel = (MemberNoteJsonModel) list.get(i);
                if (memberNoteJsonModel != null) {
                    // JSON times are in seconds, e.g. 1500 becomes 1,500,000 milliseconds when
                    // toContentValues later writes it.
                    Timestamp timestamp = Timestamp.fromSeconds(memberNoteJsonModel.timestamp);
                    // The club id comes from the primary club in the app preferences, read once
                    // per note, and not from the JSON.
                    AppPreferences prefs = VelratoAppBase.prefs;
                    Intrinsics.checkExpressionValueIsNotNull(prefs, "VelratoAppBase.prefs");
                    long clubId = prefs.getPrimaryClubId();
                    String noteText = memberNoteJsonModel.note_text;
                    Intrinsics.checkExpressionValueIsNotNull(noteText, "jsonModel.note_text");
                    String noteType = memberNoteJsonModel.note_type;
                    Intrinsics.checkExpressionValueIsNotNull(noteType, "jsonModel.note_type");
                    String fromUserName = memberNoteJsonModel.from_user_name;
                    Intrinsics.checkExpressionValueIsNotNull(fromUserName, "jsonModel.from_user_name");
                    // The constructor rejects a null modified time, so notes from JSON get the
                    // time of zero seconds.
                    Timestamp timestampModified = Timestamp.fromSeconds(0L);
                    Intrinsics.checkExpressionValueIsNotNull(timestampModified, "Timestamp.fromSeconds(0)");
                    // No _id, no local member id, and dirty set to false, so a note taken from
                    // JSON has no local changes.
                    arrayList.add(new MemberNote(null, memberNoteJsonModel.note_id, null, memberNoteJsonModel.member_id, clubId, timestamp, noteText, noteType, memberNoteJsonModel.from_user_avatar, fromUserName, memberNoteJsonModel.from_user_id, timestampModified, memberNoteJsonModel.deleted, false));
                } else {
                    Intrinsics.checkNotNullParameter(null, "jsonModel");
                    throw null;
                }
            }
            return arrayList;
        }
        Intrinsics.checkNotNullParameter(null, "jsonModels");
        throw null;
    }
}
