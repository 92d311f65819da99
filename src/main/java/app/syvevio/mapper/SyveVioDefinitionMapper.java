/*
 * Converts body-metric definitions between three forms: database rows, JSON models and
 * ContentValues for writing rows. An unsupported unit type makes a single conversion fail, as
 * InvalidCursorException for rows or InvalidJsonModelException for JSON. convertAll logs such JSON
 * failures and drops the failing item, keeping the rest. The two flag fields are stored as
 * integers 1 or 0.
 */
package app.syvevio.mapper;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.common.structure.data.api.jsonModel.InvalidJsonModelException;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel.SyveVioDefinitionJsonModel;
import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;

import app.workout.model.DataUtils;
import app.workout.model.DatabaseConverter;
import app.meltato.db.definition.SyveVioDefinitionTable;
import app.util.step.NumberStep;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SyveVioDefinitionMapper implements DatabaseConverter.CursorMapper<SyveVioDefinition>, DatabaseConverter.ListMapper, DatabaseConverter.ModelHolder<SyveVioDefinition> {
    @Override
    public SyveVioDefinition fromCursor(Cursor cursor) throws InvalidCursorException {
        if (cursor == null) {
            Intrinsics.checkNotNullParameter(null, "cursor");
            throw null;
        }
        try {
            SyveVioDefinitionTable.Companion.getTYPE();
            String type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
            SyveVioDefinitionTable.Companion.getNAME();
            String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            SyveVioDefinitionTable.Companion.getUNIT_TYPE();
            // An unknown unit_type integer throws UnsupportedUnitType, which is caught below and
            // rethrown as the cursor exception.
            SyveVioDefinition.UnitType unitTypeByInt = SyveVioDefinition.UnitType.getUnitTypeByInt(cursor.getInt(cursor.getColumnIndexOrThrow("unit_type")));
            Intrinsics.checkExpressionValueIsNotNull(unitTypeByInt, "UnitType.getUnitTypeByIn\u2026or, Companion.UNIT_TYPE))");
            SyveVioDefinitionTable.Companion.getUNIT_METRIC();
            String unitMetric = cursor.getString(cursor.getColumnIndexOrThrow("unit_metric"));
            SyveVioDefinitionTable.Companion.getUNIT_IMPERIAL();
            String unitImperial = cursor.getString(cursor.getColumnIndexOrThrow("unit_imperial"));
            SyveVioDefinitionTable.Companion.getORD();
            int ord = cursor.getInt(cursor.getColumnIndexOrThrow("ord"));
            SyveVioDefinitionTable.Companion.getMAX();
            int max = cursor.getInt(cursor.getColumnIndexOrThrow("max"));
            SyveVioDefinitionTable.Companion.getINCREMENT();
            // The stored float step is turned back into a NumberStep. toContentValues writes that
            // float from stepSize.
            NumberStep increment = NumberStep.create(cursor.getFloat(cursor.getColumnIndexOrThrow("increment")));
            Intrinsics.checkExpressionValueIsNotNull(increment, "Increment.getIncrementBy\u2026or, Companion.INCREMENT))");
            SyveVioDefinitionTable.Companion.getPRO_ONLY();
            boolean proOnly = DataUtils.getBoolean(cursor, "pro_only");
            SyveVioDefinitionTable.Companion.getREAD_ONLY();
            boolean readOnly = DataUtils.getBoolean(cursor, "read_only");
            return new SyveVioDefinition(type, name, unitTypeByInt, unitMetric, unitImperial, ord, max, increment, proOnly, readOnly);
        } catch (SyveVioDefinition.UnitType.UnsupportedUnitType e) {
            e.printStackTrace();
            throw new InvalidCursorException(e);
        }
    }

    /**
     * Any throwable raised here, including the InvalidJsonModelException, leaves this method
     * unchanged even though none is declared. Callers that must catch the checked exception use
     * the pattern in convertAll.
     */
    public SyveVioDefinition fromJsonModel(SyveVioDefinitionJsonModel syveVioDefinitionJsonModel) {
        try {
            if (syveVioDefinitionJsonModel == null) {
                Intrinsics.checkNotNullParameter(null, "jsonModel");
                throw null;
            }
            try {
                SyveVioDefinition.UnitType unitTypeByInt = SyveVioDefinition.UnitType.getUnitTypeByInt(syveVioDefinitionJsonModel.unitType);
                Intrinsics.checkExpressionValueIsNotNull(unitTypeByInt, "UnitType.getUnitTypeByInt(type)");
                NumberStep increment = NumberStep.create(syveVioDefinitionJsonModel.increment);
                Intrinsics.checkExpressionValueIsNotNull(increment, "Increment.getIncrementByValue(increment)");
                // The flags are true only for exactly 1. A proOnly of 0, 2 or -1 gives false.
                SyveVioDefinition syveVioDefinition = new SyveVioDefinition(syveVioDefinitionJsonModel.type, syveVioDefinitionJsonModel.name, unitTypeByInt, syveVioDefinitionJsonModel.unitMetric, syveVioDefinitionJsonModel.unitImperial, syveVioDefinitionJsonModel.ord, syveVioDefinitionJsonModel.max, increment, syveVioDefinitionJsonModel.proOnly == 1, syveVioDefinitionJsonModel.readOnly == 1);
                return syveVioDefinition;
            } catch (SyveVioDefinition.UnitType.UnsupportedUnitType e) {
                throw new InvalidJsonModelException(e);
            }
        } catch (Throwable throwable) {
            // sneakyThrow throws by itself, so this throw is never reached. Having a return value
            // lets the compiler accept the statement as the end of the method.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A null definition throws a NullPointerException naming "syveVioDefinition". Every column is
     * filled on each call.
     */
    public ContentValues toContentValues(SyveVioDefinition syveVioDefinition) {
        if (syveVioDefinition == null) {
            Intrinsics.checkNotNullParameter(null, "syveVioDefinition");
            throw null;
        }
        ContentValues values = new ContentValues();
        SyveVioDefinitionTable.Companion.getTYPE();
        values.put("type", syveVioDefinition.key);
        SyveVioDefinitionTable.Companion.getNAME();
        values.put("name", syveVioDefinition.name);
        SyveVioDefinitionTable.Companion.getUNIT_TYPE();
        SyveVioDefinition.UnitType unitType = syveVioDefinition.unitType;
        Intrinsics.checkExpressionValueIsNotNull(unitType, "syveVioDefinition.unitType");
        // The enum is stored as its integer value, which fromCursor turns back with
        // getUnitTypeByInt.
        values.put("unit_type", Integer.valueOf(unitType.getValue()));
        SyveVioDefinitionTable.Companion.getUNIT_METRIC();
        values.put("unit_metric", syveVioDefinition.abbreviation);
        SyveVioDefinitionTable.Companion.getUNIT_IMPERIAL();
        values.put("unit_imperial", syveVioDefinition.description);
        SyveVioDefinitionTable.Companion.getORD();
        values.put("ord", Integer.valueOf(syveVioDefinition.position));
        SyveVioDefinitionTable.Companion.getMAX();
        values.put("max", Integer.valueOf(syveVioDefinition.iconResId));
        SyveVioDefinitionTable.Companion.getINCREMENT();
        NumberStep numberStep = syveVioDefinition.valueFormat;
        Intrinsics.checkExpressionValueIsNotNull(numberStep, "syveVioDefinition.increment");
        values.put("increment", Float.valueOf(numberStep.stepSize));
        SyveVioDefinitionTable.Companion.getPRO_ONLY();
        // Booleans become 1 for true and 0 for false, matching the 1 test used for JSON models.
        values.put("pro_only", Integer.valueOf(syveVioDefinition.isRequired ? 1 : 0));
        SyveVioDefinitionTable.Companion.getREAD_ONLY();
        values.put("read_only", Integer.valueOf(syveVioDefinition.isVisible ? 1 : 0));
        return values;
    }

    @Override
    public List convertAll(List list) {
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Reset on every pass, so a failed item cannot add the result of the item before
                // it.
                SyveVioDefinition syveVioDefinition = null;
                try {
                    // Lets the checked exception be caught although fromJsonModel does not declare it
                    if (false) {
                        throw (InvalidJsonModelException) null;
                    }
                    // A non-model element throws ClassCastException and a null element throws
                    // NullPointerException. Neither is caught here, so either ends the whole
                    // conversion.
                    syveVioDefinition = fromJsonModel((SyveVioDefinitionJsonModel) it.next());
                } catch (InvalidJsonModelException e) {
                    DataUtils.logException(e);
                }
                if (syveVioDefinition != null) {
                    arrayList.add(syveVioDefinition);
                }
            }
            return arrayList;
        }
        Intrinsics.checkNotNullParameter(null, "jsonModels");
        throw null;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
