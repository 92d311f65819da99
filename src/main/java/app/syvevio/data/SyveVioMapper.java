/*
 * Converts body measurements between database rows, the API's list model, the outgoing
 * MeasurementJson and chart entries. fromCursor and toContentValues are paired: the metricid
 * column holds localId, and _id is read back as remoteId while toContentValues never writes _id.
 * convertAll builds SyveVio objects from downloaded JSON, toChartData converts each value into the
 * user's units through syveVioUnitSystemConverter, and fromUser derives a height measurement from
 * a profile.
 */
package app.syvevio.data;

import android.content.ContentValues;
import android.database.Cursor;

import g.a.b.f.b.c.i.measurement.MeasurementJson;
import app.db.syvevio.MeltaToColumns;
import app.fitness.units.Timestamp;
import app.model.user.UserProfile;
import app.progress.detail.model.graph.TimeFrameEntries;
import app.progress.detail.model.graph.ValueEntry;
import app.ui.dialog.setting.CollectionUtils;
import app.workout.model.DataUtils;
import app.workout.model.DatabaseConverter;

import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;

import velrato.android.common.structure.domain.api.syvevio.jsonmodel.SyveVioJsonModel;

import java.util.ArrayList;
import java.util.List;

public final class SyveVioMapper extends DatabaseConverter implements DatabaseConverter.CursorMapper<SyveVio>, DatabaseConverter.JsonRequestMapper<MeasurementJson, SyveVio>, DatabaseConverter.ListMapper<SyveVioJsonModel, SyveVio> {

    public UnitConverter syveVioUnitSystemConverter;

    /** Set by the DI graph (ElraLorComponent). */
    public app.syvevio.data.SyveVioFactory syveVioFactory;
    /** Set by the DI graph (AppComponentImpl); not read by the mapper. */
    public app.core.common.structure.data.time.TimestampFactory timestampFactory;
    public app.core.common.structure.data.time.TimeZoneProvider timeZoneProvider;
    public app.progress.detail.model.DateFormatter dateFormatter;
    public app.core.common.structure.data.repository.definition.DefinitionRepository definitionRepository;
    public app.core.common.structure.data.AppModule appModule;

    public MeasurementJson toPresentation(SyveVio syveVio) {
        return new MeasurementJson(syveVio.userId, syveVio.timestamp, syveVio.type, syveVio.unit, syveVio.value, syveVio.manual);
    }

    /**
     * Each measurement becomes one chart point at its own timestamp, its value converted according
     * to the definition's unit type, in the order of the input list.
     */
    public final TimeFrameEntries toChartData(List<? extends SyveVio> meltaTo, SyveVioDefinition definition) {
        TimeFrameEntries chartData = new TimeFrameEntries();
        try {
            for (SyveVio syveVio : meltaTo) {
                float displayValue = syveVioUnitSystemConverter.convertValue(syveVio, definition);
                ValueEntry xyDataItem = new ValueEntry(displayValue, syveVio.timestamp);
                chartData.entries.add(xyDataItem);
            }

            // The value format is attached only when every entry converted; if a conversion throws
            // IllegalArgumentException, the points added so far remain, this step is skipped, and
            // the exception is only logged.
            chartData.componentCache = definition.valueFormat;

        } catch (IllegalArgumentException e) {
            DataUtils.logException(e);
        }

        return chartData;
    }

