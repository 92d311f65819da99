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
        ActivityDefinitionJsonModel json = new ActivityDefinitionJsonModel();
        json.activityDefinitionId = 43;
        json.activityName = "Running";
        json.type = 0;
        json.difficulty = 1;
        json.hasDistance = 1;
        json.met = 8;
        json.duration = 1800;
        new ActivityInsertOperation(Arrays.asList(new ActivityDefinitionMapper().fromJsonModel(json))).execute().toBlocking().value();
    }
}
