/*
 * Converts one coach product between JSON and CoachProfileProductJsonModel with Jackson's
 * streaming parser and generator. parse walks the object's keys and hands each value to
 * parseField, which fills the matching string field. serialize writes back only the fields that
 * are non-null, so an absent key stays absent.
 */
package velrato.android.common.structure.domain.api.coachprofile.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * LoganSquare mapper of {@link CoachProfileProductJsonModel}, in the form of the generated mappers.
 */
public final class CoachProfileProductJsonModel$$JsonObjectMapper extends JsonMapper<CoachProfileProductJsonModel> {

  /**
   * When the value is not an object, skipChildren consumes it and the method returns null. The
   * caller's parser then sits on the next token.
   */
  @Override
  public CoachProfileProductJsonModel parse(JsonParser jsonParser) throws IOException {
    CoachProfileProductJsonModel instance = new CoachProfileProductJsonModel();
    // A parser that has read nothing has no current token yet, and one step puts it on the opening
    // brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips to the end of any object or array value that parseField left unread, including one
      // under an unknown key, so the loop's nextToken lands on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CoachProfileProductJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("currency_sign".equals(fieldName)) {
      instance.currencySign = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("price".equals(fieldName)) {
      instance.price = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(CoachProfileProductJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, only the key-value pairs are written, for a caller that has
    // already opened an object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.currencySign != null) {
      jsonGenerator.writeStringField("currency_sign", object.currencySign);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.price != null) {
      jsonGenerator.writeStringField("price", object.price);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
