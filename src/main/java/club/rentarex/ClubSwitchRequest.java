/*
 * Builds the PUT request that moves the user from one club to another, sending both club ids as a
 * JSON body.
 */
package club.rentarex;

import app.request.JsonPutRequest;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClubSwitchRequest extends JsonPutRequest {
    public final long clubId;
    public final long fromClubId;

    public ClubSwitchRequest(final long fromClubId,
                             final long clubId) {
        this.fromClubId = fromClubId;
        this.clubId = clubId;
    }

    @Override
    public String getPath() {
        return "user/current/clubs";
    }

    @Override
    public JSONObject getBody() {
        try {
            // Example: fromClubId 5 and clubId 9 give the body {"club_id":9,"from_club_id":5}.
            return new JSONObject()
                    .put("club_id", clubId)
                    .put("from_club_id", fromClubId);
        } catch (final JSONException exception) {
            // Rethrows the checked exception as it is, without wrapping it
            throw sneakyThrow(exception);
        }
    }

    /**
     * The unchecked cast to T is erased, so the checked exception escapes without a throws clause;
     * the return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