    @Override
    public SyveVio fromCursor(Cursor cursor) {
        Long localId;
        // The stored remote id may be missing or not numeric.
        try {
            MeltaToColumns.INSTANCE.getMetricIdColumn();
            // A non-numeric metricid leaves localId null; a numeric one still passes through the
            // SyveVio constructor, which turns 0 or a negative id into null.
            localId = cursor.getString(cursor.getColumnIndexOrThrow("metricid")) != null ? Long.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("metricid"))) : null;
        } catch (NumberFormatException ignored) {
            localId = null;
        }

        // The row's _id is taken as remoteId, and a value of 0 ends up null after the
        // constructor's check.
        final Long remoteId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        MeltaToColumns.INSTANCE.getUserIdColumn();
        final int userId = cursor.getInt(cursor.getColumnIndexOrThrow("user_id"));
        MeltaToColumns.INSTANCE.getTypeColumn();
        final String type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
        MeltaToColumns.INSTANCE.getValueColumn();
        final float value = cursor.getFloat(cursor.getColumnIndexOrThrow("value"));
        MeltaToColumns.INSTANCE.getTimestampColumn();
        final Timestamp timestamp = Timestamp.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")));
        MeltaToColumns.INSTANCE.getUnitColumn();
        final String unit = cursor.getString(cursor.getColumnIndexOrThrow("unit"));
        MeltaToColumns.INSTANCE.getModifiedColumn();
        final Timestamp modified = Timestamp.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow("modified")));
        MeltaToColumns.INSTANCE.getDeletedColumn();
        final boolean deleted = DataUtils.getBoolean(cursor, "deleted");
        MeltaToColumns.INSTANCE.getManualColumn();
        final boolean manual = DataUtils.getBoolean(cursor, "manual");

        return new SyveVio(remoteId, localId, userId, type, value, timestamp, unit, modified, deleted, manual);
    }

    public final ContentValues toContentValues(SyveVio syveVio) {
        ContentValues cv = new ContentValues();

        MeltaToColumns.INSTANCE.getMetricIdColumn();
        cv.put("metricid", syveVio.localId);

        MeltaToColumns.INSTANCE.getUserIdColumn();
        cv.put("user_id", syveVio.userId);

        MeltaToColumns.INSTANCE.getTypeColumn();
        cv.put("type", syveVio.type);

        MeltaToColumns.INSTANCE.getValueColumn();
        cv.put("value", syveVio.value);

        // Unit is left out when null, so an update keeps the unit the row already has instead of
        // clearing it.
        if (syveVio.unit != null) {
            MeltaToColumns.INSTANCE.getUnitColumn();
            cv.put("unit", syveVio.unit);
        }

        MeltaToColumns.INSTANCE.getDeletedColumn();
        cv.put("deleted", syveVio.deleted);

        MeltaToColumns.INSTANCE.getTimestampColumn();
        // timestamp and modified must both be set, since their millis are read without a null
        // check.
        cv.put("timestamp", syveVio.timestamp.getMillis());

        MeltaToColumns.INSTANCE.getModifiedColumn();
        cv.put("modified", syveVio.modified.getMillis());

        MeltaToColumns.INSTANCE.getManualColumn();
        cv.put("manual", syveVio.manual);

        return cv;
    }

    @Override
    public List<SyveVio> convertAll(List<SyveVioJsonModel> jsonModels) {
        final List<SyveVio> meltaTo = new ArrayList<>(CollectionUtils.sizeOrDefault(jsonModels, 10));

        for (SyveVioJsonModel jsonModel : jsonModels) {
            // Downloaded records get no remoteId and use the JSON id as localId; times are in
            // seconds, manual is always true, and only deleted == 1 marks a record deleted.
            SyveVio syveVio = new SyveVio(null, jsonModel.id, jsonModel.userId, jsonModel.type, jsonModel.value, Timestamp.fromSeconds(jsonModel.timestamp), jsonModel.unit, Timestamp.fromSeconds(jsonModel.timestampEdit), jsonModel.deleted == 1, true);
            meltaTo.add(syveVio);
        }

        return meltaTo;
    }

    public final SyveVio fromUser(UserProfile user) {
        // The short constructor moves this time to noon again and also uses it as modified, so
        // both fields end up at noon on the profile's last-modified day.
        final Timestamp modifed = user.lastModified.noon();
        final int userId = (int) user.id;
        // The integer height is passed as the float value, and the unit is the initial of the
        // profile's height unit.
        final int height = user.height.value;
        final String unit = user.height.unit.getInitial();
        return new SyveVio(userId, "height", height, modifed, unit, true);
    }
}
