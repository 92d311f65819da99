/*
 * Looks up a diet definition by id in a bundled raw JSON resource. loadDiet reads the whole
 * resource into text, takes the object keyed by the id and passes it to fromJson, which reads the
 * macro amounts, name, description, type and select fields and builds a Diet that keeps the id.
 * DietType maps each type string in the JSON to an enum constant. An unknown id, malformed JSON or
 * a missing field gives null instead of an exception; parse errors are logged first.
 */
package g.a.b.f.b.l.lorvatra;

import app.core.BaseApplication;
import app.workout.model.DataUtils;
import app.resources.MessageStringResources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class Diet {
    public final String id;

    public Diet(String id, long carb, long protein, long fat, String name, String description, DietType type, String select) {
        this.id = id;
    }

    public enum DietType {
        MAINTAIN("maintain_weight"),
        GAIN_WEIGHT("gain_weight"),
        LOSE("lose_weight"),
        GAIN_MUSLE("muscle_gain"),
        CUSTOM("custom");
        
        /**
         * This string is what fromString matches against the JSON type field, and toString returns
         * it, so printing LOSE gives "lose_weight".
         */
        public final String mTypeName;

        private DietType(String typeName) {
            this.mTypeName = typeName;
        }

        /**
         * Scans every constant and compares its stored name exactly and case-sensitively.
         * "Lose_weight" or an unknown string returns null, and a null argument throws
         * NullPointerException because equals is called on it.
         */
        public static DietType fromString(String typeName) {
            for (DietType dietType : values()) {
                if (typeName.equals(dietType.mTypeName)) {
                    return dietType;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return this.mTypeName;
        }
    }

    // Reads the bundled diets JSON resource and picks the entry for the given diet id.
    public static Diet loadDiet(String dietId) {
        StringBuffer content;
        // The whole resource is read again on every call; nothing is cached between lookups.
        InputStream stream = BaseApplication.instance.getApplicationContext().getResources().openRawResource(MessageStringResources.diets);
        StringBuffer buffer = new StringBuffer();
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream));
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                buffer.append(line);
                // readLine strips line endings, so a newline is added back after each line before
                // the text is parsed.
                buffer.append('\n');
            }
            // The stream is closed on each path: here after a full read, below after a read
            // failure, and before any other throwable is rethrown.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    DataUtils.logException(e);
                }
            }
            content = buffer;
        } catch (IOException readException) {
            DataUtils.logException(readException);
            content = null;
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException closeException) {
                    DataUtils.logException(closeException);
                }
            }
        } catch (Throwable th) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException closeException) {
                    DataUtils.logException(closeException);
                }
            }
            throw th;
        }
        try {
            // The top-level object is keyed by diet id. optJSONObject returns null when the key is
            // absent or its value is not an object, so an unknown id returns null without logging.
            JSONObject dietJson = new JSONObject(content.toString()).optJSONObject(dietId);
            if (dietJson == null) {
                return null;
            }
            return fromJson(dietJson, dietId);
        } catch (JSONException e) {
            DataUtils.logException(e);
            return null;
        }
    }

    /**
     * getLong and getString throw JSONException when a key is missing, which is caught, logged and
     * turned into a null Diet. An unrecognised type string does not fail here; fromString just
     * yields a null DietType.
     */
    public static Diet fromJson(JSONObject json, String dietId) {
        try {
            return new Diet(dietId, json.getLong("carb"), json.getLong("protein"), json.getLong("fat"), json.getString("name"), json.getString("description"), DietType.fromString(json.getString("type")), json.getString("select"));
        } catch (JSONException e) {
            DataUtils.logException(e);
            return null;
        }
    }
}
