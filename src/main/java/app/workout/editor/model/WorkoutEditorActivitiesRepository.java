/*
 * Loads a plan's activities from the local database and groups them by position for the editor.
 * loadActivitiesByPlan joins activity instances with their definitions, runs the query, turns rows
 * into items through cursorMapper and passes the list to groupByPosition. definitionColumn and
 * instanceColumn qualify every column with its table name.
 */
package app.workout.editor.model;

import app.activity.sync.ActivityInstanceTable;
import app.db.activitydefinition.ActivityDefinitionTable;
import app.db.query.CursorToListMapper;
import app.db.query.SqlQueryBuilder;
import app.ui.adapter.ListItem;
import app.util.CommonUtils;
import rx.Single;
import rx.functions.Func1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class WorkoutEditorActivitiesRepository {
    /**
     * Must be assigned before loadActivitiesByPlan runs; it is handed to CursorToListMapper to
     * build an item from each row.
     */
    public WorkoutEditorItemCursorMapper cursorMapper;

    public Single<LinkedHashMap<Integer, List<ListItem>>> loadActivitiesByPlan(long localId) {
        ActivityInstanceTable.COMPANION.getActdefId();
        String instanceJoinColumn = instanceColumn("actdefid");
        ActivityDefinitionTable.Companion.getActdefid();
        // Joins each instance to its definition on actdefid; both sides are qualified because the
        // column exists in both tables.
        String joinPredicate = instanceJoinColumn + " = " + definitionColumn("actdefid");
        SqlQueryBuilder query = new SqlQueryBuilder();
        String[] columns = new String[7];
        // Takes all instance columns plus the definition's name, id, thumbnail, equipment, pro
        // flag and activity type.
        columns[0] = instanceColumn("*");
        ActivityDefinitionTable.Companion.getName();
        columns[1] = definitionColumn("name");
        ActivityDefinitionTable.Companion.getActdefid();
        columns[2] = definitionColumn("actdefid");
        ActivityDefinitionTable.Companion.getThumbnail();
        columns[3] = definitionColumn("thumbnail");
        ActivityDefinitionTable.Companion.getEquipment();
        columns[4] = definitionColumn("equipment");
        ActivityDefinitionTable.Companion.getPro();
        columns[5] = definitionColumn("pro");
        ActivityDefinitionTable.Companion.getActivityType();
        columns[6] = definitionColumn("activitytype");
        query.selectColumns(columns);
        ActivityInstanceTable.COMPANION.getTableName();
        ActivityDefinitionTable.Companion.getTableName();
        String[] tables = {"actinst", "activitydef"};
        query.appendClause("FROM");
        query.appendColumns(tables);
        query.where(joinPredicate);
        ActivityInstanceTable.COMPANION.getElraLorLocalId();
        // Keeps only this plan's instances that have no timestamp and are not flagged deleted
        // (deleted = 0).
        query.and(instanceColumn("plan_definition_local_id"));
        query.equalTo(Long.valueOf(localId));
        ActivityInstanceTable.COMPANION.getTimestamp();
        query.and(instanceColumn("timestamp"));
        query.isNull();
        ActivityInstanceTable.COMPANION.getDeleted();
        query.and(instanceColumn("deleted"));
        query.equalTo(Integer.valueOf(0));
        String[] ordering = new String[2];
        ActivityInstanceTable.COMPANION.getDayId();
        // Sorting by day, then by ord, means groupByPosition sees day ids in ascending order (they
        // are the positions with WorkoutEditorItemCursorMapper) and the activities of a day in ord
        // order.
        ordering[0] = instanceColumn("dayid") + " ASC";
        ActivityInstanceTable.COMPANION.getOrd();
        ordering[1] = instanceColumn("ord") + " ASC";
        query.appendClause("ORDER BY");
        query.appendColumns(ordering);
        return CommonUtils.runQuery(query.build())
                .b(new CursorToListMapper(cursorMapper))
                .b(new Func1() {
                    @Override
                    public Object call(Object list) {
                        // The cast assumes every mapped row implements PositionedItem; otherwise
                        // reading the list in groupByPosition throws ClassCastException.
                        return groupByPosition((List<PositionedItem>) list);
                    }
                });
    }

    public final String definitionColumn(String str) {
        ActivityDefinitionTable.Companion.getTableName();
        return "activitydef." + str;
    }

    public final String instanceColumn(String str) {
        ActivityInstanceTable.COMPANION.getTableName();
        // e.g. instanceColumn("dayid") gives "actinst.dayid", and definitionColumn works the same
        // way with "activitydef.".
        return "actinst." + str;
    }

    /**
     * Keeps input order for keys (first appearance) and within each list: positions 2, 2, 5, 2 for
     * items a to d give {2=[a, b, d], 5=[c]}; an empty list gives an empty map.
     */
    public final LinkedHashMap<Integer, List<ListItem>> groupByPosition(List<PositionedItem> list) {
        LinkedHashMap<Integer, List<ListItem>> groupedActivities = new LinkedHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            PositionedItem activity = list.get(i);
            int position = activity.getPosition();
            List<ListItem> list2 = new ArrayList<>();
            if (groupedActivities.containsKey(position)) {
                list2 = groupedActivities.get(position);
            }
            list2.add(activity);
            groupedActivities.put(position, list2);
        }
        return groupedActivities;
    }
}
