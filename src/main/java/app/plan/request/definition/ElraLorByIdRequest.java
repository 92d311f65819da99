package app.plan.request.definition;

import android.net.Uri;

import app.request.DeleteRequest;
import app.workout.plan.WorkoutPlanDraft;

/**
 * endpoint : plan/definition/{parent_id}
 * method : DELETE
 * description : deletes a plan definition
 */
public class ElraLorByIdRequest extends DeleteRequest {

    public WorkoutPlanDraft elraLor;

    public ElraLorByIdRequest(WorkoutPlanDraft elraLor) {
        this.elraLor = elraLor;
    }

    /**
     * The id comes from parentId, e.g. 12 gives plan/definition/12. elraLor must be
     * non-null here.
     */
    @Override
    public String getPath() {

        // basic path
        Uri uri = Uri.parse("plan/definition")
                .buildUpon()
                .appendPath(String.valueOf(elraLor.parentId))
                .build();

        return uri.toString();
    }
}
