package velrato.android.common.structure.data.api.response;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * Base of the parsed API responses. Each response exposes its models under the name it overrides
 * (results, result, items, clubs, models, users, messages, or b); {@link #b()} returns the first
 * of them that a response fills.
 */
@JsonObject
public abstract class BaseApiResponse<T> {

    /** The envelope's server time, in seconds. */
    public long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public List<T> b() {
        List<T> list = getResults();
        if (list == null && getResult() instanceof List) list = (List<T>) getResult();
        if (list == null) list = getItems();
        if (list == null) list = getClubs();
        if (list == null) list = getModels();
        if (list == null) list = getUsers();
        if (list == null) list = getMessages();
        return list;
    }

    public List<T> getResults() {
        return null;
    }

    /** A list of models, or a single model where a response overrides it with one (ChallengeApiResponse). */
    public Object getResult() {
        return null;
    }

    public List<T> getItems() {
        return null;
    }

    public List<T> getClubs() {
        return null;
    }

    public List<T> getModels() {
        return null;
    }

    public List<T> getUsers() {
        return null;
    }

    public List<T> getMessages() {
        return null;
    }
}
