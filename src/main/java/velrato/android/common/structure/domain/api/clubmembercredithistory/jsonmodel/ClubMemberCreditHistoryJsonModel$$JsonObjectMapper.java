/*
 * Converts one credit-history booking between JSON and ClubMemberCreditHistoryJsonModel. parse
 * reads an object key by key through parseField and returns null for anything that isn't an
 * object. serialize always writes the debit flag, both amounts and the timestamp. It writes the
 * note and the editor name only when they are non-null.
 */
package velrato.android.common.structure.domain.api.clubmembercredithistory.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes ClubMemberCreditHistoryJsonModel.
 */
public final class ClubMemberCreditHistoryJsonModel$$JsonObjectMapper extends JsonMapper<ClubMemberCreditHistoryJsonModel> {

  @Override
  public ClubMemberCreditHistoryJsonModel parse(JsonParser jsonParser) throws IOException {
    ClubMemberCreditHistoryJsonModel instance = new ClubMemberCreditHistoryJsonModel();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ClubMemberCreditHistoryJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The JSON key is_debit is stored in the field debit, and notes in note. Because the keys
    // differ from the field names, parseField and serialize must keep these pairs in step.
    if ("is_debit".equals(fieldName)) {
      instance.debit = jsonParser.getValueAsBoolean();
    } else if ("balance_after".equals(fieldName)) {
      instance.balanceAfter = jsonParser.getValueAsInt();
    } else if ("amount".equals(fieldName)) {
      instance.amount = jsonParser.getValueAsInt();
    } else if ("notes".equals(fieldName)) {
      instance.note = jsonParser.getValueAsString(null);
    } else if ("editor_name".equals(fieldName)) {
      instance.editorName = jsonParser.getValueAsString(null);
    } else if ("timestamp".equals(fieldName)) {
      // getValueAsLong gives 0 when the timestamp is null or not numeric, and an absent key also
      // leaves 0.
      instance.timestamp = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(ClubMemberCreditHistoryJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Output follows this fixed key order, not the order of the input.
    jsonGenerator.writeBooleanField("is_debit", object.debit);
    jsonGenerator.writeNumberField("balance_after", object.balanceAfter);
    jsonGenerator.writeNumberField("amount", object.amount);
    if (object.note != null) {
      jsonGenerator.writeStringField("notes", object.note);
    }
    if (object.editorName != null) {
      jsonGenerator.writeStringField("editor_name", object.editorName);
    }
    jsonGenerator.writeNumberField("timestamp", object.timestamp);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
