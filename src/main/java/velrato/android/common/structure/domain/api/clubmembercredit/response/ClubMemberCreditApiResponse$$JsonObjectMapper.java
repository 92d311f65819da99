/*
 * Converts between JSON and ClubMemberCreditApiResponse using the LoganSquare mapper API on top of
 * Jackson's streaming parser and generator. The "result" key is handled here as an array of credit
 * entries, and each entry is read and written through the element mapper held in a static field.
 * Every other key goes to the mapper for BaseApiResponse, which also writes its own fields into
 * the same JSON object after the array. parse walks an object key by key and hands each value to
 * parseField, and serialize writes the same layout back.
 */
package velrato.android.common.structure.domain.api.clubmembercredit.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.clubmembercredit.jsonmodel.ClubMemberCreditJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ClubMemberCreditApiResponse$$JsonObjectMapper extends JsonMapper<ClubMemberCreditApiResponse> {
  /**
   * Reads and writes each single entry of the "result" array, and is shared by all instances of
   * this mapper.
   */
  public static final JsonMapper<ClubMemberCreditJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBMEMBERCREDIT_JSONMODEL_CLUBMEMBERCREDITJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubMemberCreditJsonModel.class);
  /**
   * Handles, in both directions, the keys that belong to BaseApiResponse.
   */
  public JsonMapper<BaseApiResponse<ClubMemberCreditJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<ClubMemberCreditJsonModel>>(){});

  @Override
  public ClubMemberCreditApiResponse parse(JsonParser jsonParser) throws IOException {
    ClubMemberCreditApiResponse instance = new ClubMemberCreditApiResponse();
    // A parser that has not been read from yet has no current token, so it is advanced once to
    // reach the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as a JSON null or an array, yields null after the
    // whole value is skipped.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField stopped on the start of an object or array it did not consume, as with a
      // nested value under a key no mapper handles, this skips past it so the next step lands on a
      // key; after a consumed array it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ClubMemberCreditApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // A null or non-array value clears results. An element that is not an object comes back null
      // from the element mapper and is kept, so an input of [null] gives a list with one null
      // entry.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ClubMemberCreditJsonModel> collection1 = new ArrayList<ClubMemberCreditJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ClubMemberCreditJsonModel result1 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBMEMBERCREDIT_JSONMODEL_CLUBMEMBERCREDITJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(result1);
        }
        instance.results = collection1;
      }
      else {
        instance.results = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ClubMemberCreditApiResponse object, JsonGenerator jsonGenerator, boolean writeStart) throws IOException {
    if (writeStart) {
      jsonGenerator.writeStartObject();
    }
    List<ClubMemberCreditJsonModel> lista = object.results;
    if (lista != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      Iterator iter1 = lista.iterator();
      // Null entries are dropped, so a list of [a, null] is written as a one-element array.
      while (iter1.hasNext()) {
        ClubMemberCreditJsonModel value1 = (ClubMemberCreditJsonModel) iter1.next();
        if (value1 != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBMEMBERCREDIT_JSONMODEL_CLUBMEMBERCREDITJSONMODEL__JSONOBJECTMAPPER.serialize(value1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false writes the base fields inside the object already opened here, after the result
    // array, rather than as a nested object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStart) {
      jsonGenerator.writeEndObject();
    }
  }
}
