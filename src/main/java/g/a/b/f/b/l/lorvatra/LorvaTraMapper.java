/*
 * Converts plan records between server JSON models, local database rows and request bodies. JSON
 * lists become LorvaTra objects, toContentValues flattens a record into column values, and
 * fromCursor rebuilds a record from one cursor row. A diet is stored only by its id and is rebuilt
 * from the bundled diet resource on each read. The preferred weight is stored as a bare number
 * whose unit comes from the current metric setting. Dates are kept as seconds in both the JSON and
 * the table.
 */
package g.a.b.f.b.l.lorvatra;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.api.lorvatra.jsonmodel.LorvaTraJsonModel;

import app.core.BaseApplication;
import app.workout.model.DataUtils;
import app.workout.model.DatabaseConverter;
import app.fitness.units.Timestamp;
import app.fitness.units.WeightUnit;
import app.fitness.units.WeightValue;
import app.lorvatra.model.LorvaTraJsonBody;
import app.lorvatra.db.LorvaTraTable;

import java.util.ArrayList;
import java.util.List;

public class LorvaTraMapper extends DatabaseConverter implements DatabaseConverter.ListMapper<LorvaTraJsonModel, LorvaTra>, DatabaseConverter.JsonRequestMapper<LorvaTraJsonBody, LorvaTra>, DatabaseConverter.ModelHolder<LorvaTra>, DatabaseConverter.CursorMapper {
    /**
     * Builds one record per JSON model, in input order, with a null row id and dirty set to false.
     * Protein, fats and carbs are unboxed with intValue, so a null in any of them throws
     * NullPointerException. Each element makes Diet.loadDiet read the diet resource in full, and
     * an unknown diet id leaves diet null.
     */
    @Override
    public List<LorvaTra> convertAll(List<LorvaTraJsonModel> list) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            LorvaTraJsonModel lorvaTraJsonModel = list.get(i);
            arrayList.add(new LorvaTra(null, Long.valueOf(lorvaTraJsonModel.id), Integer.valueOf(lorvaTraJsonModel.userId), Diet.loadDiet(lorvaTraJsonModel.dietId), toWeight(lorvaTraJsonModel.prefWeight), lorvaTraJsonModel.calories, lorvaTraJsonModel.protein.intValue(), lorvaTraJsonModel.fats.intValue(), lorvaTraJsonModel.carbs.intValue(), lorvaTraJsonModel.dailyNeed, Timestamp.fromSeconds(lorvaTraJsonModel.startDate), Timestamp.fromSeconds(lorvaTraJsonModel.endDate), lorvaTraJsonModel.workHours, lorvaTraJsonModel.workDays, lorvaTraJsonModel.sleepTime, lorvaTraJsonModel.activeType, lorvaTraJsonModel.workType, false, Timestamp.fromSeconds(lorvaTraJsonModel.timestampCreated), Timestamp.fromSeconds(lorvaTraJsonModel.timestampEdit)));
        }
        return arrayList;
    }

    public LorvaTraJsonBody toJsonBody(LorvaTra lorvaTra) {
        return new LorvaTraJsonBody(lorvaTra);
    }

    /**
     * Writes one value per table column but leaves out the local row id dbId. id, diet, prefWeight
     * and the four timestamps are dereferenced, so each must be non-null; a record whose diet
     * failed to load cannot be written. Only the weight number is stored, not its unit.
     */
    public ContentValues toContentValues(LorvaTra lorvaTra) {
        ContentValues contentValues = new ContentValues();
        LorvaTraTable.getIdAlias();
        contentValues.put("id", Long.valueOf(lorvaTra.id.longValue()));
        LorvaTraTable.getDietId();
        contentValues.put("diet_id", lorvaTra.diet.id);
        LorvaTraTable.getUserId();
        contentValues.put("user_id", Integer.valueOf(lorvaTra.userId));
        LorvaTraTable.getPrefWeight();
        contentValues.put("pref_weight", Float.valueOf(lorvaTra.prefWeight.getValue()));
        LorvaTraTable.getCalories();
        contentValues.put("calories", Integer.valueOf(lorvaTra.calories));
        LorvaTraTable.getProtein();
        contentValues.put("protein", Integer.valueOf(lorvaTra.protein));
        LorvaTraTable.getFats();
        contentValues.put("fats", Integer.valueOf(lorvaTra.fats));
        LorvaTraTable.getCarbs();
        contentValues.put("carbs", Integer.valueOf(lorvaTra.carbs));
        LorvaTraTable.getDailyNeed();
        contentValues.put("daily_need", Integer.valueOf(lorvaTra.dailyNeed));
        LorvaTraTable.getStartDate();
        contentValues.put("start_date", Long.valueOf(lorvaTra.startDate.getSeconds()));
        LorvaTraTable.getEndDate();
        contentValues.put("end_date", Long.valueOf(lorvaTra.endDate.getSeconds()));
        LorvaTraTable.getWorkdays();
        contentValues.put("workdays", Integer.valueOf(lorvaTra.workDays));
        LorvaTraTable.getWorkhours();
        contentValues.put("workhours", Integer.valueOf(lorvaTra.workHours));
        LorvaTraTable.getSleeptime();
        contentValues.put("sleeptime", Integer.valueOf(lorvaTra.sleepTime));
        LorvaTraTable.getActiveType();
        contentValues.put("active_type", Integer.valueOf(lorvaTra.activeType));
        LorvaTraTable.getWorkType();
        contentValues.put("work_type", Integer.valueOf(lorvaTra.workType));
        LorvaTraTable.getDirty();
        // The flag is stored as an integer: true becomes 1 and false becomes 0.
        contentValues.put("dirty", Integer.valueOf(lorvaTra.dirty ? 1 : 0));
        LorvaTraTable.getTimestampCreated();
        contentValues.put("timestamp_created", Long.valueOf(lorvaTra.timestampCreated.getSeconds()));
        LorvaTraTable.getTimestampEdit();
        contentValues.put("timestamp_edit", Long.valueOf(lorvaTra.timestampEdit.getSeconds()));
        return contentValues;
    }

    /**
     * Reads the cursor's current row. getColumnIndexOrThrow throws IllegalArgumentException for a
     * column missing from the query, so the query must select every column read here, including
     * _id.
     */
    @Override
    public Object fromCursor(Cursor cursor) throws InvalidCursorException {
        LorvaTraTable.getDietId();
        // Only the diet id is stored, so the full diet is reloaded from the bundled resource for
        // each row. An id that is no longer in that resource gives a null diet.
        Diet diet = Diet.loadDiet(cursor.getString(cursor.getColumnIndexOrThrow("diet_id")));
        LorvaTraTable.getPrefWeight();
        WeightValue weight = toWeight(cursor.getFloat(cursor.getColumnIndexOrThrow("pref_weight")));
        LorvaTraTable.getIdColumn();
        // _id is the local row id, while id is the value carried over from the JSON model; both
        // are read as longs and boxed.
        Long dbId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        LorvaTraTable.getIdAlias();
        Long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
        LorvaTraTable.getUserId();
        Integer userId = cursor.getInt(cursor.getColumnIndexOrThrow("user_id"));
        LorvaTraTable.getCalories();
        int calories = cursor.getInt(cursor.getColumnIndexOrThrow("calories"));
        LorvaTraTable.getProtein();
        int protein = cursor.getInt(cursor.getColumnIndexOrThrow("protein"));
        LorvaTraTable.getFats();
        int fats = cursor.getInt(cursor.getColumnIndexOrThrow("fats"));
        LorvaTraTable.getCarbs();
        int carbs = cursor.getInt(cursor.getColumnIndexOrThrow("carbs"));
        LorvaTraTable.getDailyNeed();
        int dailyNeed = cursor.getInt(cursor.getColumnIndexOrThrow("daily_need"));
        LorvaTraTable.getStartDate();
        // Dates were written as seconds and are read back with getInt, then turned into Timestamp
        // values by fromSeconds.
        Timestamp startDate = Timestamp.fromSeconds(cursor.getInt(cursor.getColumnIndexOrThrow("start_date")));
        LorvaTraTable.getEndDate();
        Timestamp endDate = Timestamp.fromSeconds(cursor.getInt(cursor.getColumnIndexOrThrow("end_date")));
        LorvaTraTable.getWorkhours();
        int workHours = cursor.getInt(cursor.getColumnIndexOrThrow("workhours"));
        LorvaTraTable.getWorkdays();
        int workDays = cursor.getInt(cursor.getColumnIndexOrThrow("workdays"));
        LorvaTraTable.getSleeptime();
        int sleepTime = cursor.getInt(cursor.getColumnIndexOrThrow("sleeptime"));
        LorvaTraTable.getActiveType();
        int activeType = cursor.getInt(cursor.getColumnIndexOrThrow("active_type"));
        LorvaTraTable.getWorkType();
        int workType = cursor.getInt(cursor.getColumnIndexOrThrow("work_type"));
        LorvaTraTable.getDirty();
        // The 1 or 0 written by toContentValues is turned back into a boolean here.
        boolean dirty = DataUtils.getBoolean(cursor, "dirty");
        LorvaTraTable.getTimestampCreated();
        Timestamp timestampCreated = Timestamp.fromSeconds(cursor.getInt(cursor.getColumnIndexOrThrow("timestamp_created")));
        LorvaTraTable.getTimestampEdit();
        return new LorvaTra(dbId, id, userId, diet, weight, calories, protein, fats, carbs, dailyNeed, startDate, endDate, workHours, workDays, sleepTime, activeType, workType, dirty, timestampCreated, Timestamp.fromSeconds(cursor.getInt(cursor.getColumnIndexOrThrow("timestamp_edit"))));
    }

    @NonNull
    public final WeightValue toWeight(float f) {
        return new WeightValue(f, BaseApplication.preferences.isMetric() ? WeightUnit.KG : WeightUnit.LBS);
    }
}
