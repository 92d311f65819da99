/*
 * Reads and writes ClubMemberCreditHistoryApiResponse as JSON through LoganSquare and Jackson
 * streaming. Only the "result" key is decoded here, into a list of credit history entries, each
 * handled by a static element mapper. Any other key is forwarded to the BaseApiResponse mapper. On
 * output, that mapper appends its fields to the same object once the array is written. parse
 * drives the key loop and calls parseField for each value, while serialize produces the matching
 * structure.
 */
package velrato.android.common.structure.domain.api.clubmembercredithistory.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.clubmembercredithistory.jsonmodel.ClubMemberCreditHistoryJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ClubMemberCreditHistoryApiResponse$$JsonObjectMapper extends JsonMapper<ClubMemberCreditHistoryApiResponse> {
  /**
   * Converts each single credit history entry, and is shared across every instance of this mapper.
   */
  public static final JsonMapper<ClubMemberCreditHistoryJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBMEMBERCREDITHISTORY_JSONMODEL_CLUBMEMBERCREDITHISTORYJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubMemberCreditHistoryJsonModel.class);
  /**
   * Covers the keys declared by BaseApiResponse when parsing and when writing.
   */
  public JsonMapper<BaseApiResponse<ClubMemberCreditHistoryJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<ClubMemberCreditHistoryJsonModel>>(){});

  @Override
  public ClubMemberCreditHistoryApiResponse parse(JsonParser jsonParser) throws IOException {
    ClubMemberCreditHistoryApiResponse instance = new ClubMemberCreditHistoryApiResponse();
    // The parser is moved forward once when nothing has been read yet, so that the first token can
    // be inspected.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level value that is not an object, for example null or an array, is skipped entirely
    // and null is returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField left unconsumed, so the loop resumes at
      // the next key. It has no effect on scalars or on an array already read to its end.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ClubMemberCreditHistoryApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // The list is replaced by null for a null or non-array value. Array elements that are not
      // objects are parsed as null and still added, so [null, {...}] yields two entries.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ClubMemberCreditHistoryJsonModel> collection1 = new ArrayList<ClubMemberCreditHistoryJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ClubMemberCreditHistoryJsonModel result1 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBMEMBERCREDITHISTORY_JSONMODEL_CLUBMEMBERCREDITHISTORYJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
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
  public void serialize(ClubMemberCreditHistoryApiResponse object, JsonGenerator jsonGenerator, boolean writeStart) throws IOException {
    if (writeStart) {
      jsonGenerator.writeStartObject();
    }
    List<ClubMemberCreditHistoryJsonModel> lista = object.results;
    if (lista != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      Iterator iter1 = lista.iterator();
      // Entries that are null are left out of the output, so the written array can be shorter than
      // the list.
      while (iter1.hasNext()) {
        ClubMemberCreditHistoryJsonModel value1 = (ClubMemberCreditHistoryJsonModel) iter1.next();
        if (value1 != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBMEMBERCREDITHISTORY_JSONMODEL_CLUBMEMBERCREDITHISTORYJSONMODEL__JSONOBJECTMAPPER.serialize(value1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // With false, the base fields are added to the object opened above and follow the result
    // array, instead of forming a nested object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStart) {
      jsonGenerator.writeEndObject();
    }
  }
}
