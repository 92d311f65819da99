package server.standin;

import java.util.Arrays;

import app.activitydefinition.ActivityDefinitionMapper;
import activity.storage.ActivityInsertOperation;
import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;

/** Test data: an activity definition stored as the definitions download stores it. */
public final class StoredDefinitions {

    private StoredDefinitions() {
    }

    /** Stores "Push up" (definition 42, strength, two sets of ten reps) in the Application's database. */
    public static void pushUp() throws Exception {
        ActivityDefinitionJsonModel json = new ActivityDefinitionJsonModel();
        json.activityDefinitionId = 42;
        json.activityName = "Push up";
        json.type = 1;
        json.difficulty = 1;
        json.reps = Arrays.asList(10, 10);
        new ActivityInsertOperation(Arrays.asList(new ActivityDefinitionMapper().fromJsonModel(json))).execute().toBlocking().value();
    }

    /** Stores "Running" (definition 43, cardio with a distance, 30 minutes) in the Application's database. */
    public static void running() throws Exception {
        cardio(43, "Running", 1800);
    }

    /** Stores a cardio definition with a distance, MET 8, of the given default seconds. */
    public static void cardio(int id, String name, int seconds) throws Exception {
        ActivityDefinitionJsonModel json = new ActivityDefinitionJsonModel();
        json.activityDefinitionId = id;
        json.activityName = name;
        json.type = 0;
        json.difficulty = 1;
        json.hasDistance = 1;
        json.met = 8;
        json.duration = seconds;
        new ActivityInsertOperation(Arrays.asList(new ActivityDefinitionMapper().fromJsonModel(json))).execute().toBlocking().value();
    }
}
