/*
 * JSON payload that creates a portal from a club name, a phone number, a client amount answer, a
 * physical location flag and a list of survey goals. Any failure while filling it is rethrown
 * unchanged through sneakyThrow.
 */
package portal.body;

import json.JsonPayload;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;

public final class PortalCreateBody extends JsonPayload {
    /**
     * Each reference argument is checked for null in parameter order before any put; the boolean
     * needs no check.
     */
    public PortalCreateBody(String clubName, String phoneNumber, String surveyClientAmount, boolean hasPhysicalLocation, List<String> surveyGoals) {
        if (clubName == null) {
            Intrinsics.checkNotNullParameter(null, "clubName");
            throw null;
        }
        if (phoneNumber == null) {
            Intrinsics.checkNotNullParameter(null, "phoneNumber");
            throw null;
        }
        if (surveyClientAmount == null) {
            Intrinsics.checkNotNullParameter(null, "surveyClientAmount");
            throw null;
        }
        if (surveyGoals == null) {
            Intrinsics.checkNotNullParameter(null, "surveyGoals");
            throw null;
        }
        try {
            put("club_name", clubName);
            put("club_phone", phoneNumber);
            put("survey_client_amount", surveyClientAmount);
            put("has_physical_location", hasPhysicalLocation);
            // The goal strings become a JSON array in list order; an empty list gives an empty
            // array.
            put("survey_goals", new JSONArray(surveyGoals));
        } catch (Throwable throwable) {
            // Any Throwable from put, including the checked JSONException, leaves the constructor
            // as is. The RuntimeException return type only lets this line be written as a throw,
            // so the compiler sees that the branch ends.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows a checked exception unchanged, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails; the original throwable is
        // thrown, and the method never returns.
        throw (T) thrown;
    }
}
