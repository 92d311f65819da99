/*
 * Maps HabitJsonModel to and from a JSON object with nine required, non-null properties through
 * Moshi. The constructor fixes the key table and fetches one adapter per value type, and that
 * adapter is shared by every property of its type: strings for guid, habit_type and
 * preferred_days, long for user_id and both timestamps, float for daily_goal, and boolean for both
 * flags. fromJson fills nullable locals in whatever order the keys arrive, then checks them in
 * key-table order; toJson writes all nine keys in that same order.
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

public final class HabitJsonModelJsonAdapter extends JsonAdapter<HabitJsonModel> {

    /**
     * The order of the keys here gives selectName its indices 0 to 8, and the switch cases in
     * fromJson rely on them; reordering one side without the other would assign values to the
     * wrong fields.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Float> floatAdapter;
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> stringAdapter;

    /**
     * @param moshi the moshi instance used to look up the property adapters
     */
    public HabitJsonModelJsonAdapter(Moshi moshi) {
        JsonReader.Options propertyOptions = JsonReader.Options.of("guid", "habit_type", "preferred_days", "user_id", "daily_goal", "enabled", "reminder_enabled", "timestamp_start", "timestamp_edit");
        this.options = propertyOptions;
        // The name passed in is just the first property of that type; the same adapter then serves
        // every other property of the type.
        JsonAdapter<String> adapterForString = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "guid");
        this.stringAdapter = adapterForString;
        // Long.TYPE, Float.TYPE and Boolean.TYPE request Moshi's primitive adapters, matching the
        // unboxed long, float and boolean values that are handed to the HabitJsonModel
        // constructor.
        JsonAdapter<Long> adapterForLong = moshi.adapter(Long.TYPE, (Set) EmptySet.INSTANCE, "user_id");
        this.longAdapter = adapterForLong;
        JsonAdapter<Float> adapterForFloat = moshi.adapter(Float.TYPE, (Set) EmptySet.INSTANCE, "daily_goal");
        this.floatAdapter = adapterForFloat;
        JsonAdapter<Boolean> adapterForBoolean = moshi.adapter(Boolean.TYPE, (Set) EmptySet.INSTANCE, "enabled");
        this.booleanAdapter = adapterForBoolean;
    }

    @Override
    public HabitJsonModel fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Each local stays null until its key is read, so null after the loop means the key was
        // absent; the boxed types exist to carry that state for the numeric and boolean fields.
        String guid = null;
        String habitType = null;
        String preferredDays = null;
        Long userId = null;
        Float dailyGoal = null;
        Boolean enabled = null;
        Boolean reminderEnabled = null;
        Long timestampStart = null;
        Long timestampEdit = null;
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, so the last
            // occurrence wins.
            switch (reader.selectName(this.options)) {
                // -1 marks a key outside the table; selectName leaves such a name unread, so the
                // name has to be skipped before the value.
                case -1:
                    // unknown property: skip its name and value
                    reader.skipName();
                    reader.skipValue();
                    break;
                // Each case reads with the shared adapter for its type and turns an explicit JSON
                // null into an error at once, before the later missing-key checks could mistake it
                // for an absent key.
                case 0:
                    guid = this.stringAdapter.fromJson(reader);
                    if (guid == null) {
                        throw new JsonDataException("Non-null value 'guid' was null at " + reader.getPath());
                    }
                    break;
                case 1:
                    habitType = this.stringAdapter.fromJson(reader);
                    if (habitType == null) {
                        throw new JsonDataException("Non-null value 'habit_type' was null at " + reader.getPath());
                    }
                    break;
                case 2:
                    preferredDays = this.stringAdapter.fromJson(reader);
                    if (preferredDays == null) {
                        throw new JsonDataException("Non-null value 'preferred_days' was null at " + reader.getPath());
                    }
                    break;
                case 3:
                    Long parsedUserId = this.longAdapter.fromJson(reader);
                    if (parsedUserId == null) {
                        throw new JsonDataException("Non-null value 'user_id' was null at " + reader.getPath());
                    }
                    userId = Long.valueOf(parsedUserId.longValue());
                    break;
                case 4:
                    Float parsedDailyGoal = this.floatAdapter.fromJson(reader);
                    if (parsedDailyGoal == null) {
                        throw new JsonDataException("Non-null value 'daily_goal' was null at " + reader.getPath());
                    }
                    dailyGoal = Float.valueOf(parsedDailyGoal.floatValue());
                    break;
                case 5:
                    Boolean parsedEnabled = this.booleanAdapter.fromJson(reader);
                    if (parsedEnabled == null) {
                        throw new JsonDataException("Non-null value 'enabled' was null at " + reader.getPath());
                    }
                    enabled = Boolean.valueOf(parsedEnabled.booleanValue());
                    break;
                case 6:
                    Boolean parsedReminderEnabled = this.booleanAdapter.fromJson(reader);
                    if (parsedReminderEnabled == null) {
                        throw new JsonDataException("Non-null value 'reminder_enabled' was null at " + reader.getPath());
                    }
                    reminderEnabled = Boolean.valueOf(parsedReminderEnabled.booleanValue());
                    break;
                case 7:
                    Long parsedTimestampStart = this.longAdapter.fromJson(reader);
                    if (parsedTimestampStart == null) {
                        throw new JsonDataException("Non-null value 'timestamp_start' was null at " + reader.getPath());
                    }
                    timestampStart = Long.valueOf(parsedTimestampStart.longValue());
                    break;
                case 8:
                    Long parsedTimestampEdit = this.longAdapter.fromJson(reader);
                    if (parsedTimestampEdit == null) {
                        throw new JsonDataException("Non-null value 'timestamp_edit' was null at " + reader.getPath());
                    }
                    timestampEdit = Long.valueOf(parsedTimestampEdit.longValue());
                    break;
            }
        }
        // Required keys are checked only after endObject, so a missing key is detected only once
        // the whole object has been read.
        reader.endObject();
        // Checks run in key-table order and only the first absent key is reported. For example,
        // with {"guid":"a","user_id":1} the error names habit_type, even though six other keys are
        // missing too.
        if (guid == null) {
            throw new JsonDataException("Required property 'guid' missing at " + reader.getPath());
        } else if (habitType == null) {
            throw new JsonDataException("Required property 'habit_type' missing at " + reader.getPath());
        } else if (preferredDays == null) {
            throw new JsonDataException("Required property 'preferred_days' missing at " + reader.getPath());
        } else if (userId == null) {
            throw new JsonDataException("Required property 'user_id' missing at " + reader.getPath());
        } else {
            // Each value is unboxed as soon as its check passes, so by the time the constructor is
            // called every argument is a primitive or a non-null string.
            long userIdValue = userId.longValue();
            if (dailyGoal == null) {
                throw new JsonDataException("Required property 'daily_goal' missing at " + reader.getPath());
            }
            float dailyGoalValue = dailyGoal.floatValue();
            if (enabled == null) {
                throw new JsonDataException("Required property 'enabled' missing at " + reader.getPath());
            }
            boolean enabledValue = enabled.booleanValue();
            if (reminderEnabled == null) {
                throw new JsonDataException("Required property 'reminder_enabled' missing at " + reader.getPath());
            }
            boolean reminderEnabledValue = reminderEnabled.booleanValue();
            if (timestampStart == null) {
                throw new JsonDataException("Required property 'timestamp_start' missing at " + reader.getPath());
            }
            long timestampStartValue = timestampStart.longValue();
            // timestamp_edit is checked last and the test is inverted: the object is returned only
            // when the key is present, otherwise control falls through to its missing-key error.
            if (timestampEdit != null) {
                return new HabitJsonModel(guid, habitType, preferredDays, userIdValue, dailyGoalValue, enabledValue, reminderEnabledValue, timestampStartValue, timestampEdit.longValue());
            }
            throw new JsonDataException("Required property 'timestamp_edit' missing at " + reader.getPath());
        }
    }

    @Override
    public void toJson(JsonWriter writer, HabitJsonModel value) throws IOException {
        // A null value throws instead of writing JSON null; wrapping the adapter with nullSafe()
        // handles null before this method runs.
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All nine keys are written every time, each value boxed only so it can pass through its
        // type's adapter, so any output from toJson carries every key that fromJson requires.
        writer.beginObject();
        writer.name("guid");
        this.stringAdapter.toJson(writer, value.getGuid());
        writer.name("habit_type");
        this.stringAdapter.toJson(writer, value.getHabit_type());
        writer.name("preferred_days");
        this.stringAdapter.toJson(writer, value.getPreferred_days());
        writer.name("user_id");
        this.longAdapter.toJson(writer, Long.valueOf(value.getUser_id()));
        writer.name("daily_goal");
        this.floatAdapter.toJson(writer, Float.valueOf(value.getDaily_goal()));
        writer.name("enabled");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(value.getEnabled()));
        writer.name("reminder_enabled");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(value.getReminder_enabled()));
        writer.name("timestamp_start");
        this.longAdapter.toJson(writer, Long.valueOf(value.getTimestamp_start()));
        writer.name("timestamp_edit");
        this.longAdapter.toJson(writer, Long.valueOf(value.getTimestamp_edit()));
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(HabitJsonModel)";
    }
}
