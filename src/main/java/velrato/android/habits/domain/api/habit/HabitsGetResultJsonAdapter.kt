/*
 * Converts HabitsGetResult to and from a JSON object with "data", "timestamp" and "meta" keys,
 * using one Moshi adapter per field, each built once from the supplied Moshi. fromJson accepts the
 * keys in any order, rejects explicit nulls and requires timestamp and meta. When "data" is
 * absent, it keeps the constructor's default. toJson always writes all three keys.
 */
package velrato.android.habits.domain.api.habit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import velrato.android.networking.api.pagination.PaginationMetaJsonModel

class HabitsGetResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HabitsGetResult>() {
  /**
   * The order of these names fixes the indexes that selectName returns, so 0, 1 and 2 must match
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "timestamp", "meta")

  private val listOfHabitJsonModelAdapter: JsonAdapter<List<HabitJsonModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HabitJsonModel::class.java),
      emptySet(), "data")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "timestamp")

  private val paginationMetaJsonModelAdapter: JsonAdapter<PaginationMetaJsonModel> =
      moshi.adapter(PaginationMetaJsonModel::class.java, emptySet(), "meta")

  override fun fromJson(reader: JsonReader): HabitsGetResult {
    var timestamp_: Long? = null
    var datas: List<HabitJsonModel>? = null
    var meta: PaginationMetaJsonModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> datas = listOfHabitJsonModelAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'data' was null at ${reader.path}")
        1 -> timestamp_ = longAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'timestamp' was null at ${reader.path}")
        2 -> meta = paginationMetaJsonModelAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'meta' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the key and its value are discarded, so the reader is positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The result is built without data, so if the "data" key never appeared, the constructor's
    // default survives. For example, {"timestamp":5,"meta":{...}} yields that default list.
    val result = HabitsGetResult(timestamp = timestamp_ ?:
        throw JsonDataException("Required property 'timestamp' missing at ${reader.path}"), meta =
        meta ?: throw JsonDataException("Required property 'meta' missing at ${reader.path}"))
    // The copy replaces data only when the key was actually read.
    return result.copy(data = datas ?: result.data)
  }

  override fun toJson(writer: JsonWriter, value: HabitsGetResult?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfHabitJsonModelAdapter.toJson(writer, value.data)
    writer.name("timestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.name("meta")
    paginationMetaJsonModelAdapter.toJson(writer, value.meta)
    writer.endObject()
  }

  /**
   * This label is used only for display and does not affect reading or writing.
   */
  override fun toString(): String = "GeneratedJsonAdapter(HabitsGetResult)"
}
