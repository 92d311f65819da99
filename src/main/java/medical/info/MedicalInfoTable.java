/*
 * Converts MedicalInfo between cursor rows, ContentValues for writing rows and lists of JSON
 * models, and wraps it in a MedicalInfoItem. fromCursor and toContentValues use the same literal
 * column names, so a row written by one reads back through the other. Every entry is built through
 * the MedicalInfo constructor, which turns ids that are not positive and zero timestamps into
 * null.
 */
package medical.info;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.virtuagym.structure.domain.api.coach.medical.jsonmodel.MedicalInfoJsonModel;

import app.workout.model.DataUtils;
import app.workout.model.DatabaseConverter;
import app.fitness.units.Timestamp;
import app.ui.dialog.setting.CollectionUtils;
import app.medical.body.MedicalInfoItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MedicalInfoTable extends DatabaseConverter implements DatabaseConverter.ListMapper, DatabaseConverter.ModelHolder<MedicalInfo>, DatabaseConverter.JsonRequestMapper<MedicalInfoItem, MedicalInfo>, DatabaseConverter.CursorMapper {
    @Override
    public Object fromCursor(Cursor cursor) {
        if (cursor != null) {
            Long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
            String guid = cursor.getString(cursor.getColumnIndexOrThrow("guid"));
            // A stored 0 becomes null in the constructor, e.g. member_id 0 gives memberId null.
            Long localMemberId = cursor.getLong(cursor.getColumnIndexOrThrow("local_member_id"));
            Long memberId = cursor.getLong(cursor.getColumnIndexOrThrow("member_id"));
            long clubId = cursor.getLong(cursor.getColumnIndexOrThrow("club_id"));
            String type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
            // type and value must not be null in the row; this check throws otherwise.
            Intrinsics.checkExpressionValueIsNotNull(type, "getString(cursor, TYPE)");
            String value = cursor.getString(cursor.getColumnIndexOrThrow("value"));
            Intrinsics.checkExpressionValueIsNotNull(value, "getString(cursor, VALUE)");
            // deleted and dirty are restored from the row, so an entry changed locally stays dirty
            // after a reload.
            return new MedicalInfo(id, guid, localMemberId, memberId, clubId, type, value, Timestamp.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow("timestamp_created"))), Timestamp.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow("timestamp_edit"))), Timestamp.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow("timestamp_end_date"))), DataUtils.getBoolean(cursor, "deleted"), DataUtils.getBoolean(cursor, "dirty"));
        }
        Intrinsics.checkNotNullParameter(null, "cursor");
        throw null;
    }

    public MedicalInfoItem toItem(MedicalInfo medicalInfo) {
        if (medicalInfo != null) {
            return new MedicalInfoItem(medicalInfo);
        }
        Intrinsics.checkNotNullParameter(null, "medicalInfo");
        throw null;
    }

    public ContentValues toContentValues(MedicalInfo medicalInfo) {
        if (medicalInfo != null) {
            ContentValues contentValues = new ContentValues();
            Long id = medicalInfo.id;
            // _id is left out, rather than put as null, when the entry has no positive id.
            if (id != null) {
                contentValues.put("_id", Long.valueOf(id.longValue()));
            }
            contentValues.put("guid", medicalInfo.guid);
            // Null ids and timestamps are put as null values instead of being omitted.
            contentValues.put("local_member_id", medicalInfo.localId);
            contentValues.put("member_id", medicalInfo.memberId);
            contentValues.put("club_id", Long.valueOf(medicalInfo.clubId));
            contentValues.put("type", medicalInfo.type);
            contentValues.put("value", medicalInfo.value);
            Timestamp timestampCreated = medicalInfo.timestampCreated;
            // Stays null unless an end date exists.
            Long endDateMillis = null;
            contentValues.put("timestamp_created", timestampCreated != null ? Long.valueOf(timestampCreated.getMillis()) : null);
            Timestamp timestampEdit = medicalInfo.timestampEdit;
            contentValues.put("timestamp_edit", timestampEdit != null ? Long.valueOf(timestampEdit.getMillis()) : null);
            Timestamp timestampEndDate = medicalInfo.timestampEndDate;
            if (timestampEndDate != null) {
                endDateMillis = Long.valueOf(timestampEndDate.getMillis());
            }
            contentValues.put("timestamp_end_date", endDateMillis);
            // Booleans go in as Boolean objects; fromCursor reads them back with
            // DataUtils.getBoolean.
            contentValues.put("deleted", Boolean.valueOf(medicalInfo.deleted));
            contentValues.put("dirty", Boolean.valueOf(medicalInfo.dirty));
            return contentValues;
        }
        Intrinsics.checkNotNullParameter(null, "medicalInfo");
        throw null;
    }

    @Override
    public List convertAll(List list) {
        if (list != null) {
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
            for (MedicalInfoJsonModel medicalInfoJsonModel : (List<MedicalInfoJsonModel>) list) {
                if (medicalInfoJsonModel != null) {
                    String type = medicalInfoJsonModel.type;
                    Intrinsics.checkExpressionValueIsNotNull(type, "jsonModel.type");
                    String value = medicalInfoJsonModel.value;
                    Intrinsics.checkExpressionValueIsNotNull(value, "jsonModel.value");
                    // JSON times are read here as milliseconds, whereas MemberNoteMapper reads its
                    // JSON times as seconds.
                    arrayList.add(new MedicalInfo(null, medicalInfoJsonModel.guid, null, medicalInfoJsonModel.memberId, medicalInfoJsonModel.clubId, type, value, Timestamp.fromMillis(medicalInfoJsonModel.timestampCreated), null, Timestamp.fromMillis(medicalInfoJsonModel.timestampEndDate), medicalInfoJsonModel.deleted, false));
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
