/*
 * Converts club goals between three forms: JSON models from the server, ContentValues rows for
 * writing, and cursor rows for reading back. The ContentValues and cursor sides share the six
 * column names, including ord for the order. convertAll needs userDetails to be set beforehand,
 * because the clubId of every goal comes from that profile rather than from the JSON model.
 */
package club.tallevik;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.common.structure.domain.api.clubgoal.ClubGoalJsonModel;

import app.ui.dialog.setting.CollectionUtils;
import app.workout.model.DataUtils;
import app.workout.model.DatabaseConverter;

import app.profile.store.UserProfile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ClubGoalMapper extends DatabaseConverter
        implements DatabaseConverter.JsonModelConverter<ClubGoalJsonModel, ClubGoal>,
        DatabaseConverter.ContentValuesConverter<ClubGoal>, DatabaseConverter.CursorConverter {
    /**
     * Must be assigned before convertAll is given a non-empty list. The check runs per element, so
     * an empty list converts fine while this field is unset.
     */
    public UserProfile userDetails;

    public ContentValues toContentValues(ClubGoal clubGoal) {
        if (clubGoal == null) {
            Intrinsics.checkNotNullParameter(null, "clubGoal");
            throw null;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("club_id", Long.valueOf(clubGoal.clubId));
        contentValues.put("goal_id", Long.valueOf(clubGoal.goalId));
        contentValues.put("technical_value", clubGoal.technicalValue);
        // enabled is put as a Boolean and read back through DataUtils.getBoolean rather than a
        // plain cursor getter.
        contentValues.put("enabled", Boolean.valueOf(clubGoal.enabled));
        contentValues.put("name", clubGoal.goalName);
        contentValues.put("ord", Long.valueOf(clubGoal.order));
        return contentValues;
    }

    @Override
    public Object fromCursor(Cursor cursor) {
        if (cursor == null) {
            Intrinsics.checkNotNullParameter(null, "cursor");
            throw null;
        }
        long clubId = cursor.getLong(cursor.getColumnIndexOrThrow("club_id"));
        long goalId = cursor.getLong(cursor.getColumnIndexOrThrow("goal_id"));
        String technicalValue = cursor.getString(cursor.getColumnIndexOrThrow("technical_value"));
        // A NULL technical_value or name in the row fails here with an exception, since ClubGoal
        // requires both to be non-null.
        Intrinsics.checkNotNull(technicalValue, "getString(cursor, TECHNICAL_VALUE)");
        boolean enabled = DataUtils.getBoolean(cursor, "enabled");
        String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        Intrinsics.checkNotNull(name, "getString(cursor, NAME)");
        return new ClubGoal(clubId, goalId, technicalValue, enabled, name, cursor.getLong(cursor.getColumnIndexOrThrow("ord")));
    }

    @Override
    public List<ClubGoal> convertAll(List<ClubGoalJsonModel> list) {
        if (list == null) {
            Intrinsics.checkNotNullParameter(null, "jsonModels");
            throw null;
        }
        // The initial capacity from sizeOrDefault only sizes the allocation; the result holds
        // exactly one goal per input model.
        Collection arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
        for (ClubGoalJsonModel clubGoalJsonModel : list) {
            if (clubGoalJsonModel != null) {
                UserProfile userProfile = this.userDetails;
                if (userProfile != null) {
                    // With no try around it, a goal whose technical value or name is null aborts
                    // the whole conversion, unlike the credit mapper, which skips such models.
                    arrayList.add(new ClubGoal(userProfile.getMemberId(), clubGoalJsonModel.getGoalId(), clubGoalJsonModel.getTechnicalValue(), clubGoalJsonModel.getEnabled(), clubGoalJsonModel.getName(), clubGoalJsonModel.getOrder()));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                    throw null;
                }
            } else {
                Intrinsics.checkNotNullParameter(null, "jsonModel");
                throw null;
            }
        }
        return CollectionsKt.toMutableList(arrayList);
    }
}
