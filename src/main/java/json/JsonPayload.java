/*
 * Extends JSONObject with put helpers that skip null, non-positive or empty values. Such keys are
 * left out of the payload instead of being written as zero, null or an empty string.
 */
package json;

import android.text.TextUtils;

import app.fitness.units.Timestamp;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonPayload extends JSONObject {

    public void putPositiveLong(String key, Long x) throws JSONException {
        if (x != null && x > 0) {
            this.put(key, x);
        }
    }

    public void putPositiveInt(String key, Integer x) throws JSONException {
        if (x != null && x > 0) {
            this.put(key, x);
        }
    }

    public void putPositiveFloat(String key, Float x) throws JSONException {
        if (x != null && x > 0) {
            this.put(key, x);
        }
    }

    /**
     * Stores the seconds count rather than the Timestamp object, and leaves the key out when that
     * count is not above zero.
     */
    public void putPositiveDuration(String key, Timestamp x) throws JSONException {
        if (x != null && x.getSeconds() > 0) {
            this.put(key, x.getSeconds());
        }
    }

    public void putNonEmptyString(String key, String x) throws JSONException {
        if (!TextUtils.isEmpty(x)) {
            this.put(key, x);
        }
    }

}
