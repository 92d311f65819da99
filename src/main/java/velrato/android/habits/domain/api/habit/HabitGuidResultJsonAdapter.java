/*
 * Converts HabitGuidResult to and from a JSON object with a single string property, guid, using
 * Moshi. The constructor builds the name options and looks up the string adapter once. fromJson
 * matches each incoming property name against those options, and toJson writes the same key back,
 * so both directions use one field set.
 */
package velrato.android.habits.domain.api.habit;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class HabitGuidResultJsonAdapter extends JsonAdapter<HabitGuidResult> {

    /**
     * Name table for selectName: index 0 is guid, which matches case 0 in fromJson.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    /**
     * @param moshi the moshi instance used to look up the property adapters
     */
    public HabitGuidResultJsonAdapter(Moshi moshi) {
        JsonReader.Options propertyOptions = JsonReader.Options.of("guid");
        this.options = propertyOptions;
        // EmptySet means no qualifier annotations, so Moshi hands back its plain String adapter.
        JsonAdapter<String> adapterForString = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "guid");
        this.stringAdapter = adapterForString;
    }

    @Override
    public HabitGuidResult fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String guid = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // -1 means the name is not in options; selectName leaves such a name unread, which
                // is why the name is skipped before the value.
                case -1:
                    // unknown property: skip its name and value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    guid = this.stringAdapter.fromJson(reader);
                    if (guid == null) {
                        throw new JsonDataException("Non-null value 'guid' was null at " + reader.getPath());
                    }
                    break;
            }
        }
        reader.endObject();
        // If the guid key appears twice, the last value is kept; an object with no guid key ends
        // here with the missing-property error.
        if (guid != null) {
            return new HabitGuidResult(guid);
        }
        throw new JsonDataException("Required property 'guid' missing at " + reader.getPath());
    }

    @Override
    public void toJson(JsonWriter writer, HabitGuidResult value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("guid");
        this.stringAdapter.toJson(writer, value.getGuid());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(HabitGuidResult)";
    }
}
