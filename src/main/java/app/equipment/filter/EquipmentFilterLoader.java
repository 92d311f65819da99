/*
 * Converts a cursor of equipment rows into the option list for an equipment filter. Optional fixed
 * entries for all equipment and for no equipment come first, in that order. After them each
 * distinct equipment id follows once, sorted by its name. Rows whose id cell holds several
 * comma-separated ids are split, and each id is paired with the matching part of the name.
 */
package app.equipment.filter;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import app.workout.model.DataUtils;
import app.filter.equipment.data.EquipmentFilterItem;
import app.res.strings.StringIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Func1;

public class EquipmentFilterLoader implements Func1 {
    public final Context context;
    public final String nameColumn, idColumn;
    public final boolean includeAll, includeNone;

    public EquipmentFilterLoader(Context context, String nameColumn, String idColumn, boolean includeAll, boolean includeNone) {
        this.context = context;
        this.nameColumn = nameColumn;
        this.idColumn = idColumn;
        this.includeAll = includeAll;
        this.includeNone = includeNone;
    }

    public Object call(Object argument) {
        Cursor cursor = (Cursor) argument;

        List<EquipmentFilterItem> options = new ArrayList<>();

        if (includeAll) {
            options.add(new EquipmentFilterItem("all_equipment", this.context.getString(StringIds.activitysearch_filter_equipment_all)));
        }
        if (this.includeNone) {
            options.add(new EquipmentFilterItem("without_equipment", this.context.getString(StringIds.activitysearch_filter_equipment_none)));
        }

        Map<String, String> reversemap = new HashMap<>();  // id to name, sorted by name value below, not by id

        // Rows with a null or empty id are skipped; if an id repeats, the name from the later row
        // wins.
        while (cursor.moveToNext()) {

            String name = cursor.getString(cursor.getColumnIndexOrThrow(this.nameColumn));
            String id = cursor.getString(cursor.getColumnIndexOrThrow(this.idColumn));

            if (TextUtils.isEmpty(id))
                continue;

            // Both separators must appear after the first character; e.g. id "3,7" with name
            // "Dumbbell, Kettlebell" maps 3 to Dumbbell and 7 to Kettlebell.
            if (id.indexOf(',') > 0 && name.indexOf(", ") > 0) {
                // has combos, like "Dumbbell, Kettlebell" and (potentially) matching id records
                String[] namesPart = name.split(", ");

                String[] idList = id.split(",");

                for (int i = 0; i < idList.length; i++) {
                    // If there are more ids than name parts, each extra id throws an index error
                    // that is logged and skipped, so that id gets no entry.
                    try {
                        reversemap.put(idList[i], namesPart[i]);
                    } catch (Exception e) {
                        DataUtils.logException(e);
                    }
                }
            } else {
                reversemap.put(id, name);
            }
        }
        cursor.close();

        // sort the equipment by name
        List<Map.Entry<String, String>> list = new ArrayList<>(reversemap.entrySet());
        // compareTo orders names by character code, so the sort is case-sensitive; the fixed
        // entries stay ahead because they were added first.
        Collections.sort(list, (a, b) -> {
            return a.getValue().compareTo(b.getValue());
        });

        for (Map.Entry<String, String> entry : list) {

            String id = entry.getKey();
            String name = entry.getValue();

            options.add(new EquipmentFilterItem(id, name));
        }
        return options;
    }
}
