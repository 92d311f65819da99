/*
 * Converts a food definition between JSON and FoodDefinitionJsonModel with Jackson's streaming
 * parser and generator. parse confirms the input is an object and feeds each field to parseField,
 * which matches the key against a fixed list and stores the value in the model. Scalars are stored
 * directly and "barcodes" becomes a string list. "meal_products", "nutrition_values" and
 * "portions" become string-keyed maps, whose values go through the meal mapper, a double-to-float
 * conversion and the portion mapper. Unmatched keys are ignored. serialize writes the same keys
 * back, always emitting primitive fields and emitting strings, lists and maps only when non-null.
 */
package velrato.android.common.structure.domain.api.fooddefinition.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.domain.api.foodmeal.jsonmodel.FoodMealJsonModel;
import velrato.android.common.structure.domain.api.foodportion.jsonmodel.FoodPortionJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FoodDefinitionJsonModel$$JsonObjectMapper extends JsonMapper<FoodDefinitionJsonModel> {
  /**
   * Both nested mappers are looked up once through LoganSquare when the class loads and are shared
   * by all calls.
   */
  public static final JsonMapper<FoodMealJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_FOODMEAL_JSONMODEL_FOODMEALJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(FoodMealJsonModel.class);
  public static final JsonMapper<FoodPortionJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_FOODPORTION_JSONMODEL_FOODPORTIONJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(FoodPortionJsonModel.class);

  @Override
  public FoodDefinitionJsonModel parse(JsonParser jsonParser) throws IOException {
    FoodDefinitionJsonModel instance = new FoodDefinitionJsonModel();
    // Moves a fresh parser onto its first token; a parser already on this object's value, as when
    // an enclosing mapper calls in, stays put.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A non-object value, including JSON null, is skipped and reported as null rather than as an
      // empty model.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of an object or array left unread, such as one under an unknown key. After
      // a list or map was read this does nothing, because the parser already sits on its closing
      // token.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FoodDefinitionJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("allowed_to_add_or_edit".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true or a nonzero integer and false otherwise.
      instance.allowedToAddOrEdit = jsonParser.getValueAsBoolean();
    }
    else if ("barcodes".equals(fieldName)) {
      // A non-array value, including null, sets barcodes to null; JSON null elements inside the
      // array are kept as null entries.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1;
          item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        instance.barcodes = collection1;
      } else {
        instance.barcodes = null;
      }
    }
    else if ("brand".equals(fieldName)) {
      instance.brand = jsonParser.getValueAsString(null);
    }
    else if ("club_id".equals(fieldName)) {
      // Integer fields use getValueAsInt, which returns 0 for JSON null or an unconvertible value,
      // so an explicit null and a zero both end up as 0.
      instance.clubId = jsonParser.getValueAsInt();
    }
    else if ("db_id".equals(fieldName)) {
      instance.dbId = jsonParser.getValueAsInt();
    }
    else if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.getValueAsInt();
    }
    else if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    }
    else if ("group_code".equals(fieldName)) {
      instance.groupCode = jsonParser.getValueAsInt();
    }
    else if ("id".equals(fieldName)) {
      // The JSON key "id" fills foodId, and "image" below fills imageUrl.
      instance.foodId = jsonParser.getValueAsString(null);
    }
    else if ("image".equals(fieldName)) {
      instance.imageUrl = jsonParser.getValueAsString(null);
    }
    else if ("is_verified".equals(fieldName)) {
      instance.isVerified = jsonParser.getValueAsBoolean();
    }
    else if ("meal_products".equals(fieldName)) {
      // A map is read as an object: each field name is a key, the next token is its value, and the
      // loop ends at the map's closing brace. A non-object value sets the map to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, FoodMealJsonModel> mapValue = new HashMap<String, FoodMealJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // getText on the field-name token returns the key; a repeated key overwrites the earlier
          // entry because values go into a HashMap.
          String key = jsonParser.getText();
          jsonParser.nextToken();
          // A JSON null is stored as a null entry so the key is kept; other values go through the
          // meal mapper, which also returns null for any non-object value.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            mapValue.put(key, null);
          } else {
            mapValue.put(key, VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_FOODMEAL_JSONMODEL_FOODMEALJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser));
          }
        }
        instance.mealProducts = mapValue;
      } else {
        instance.mealProducts = null;
      }
    }
    else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    }
    else if ("nutrition_values".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, Float> mapValue = new HashMap<String, Float>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            mapValue.put(key, null);
          } else {
            Float itemValue;
            if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
              itemValue = null;
            } else {
              // The number is read as a double and narrowed to Float, so 1.23456789 is stored as
              // 1.2345679. A numeric string is converted as well, and an unconvertible value
              // becomes 0.0.
              itemValue = new Float(jsonParser.getValueAsDouble());
            }
            mapValue.put(key, itemValue);
          }
        }
        instance.nutritionValues = mapValue;
      } else {
        instance.nutritionValues = null;
      }
    }
    else if ("portions".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, FoodPortionJsonModel> mapValue = new HashMap<String, FoodPortionJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            mapValue.put(key, null);
          } else {
            // Each non-null portion value is parsed as a nested object by the portion mapper.
            mapValue.put(key, VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_FOODPORTION_JSONMODEL_FOODPORTIONJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser));
          }
        }
        instance.portions = mapValue;
      } else {
        instance.portions = null;
      }
    }
    else if ("searchfield".equals(fieldName)) {
      // The JSON key is "searchfield", all lower case, unlike the field name.
      instance.searchField = jsonParser.getValueAsString(null);
    }
    else if ("timestamp_edit".equals(fieldName)) {
      instance.timestampEdit = jsonParser.getValueAsInt();
    }
    else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsInt();
    }
    else if ("url_id".equals(fieldName)) {
      instance.urlId = jsonParser.getValueAsString(null);
    }
    else if ("user_id_owner".equals(fieldName)) {
      instance.userIdOwner = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(FoodDefinitionJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Keys are written in alphabetical order, the same order parseField checks them; parsing does
    // not depend on order because each key is matched by name.
    boolean valueallowedToAddOrEdit = object.allowedToAddOrEdit;
    jsonGenerator.writeFieldName("allowed_to_add_or_edit");
    jsonGenerator.writeBoolean(valueallowedToAddOrEdit);
    List<String> lbarcodes = object.barcodes;
    if (lbarcodes != null) {
      jsonGenerator.writeFieldName("barcodes");
      jsonGenerator.writeStartArray();
      Iterator<String> it1 = lbarcodes.iterator();
      while (it1.hasNext()) {
        String listItem1 = it1.next();
        // Null barcodes are dropped, so a list parsed from ["a", null] is written back as ["a"].
        if (listItem1 != null) {
          jsonGenerator.writeString(listItem1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.brand != null) {
      jsonGenerator.writeFieldName("brand");
      jsonGenerator.writeString(object.brand);
    }
    int valueclubId = object.clubId;
    jsonGenerator.writeFieldName("club_id");
    jsonGenerator.writeNumber(valueclubId);
    int valuedbId = object.dbId;
    jsonGenerator.writeFieldName("db_id");
    jsonGenerator.writeNumber(valuedbId);
    int valuedeleted = object.deleted;
    jsonGenerator.writeFieldName("deleted");
    jsonGenerator.writeNumber(valuedeleted);
    if (object.description != null) {
      jsonGenerator.writeFieldName("description");
      jsonGenerator.writeString(object.description);
    }
    int valuegroupCode = object.groupCode;
    jsonGenerator.writeFieldName("group_code");
    jsonGenerator.writeNumber(valuegroupCode);
    if (object.foodId != null) {
      jsonGenerator.writeFieldName("id");
      jsonGenerator.writeString(object.foodId);
    }
    if (object.imageUrl != null) {
      jsonGenerator.writeFieldName("image");
      jsonGenerator.writeString(object.imageUrl);
    }
    boolean valueisVerified = object.isVerified;
    jsonGenerator.writeFieldName("is_verified");
    jsonGenerator.writeBoolean(valueisVerified);
    Map<String, FoodMealJsonModel> lmealProducts = object.mealProducts;
    if (lmealProducts != null) {
      jsonGenerator.writeFieldName("meal_products");
      jsonGenerator.writeStartObject();
      // Entries come out in HashMap iteration order, which need not match the order the keys were
      // read in.
      for (Map.Entry<String, FoodMealJsonModel> entry1 : lmealProducts.entrySet()) {
        jsonGenerator.writeFieldName(entry1.getKey().toString());
        // A null value writes the key followed by a JSON null.
        if (entry1.getValue() != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_FOODMEAL_JSONMODEL_FOODMEALJSONMODEL__JSONOBJECTMAPPER.serialize(entry1.getValue(), jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    if (object.name != null) {
      jsonGenerator.writeFieldName("name");
      jsonGenerator.writeString(object.name);
    }
    Map<String, Float> lnutritionValues = object.nutritionValues;
    if (lnutritionValues != null) {
      jsonGenerator.writeFieldName("nutrition_values");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, Float> entry1 : lnutritionValues.entrySet()) {
        jsonGenerator.writeFieldName(entry1.getKey().toString());
        // Same here: a null float is written as a JSON null.
        if (entry1.getValue() != null) {
          // The Float is written as a float, so the narrowed value from parsing is what appears in
          // the output.
          jsonGenerator.writeNumber(entry1.getValue().floatValue());
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    Map<String, FoodPortionJsonModel> lportions = object.portions;
    if (lportions != null) {
      jsonGenerator.writeFieldName("portions");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, FoodPortionJsonModel> entry1 : lportions.entrySet()) {
        jsonGenerator.writeFieldName(entry1.getKey().toString());
        if (entry1.getValue() != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_FOODPORTION_JSONMODEL_FOODPORTIONJSONMODEL__JSONOBJECTMAPPER.serialize(entry1.getValue(), jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    if (object.searchField != null) {
      jsonGenerator.writeFieldName("searchfield");
      jsonGenerator.writeString(object.searchField);
    }
    int valuetimestampEdit = object.timestampEdit;
    jsonGenerator.writeFieldName("timestamp_edit");
    jsonGenerator.writeNumber(valuetimestampEdit);
    int valuetype = object.type;
    jsonGenerator.writeFieldName("type");
    jsonGenerator.writeNumber(valuetype);
    if (object.urlId != null) {
      jsonGenerator.writeFieldName("url_id");
      jsonGenerator.writeString(object.urlId);
    }
    int valueuserIdOwner = object.userIdOwner;
    jsonGenerator.writeFieldName("user_id_owner");
    jsonGenerator.writeNumber(valueuserIdOwner);
    // Closes the object only if this call opened it; an enclosing mapper that passed false closes
    // it itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
