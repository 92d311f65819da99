/*
 * Converts NutritionHistoryItemApiResponse to and from JSON with LoganSquare. parse steps through
 * the top-level object and routes each field to parseField. A "result" array becomes historyItems,
 * and every other field goes to the mapper for BaseApiResponse. serialize writes the list and then
 * the base fields into one JSON object, opening and closing it only when asked.
 */
package velrato.android.virtuagym.structure.domain.api.nutrition.history.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.presentation.widget.card.nutrition.history.model.NutritionHistoryItemJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class NutritionHistoryItemApiResponse$$JsonObjectMapper extends JsonMapper<NutritionHistoryItemApiResponse> {
  /**
   * Static and shared by all instances; it parses and writes each history item in the array.
   */
  public static final JsonMapper<NutritionHistoryItemJsonModel> VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_PRESENTATION_WIDGET_CARD_NUTRITION_HISTORY_MODEL_NUTRITIONHISTORYITEMJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(NutritionHistoryItemJsonModel.class);
  public JsonMapper<BaseApiResponse<NutritionHistoryItemJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<NutritionHistoryItemJsonModel>>() {
  });

  @Override
  public NutritionHistoryItemApiResponse parse(JsonParser jsonParser) throws IOException {
    NutritionHistoryItemApiResponse instance = new NutritionHistoryItemApiResponse();
    // A freshly created parser has no current token yet, so one step is taken to reach the opening
    // token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A non-object input, such as a bare JSON null, produces null instead of an empty instance.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(NutritionHistoryItemApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<NutritionHistoryItemJsonModel> list = new ArrayList<NutritionHistoryItemJsonModel>();
        // The loop stops at END_ARRAY, so "result": [] gives an empty list, not null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          NutritionHistoryItemJsonModel listItem;

          listItem = VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_PRESENTATION_WIDGET_CARD_NUTRITION_HISTORY_MODEL_NUTRITIONHISTORYITEMJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);

          list.add(listItem);
        }
        instance.historyItems = list;
      } else {
        // Any value that is not an array, such as a string or an object, clears historyItems.
        instance.historyItems = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(NutritionHistoryItemApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<NutritionHistoryItemJsonModel> list = object.historyItems;
    // A null list leaves the "result" key out entirely, while an empty list writes "result": [].
    if (list != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();

      for (NutritionHistoryItemJsonModel nutritionHistoryElement : list) {
        if (nutritionHistoryElement != null) {
          VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_PRESENTATION_WIDGET_CARD_NUTRITION_HISTORY_MODEL_NUTRITIONHISTORYITEMJSONMODEL__JSONOBJECTMAPPER.serialize(nutritionHistoryElement, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    // The base fields are written after "result", inside the same object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
