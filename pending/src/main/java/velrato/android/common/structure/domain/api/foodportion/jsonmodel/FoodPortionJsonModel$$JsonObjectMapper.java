package velrato.android.common.structure.domain.api.foodportion.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FoodPortionJsonModel$$JsonObjectMapper extends JsonMapper<FoodPortionJsonModel> {
  @Override
  public FoodPortionJsonModel parse(JsonParser jsonParser) throws IOException {
    FoodPortionJsonModel instance = new FoodPortionJsonModel();
    // Advances first when the parser has not yet been positioned on a token.
    if (jsonParser.e() == null) {
      jsonParser.B();
    }
    // A non-object value is skipped and null is returned, so callers must handle a null portion.
    if (jsonParser.e() != JsonToken.START_OBJECT) {
      jsonParser.C();
      return null;
    }
    while (jsonParser.B() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.B();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested content of the value, so unrecognized keys cannot desynchronize the loop.
      jsonParser.C();
    }
    return instance;
  }

  @Override
  public void parseField(FoodPortionJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("amount".equals(fieldName)) {
      // A missing key keeps the primitive defaults, so amount, id and weight stay 0 and default
      // stays false.
      instance.amount = jsonParser.m();
    }
    else if ("id".equals(fieldName)) {
      instance.id = jsonParser.z();
    }
    else if ("default".equals(fieldName)) {
      instance.isDefault = jsonParser.l();
    }
    else if ("name".equals(fieldName)) {
      instance.name = jsonParser.c(null);
    }
    else if ("unit".equals(fieldName)) {
      instance.unit = jsonParser.c(null);
    }
    else if ("weight".equals(fieldName)) {
      instance.weight = jsonParser.z();
    }
  }

  @Override
  public void serialize(FoodPortionJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.e();
    }

    // Primitive fields are always written, so an unset portion still sends 0 and false values.
    jsonGenerator.b("amount");
    jsonGenerator.a(object.amount);
    jsonGenerator.b("id");
    jsonGenerator.a(object.id);
    jsonGenerator.b("default");
    jsonGenerator.a(object.isDefault);
    // Only the string fields can be null, and those are omitted rather than written as JSON null.
    if (object.name != null) {
      jsonGenerator.b("name");
      jsonGenerator.c(object.name);
    }
    if (object.unit != null) {
      jsonGenerator.b("unit");
      jsonGenerator.c(object.unit);
    }
    jsonGenerator.b("weight");
    jsonGenerator.a(object.weight);
    if (writeStartAndEnd) {
      jsonGenerator.b();
    }
  }
}
