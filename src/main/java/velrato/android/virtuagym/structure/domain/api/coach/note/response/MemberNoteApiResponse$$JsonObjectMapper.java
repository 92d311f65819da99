/*
 * Turns MemberNoteApiResponse objects into JSON and back through LoganSquare and Jackson
 * streaming. parse expects to start on or just before an opening brace and feeds each key to
 * parseField. There, a "result" array fills memberNotes through the MemberNoteJsonModel mapper,
 * and every other key is handed to the base response mapper. serialize writes "result" from the
 * list, then has the base mapper write its keys into the same object.
 */
package velrato.android.virtuagym.structure.domain.api.coach.note.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.coach.note.jsonmodel.MemberNoteJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class MemberNoteApiResponse$$JsonObjectMapper extends JsonMapper<MemberNoteApiResponse> {
  public static final JsonMapper<MemberNoteJsonModel> VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_API_COACH_NOTE_JSONMODEL_MEMBERNOTEJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(MemberNoteJsonModel.class);
  public JsonMapper<BaseApiResponse<MemberNoteJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<MemberNoteJsonModel>>() {});

  @Override
  public MemberNoteApiResponse parse(JsonParser jsonParser) throws IOException {
    MemberNoteApiResponse instance = new MemberNoteApiResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken(); 
    }
    // A non-object value such as a JSON string makes parse return null instead of an empty
    // response; if the value is an array, it is skipped first.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren(); 
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName(); 
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Without this step, the inner tokens of an object or array value left unread would be taken
      // for keys of this object.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MemberNoteApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MemberNoteJsonModel> collection1 = new ArrayList<MemberNoteJsonModel>();
        // Reads elements until the closing bracket. Each element parse starts on the element's
        // first token and leaves the parser on its last, so the next nextToken reaches the
        // following element.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          MemberNoteJsonModel mapped1 = VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_API_COACH_NOTE_JSONMODEL_MEMBERNOTEJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(mapped1);
        }
        instance.memberNotes = collection1;
      } else {
        instance.memberNotes = null;
      }
    }  else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(MemberNoteApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Callers pass false when this object's keys must go into an object they have already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject(); 
    }

    java.util.List<MemberNoteJsonModel> lslocalmemberNotes = object.memberNotes;
    if (lslocalmemberNotes != null) {
      // opens the "result" array and returns an iterator over the list
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      Iterator<MemberNoteJsonModel> it1 = lslocalmemberNotes.iterator();
      while(it1.hasNext()) {
        MemberNoteJsonModel _item = it1.next();
        if (_item != null) {
          VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_API_COACH_NOTE_JSONMODEL_MEMBERNOTEJSONMODEL__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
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
