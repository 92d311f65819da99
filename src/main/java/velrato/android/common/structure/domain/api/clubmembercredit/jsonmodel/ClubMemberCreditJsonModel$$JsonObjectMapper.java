/*
 * Converts a member's credit for one club service between JSON and ClubMemberCreditJsonModel.
 * parse accepts only an object: it passes each key to parseField with the parser on the value,
 * then skips any nested value left over. serialize always writes the ids, the amount and the
 * unlimited flag, but writes the two strings only when they are non-null.
 */
package velrato.android.common.structure.domain.api.clubmembercredit.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes ClubMemberCreditJsonModel.
 */
public final class ClubMemberCreditJsonModel$$JsonObjectMapper extends JsonMapper<ClubMemberCreditJsonModel> {

  @Override
  public ClubMemberCreditJsonModel parse(JsonParser jsonParser) throws IOException {
    ClubMemberCreditJsonModel instance = new ClubMemberCreditJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that isn't an object, such as a JSON null, gives null instead of a model with zeroed
    // fields.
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
  public void parseField(ClubMemberCreditJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("club_id".equals(fieldName)) {
      instance.clubId = jsonParser.getValueAsLong();
    } else if ("member_id".equals(fieldName)) {
      instance.memberId = jsonParser.getValueAsLong();
    } else if ("service_type".equals(fieldName)) {
      instance.serviceType = jsonParser.getValueAsString(null);
    } else if ("service_name".equals(fieldName)) {
      instance.serviceName = jsonParser.getValueAsString(null);
    } else if ("credit_amount".equals(fieldName)) {
      // getValueAsInt gives 0 when the value is null or can't be read as a number. An absent key
      // leaves the same 0.
      instance.creditAmount = jsonParser.getValueAsInt();
    } else if ("credit_unlimited".equals(fieldName)) {
      // The unlimited flag is read independently of credit_amount, and both values are kept as
      // they were sent.
      instance.creditUnlimited = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(ClubMemberCreditJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("club_id", object.clubId);
    jsonGenerator.writeNumberField("member_id", object.memberId);
    // Null strings are left out instead of being written as JSON null.
    if (object.serviceType != null) {
      jsonGenerator.writeStringField("service_type", object.serviceType);
    }
    if (object.serviceName != null) {
      jsonGenerator.writeStringField("service_name", object.serviceName);
    }
    jsonGenerator.writeNumberField("credit_amount", object.creditAmount);
    jsonGenerator.writeBooleanField("credit_unlimited", object.creditUnlimited);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
