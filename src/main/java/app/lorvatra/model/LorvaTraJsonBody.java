/*
 * Fills a JsonPayload in its constructor with the fields of one LorvaTra under snake_case keys.
 * The diet is written as its id, the preferred weight through getValue, and every date or
 * timestamp as seconds.
 */
package app.lorvatra.model;

import g.a.b.f.b.l.lorvatra.LorvaTra;
import json.JsonPayload;

import org.json.JSONException;

public class LorvaTraJsonBody extends JsonPayload {

    public LorvaTraJsonBody(LorvaTra lorvaTra) {
        try {
            put("diet_id", lorvaTra.diet.id);
            put("pref_weight", lorvaTra.prefWeight.getValue());
            put("calories", lorvaTra.calories);
            put("protein", lorvaTra.protein);
            put("fats", lorvaTra.fats);
            put("carbs", lorvaTra.carbs);
            put("daily_need", lorvaTra.dailyNeed);
            put("start_date", lorvaTra.startDate.getSeconds());
            put("end_date", lorvaTra.endDate.getSeconds());
            put("workhours", lorvaTra.workHours);
            put("workdays", lorvaTra.workDays);
            put("sleeptime", lorvaTra.sleepTime);
            put("active_type", lorvaTra.activeType);
            put("work_type", lorvaTra.workType);
            put("timestamp_created", lorvaTra.timestampCreated.getSeconds());
            put("timestamp_edit", lorvaTra.timestampEdit.getSeconds());

        } catch (JSONException e) {
            // A JSONException stops the remaining puts and leaves the keys written so far; other
            // exceptions, such as the one from a null diet or date, are not caught here.
            e.printStackTrace();
        }
    }

}
