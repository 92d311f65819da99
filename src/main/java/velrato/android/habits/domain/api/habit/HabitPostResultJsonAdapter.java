/*
 * Converts a HabitPostResult to and from a JSON object whose only known key is "data". The nested
 * value is read and written by an adapter that Moshi supplies for HabitGuidResult.
 */
package velrato.android.habits.domain.api.habit;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

/**
 * JsonAdapter for {@link HabitPostResult}.
 */
public final class HabitPostResultJsonAdapter extends JsonAdapter<HabitPostResult> {
  public final JsonReader.Options options;

  public final JsonAdapter<HabitGuidResult> habitGuidResultAdapter;

  public HabitPostResultJsonAdapter(@NotNull Moshi moshi) {
    // These precomputed options let selectName match "data" as index 0 without comparing strings,
    // and any other key yields -1.
    final JsonReader.Options options = JsonReader.Options.of("data");
    this.options = options;
    JsonAdapter<HabitGuidResult> habitGuidResultAdapter = moshi.adapter(HabitGuidResult.class, SetsKt.emptySet(), "data");
    this.habitGuidResultAdapter = habitGuidResultAdapter;
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(HabitPostResult)";
  }

  @Override
  public HabitPostResult fromJson(@NotNull JsonReader reader) throws IOException {
    HabitGuidResult data = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          // data
          data = habitGuidResultAdapter.fromJson(reader);
          // A "data" key whose value is null is rejected here, which is a separate error from the
          // missing-key check below.
          if (data == null) {
            throw new JsonDataException("Non-null value 'data' was null at "
                + reader.getPath());
          }
          break;
        // Unknown keys are skipped along with their values, so extra fields in a response don't
        // break parsing.
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // This is reached when the object had no "data" key at all. For example, {} fails here after
    // endObject.
    if (data == null) {
      throw new JsonDataException("Required property 'data' missing at " + reader.getPath());
    }
    return new HabitPostResult(data
       );
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, HabitPostResult value) throws IOException {
    // Null results are refused. Callers that need to write null must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("data");
    habitGuidResultAdapter.toJson(writer, value.getData());
    writer.endObject();
  }
}
