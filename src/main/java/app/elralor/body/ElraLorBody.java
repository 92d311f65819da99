package app.elralor.body;

import app.activity.exerciselog.ActivityInstanceMapper;
import app.activity.exerciselog.ExerciseLogEntry;
import app.goal.Goal;

import json.JsonPayload;

import org.json.JSONArray;
import org.json.JSONException;

import velrato.android.common.structure.domain.model.elralor.Difficulty;

import java.util.List;

/**
 * The plan definition sent to plan/definition, under the keys the plan JSON model reads
 * (name, goal, difficulty, description: the typed subtitle, act_days). Start time, the image
 * (the draft's description) and tags have no key there and are not sent.
 */
public class ElraLorBody extends JsonPayload {

    public ElraLorBody(String title, Goal category, Difficulty difficulty, long startTime, String subtitle,
                       List<String> tags, List<List<ExerciseLogEntry>> sections, String description) {
        try {
            put("name", title);
            if (category != null) {
                put("goal", category.id);
            }
            if (difficulty != null) {
                put("difficulty", difficulty.getId());
            }
            putNonEmptyString("description", subtitle);
            ActivityInstanceMapper mapper = new ActivityInstanceMapper();
            JSONArray days = new JSONArray();
            for (List<ExerciseLogEntry> section : sections) {
                JSONArray day = new JSONArray();
                for (ExerciseLogEntry entry : section) {
                    day.put(mapper.toDomainModel(entry));
                }
                days.put(day);
            }
            put("act_days", days);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
