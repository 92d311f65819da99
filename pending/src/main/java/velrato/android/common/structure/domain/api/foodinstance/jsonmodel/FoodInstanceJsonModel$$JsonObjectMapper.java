package velrato.android.common.structure.domain.api.foodinstance.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON keys are snake_case and lowercase, such as "eattime" for eatTime and "inst_id" for instId.
 */
public final class FoodInstanceJsonModel$$JsonObjectMapper extends JsonMapper<FoodInstanceJsonModel> {
  @Override
  public FoodInstanceJsonModel parse(JsonParser jsonParser) throws IOException {
    FoodInstanceJsonModel instance = new FoodInstanceJsonModel();
    if (jsonParser.e() == null) {
      jsonParser.B();
    }
    // Input that is not a JSON object returns null, which list parsing adds as a null element.
    if (jsonParser.e() != JsonToken.START_OBJECT) {
      jsonParser.C();
      return null;
    }
    while (jsonParser.B() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.B();
      parseField(instance, fieldName, jsonParser);
      jsonParser.C();
    }
    return instance;
  }

  @Override
  public void parseField(FoodInstanceJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly; any key not listed here is ignored and its field keeps its
    // default.
    if ("amount".equals(fieldName)) {
      instance.amount = jsonParser.m();
    } else if ("client_id".equals(fieldName)) {
      // The null argument is the value used when the token holds no string.
      instance.clientId = jsonParser.c(null);
    } else if ("date".equals(fieldName)) {
      instance.date = jsonParser.z();
    } else if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.z();
    } else if ("eaten".equals(fieldName)) {
      instance.eaten = jsonParser.z();
    } else if ("eattime".equals(fieldName)) {
      instance.eatTime = jsonParser.z();
    } else if ("food_id".equals(fieldName)) {
      instance.foodId = jsonParser.c(null);
    } else if ("inst_id".equals(fieldName)) {
      instance.instId = jsonParser.z();
    } else if ("portion_id".equals(fieldName)) {
      instance.portionId = jsonParser.z();
    } else if ("timestamp_edit".equals(fieldName)) {
      instance.timestampEdit = jsonParser.z();
    } else if ("weight".equals(fieldName)) {
      instance.weight = jsonParser.m();
    }
  }

  @Override
  public void serialize(FoodInstanceJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.e();
    }
    // Every primitive field is always written, so a zero value goes out as an explicit 0.
    double lamount = object.amount;
    jsonGenerator.b("amount");
    jsonGenerator.a(lamount);
    String lsclientId = object.clientId;
    // String fields are written only when non-null, keeping missing and null the same on read.
    if (lsclientId != null) {
      jsonGenerator.b("client_id");
      jsonGenerator.c(lsclientId);
    }
    int ldate = object.date;
    jsonGenerator.b("date");
    jsonGenerator.a(ldate);
    int ldeleted = object.deleted;
    jsonGenerator.b("deleted");
    jsonGenerator.a(ldeleted);
    int leaten = object.eaten;
    jsonGenerator.b("eaten");
    jsonGenerator.a(leaten);
    int leattime = object.eatTime;
    jsonGenerator.b("eattime");
    jsonGenerator.a(leattime);
    String lsfoodId = object.foodId;
    if (lsfoodId != null) {
      jsonGenerator.b("food_id");
      jsonGenerator.c(lsfoodId);
    }
    int linstId = object.instId;
    jsonGenerator.b("inst_id");
    jsonGenerator.a(linstId);
    int lportionId = object.portionId;
    jsonGenerator.b("portion_id");
    jsonGenerator.a(lportionId);
    int ltimestampEdit = object.timestampEdit;
    jsonGenerator.b("timestamp_edit");
    jsonGenerator.a(ltimestampEdit);
    double lweight = object.weight;
    jsonGenerator.b("weight");
    jsonGenerator.a(lweight);
    // Closing is skipped when a caller has opened the object and will close it.
    if (writeStartAndEnd) {
      jsonGenerator.b();
    }
  }
}
