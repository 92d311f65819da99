/*
 * Maps a comment list response between JSON and CommentApiResponse. parse loops over the top-level
 * fields and sends each to parseField, which turns a "result" array into a list by running every
 * element through the comment mapper and leaves all other keys to the
 * BaseApiResponse<CommentJsonModel> mapper. serialize writes the list under "result" first, then
 * lets the parent mapper add its fields to the same object.
 */
package velrato.android.common.structure.domain.api.comment.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.comment.jsonmodel.CommentJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CommentApiResponse$$JsonObjectMapper extends JsonMapper<CommentApiResponse> {
  public static final JsonMapper<CommentJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_COMMENT_JSONMODEL_COMMENTJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(CommentJsonModel.class);

  /**
   * Per-instance mapper for the inherited fields, obtained through a ParameterizedType so the
   * generic argument is kept.
   */
  public JsonMapper<BaseApiResponse<CommentJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<CommentJsonModel>>(){});

  @Override
  public CommentApiResponse parse(JsonParser jsonParser) throws IOException {
    CommentApiResponse instance = new CommentApiResponse();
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
  public void parseField(CommentApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // Only an array produces a list, and an empty array gives an empty list; null or any other
      // value sets comments to null, and the outer parse loop skips the rest of it.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CommentJsonModel> collection1 = new ArrayList<CommentJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CommentJsonModel item1;
          // A JSON null element comes back from the comment mapper as null and is still added, so
          // [null, {...}] yields a two-item list.
          item1 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_COMMENT_JSONMODEL_COMMENTJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.comments = collection1;
      } else {
        instance.comments = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(CommentApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<CommentJsonModel> lcomments = object.comments;
    if (lcomments != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      Iterator<CommentJsonModel> it1 = lcomments.iterator();
      while (it1.hasNext()) {
        CommentJsonModel listItem1 = it1.next();
        // Null items are dropped on output, so that two-item list is written as a one-element
        // array.
        if (listItem1 != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_COMMENT_JSONMODEL_COMMENTJSONMODEL__JSONOBJECTMAPPER.serialize(listItem1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // false keeps the parent's fields inside the object opened here instead of wrapping them in a
    // new one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
