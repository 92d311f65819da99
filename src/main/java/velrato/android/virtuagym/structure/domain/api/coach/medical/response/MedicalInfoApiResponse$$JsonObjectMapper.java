/*
 * Maps MedicalInfoApiResponse to and from JSON. A "result" array becomes the medicalInfos list,
 * with each element parsed by the MedicalInfoJsonModel mapper, and all other keys go to the mapper
 * built for BaseApiResponse of that model. When writing, the list goes out first as "result"; the
 * base mapper then appends its keys without braces of its own, so both parts share one JSON
 * object.
 */
package velrato.android.virtuagym.structure.domain.api.coach.medical.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.coach.medical.jsonmodel.MedicalInfoJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class MedicalInfoApiResponse$$JsonObjectMapper extends JsonMapper<MedicalInfoApiResponse> {
  public static final JsonMapper<MedicalInfoJsonModel> VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_API_COACH_MEDICAL_JSONMODEL_MEDICALINFOJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(MedicalInfoJsonModel.class);
  /**
   * Built per instance from a type token so the base mapper knows the element type; it receives
   * every key other than "result" during parsing and writes the base fields during serializing.
   */
  public JsonMapper<BaseApiResponse<MedicalInfoJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<MedicalInfoJsonModel>>() {});

  @Override
  public MedicalInfoApiResponse parse(JsonParser jsonParser) throws IOException {
    MedicalInfoApiResponse instance = new MedicalInfoApiResponse();
    // A parser that has not read anything yet is advanced once; one already on START_OBJECT, as
    // when called for an array element, stays where it is.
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
  public void parseField(MedicalInfoApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MedicalInfoJsonModel> collection1 = new ArrayList<MedicalInfoJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          MedicalInfoJsonModel mapped1 = VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_API_COACH_MEDICAL_JSONMODEL_MEDICALINFOJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(mapped1);
        }
        instance.medicalInfos = collection1;
      } else {
        // A "result" of null or any other non-array value sets medicalInfos to null, discarding a
        // list set earlier on the same instance.
        instance.medicalInfos = null;
      }
    }  else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(MedicalInfoApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject(); 
    }

    java.util.List<MedicalInfoJsonModel> lslocalmedicalInfos = object.medicalInfos;
    // With a null list no "result" key is written at all, while an empty list gives "result":[].
    if (lslocalmedicalInfos != null) {
      // opens the "result" array and returns an iterator over the list
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      Iterator<MedicalInfoJsonModel> it1 = lslocalmedicalInfos.iterator();
      while(it1.hasNext()) {
        MedicalInfoJsonModel _item = it1.next();
        // Null entries are skipped, so a list read from [null, {...}] is written back with one
        // element.
        if (_item != null) {
          VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_API_COACH_MEDICAL_JSONMODEL_MEDICALINFOJSONMODEL__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
