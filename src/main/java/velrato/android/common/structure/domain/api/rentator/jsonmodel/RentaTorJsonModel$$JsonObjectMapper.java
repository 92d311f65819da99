/*
 * Converts between JSON objects and RentaTorJsonModel in both directions, using a streaming
 * Jackson parser and generator. parse walks one object key by key and hands each value to
 * parseField, which matches the key and stores the value in the matching public field. Keys it
 * does not know are skipped. activity_previews is the only nested value; each of its elements is
 * read and written through the ActivityPreview mapper. serialize writes the keys in alphabetical
 * order, leaving out null strings and a null list but always writing every number and boolean.
 */
package velrato.android.common.structure.domain.api.rentator.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RentaTorJsonModel$$JsonObjectMapper extends JsonMapper<RentaTorJsonModel> {
  /**
   * Looked up once when this class loads and reused for every activity_previews element in both
   * parse and serialize.
   */
  public static final JsonMapper<ActivityPreview> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_RENTATOR_JSONMODEL_ACTIVITYPREVIEW__JSONOBJECTMAPPER = LoganSquare.mapperFor(ActivityPreview.class);

  @Override
  public RentaTorJsonModel parse(JsonParser parser) throws IOException {
    RentaTorJsonModel instance = new RentaTorJsonModel();
    // A fresh parser has no current token yet, so it is moved onto the first one. A parser already
    // placed on a value is left alone, which lets nested elements be parsed in place.
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    // Each pass reads a key, steps onto its value, stores it and skips whatever is left unread.
    // This makes the loop stop on this object's own END_OBJECT and not on one inside a nested
    // value.
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(instance, fieldName, parser);
      // Does nothing for a scalar, or for an array that parseField already read up to its
      // END_ARRAY. For an unknown key holding an object or array, it jumps over that whole value.
      parser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RentaTorJsonModel instance, String fieldName, JsonParser parser) throws IOException {
    if ("activity_previews".equals(fieldName)) {
      // Any non-array value, including JSON null, replaces the default empty list with null.
      if (parser.getCurrentToken() != JsonToken.START_ARRAY) {
        instance.activityPreviews = null;
        return;
      }
      List<ActivityPreview> collection1 = new ArrayList<ActivityPreview>();
      // An element that is not an object parses to null and is still added, so the list can hold
      // nulls.
      while (parser.nextToken() != JsonToken.END_ARRAY) {
        ActivityPreview item1 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_RENTATOR_JSONMODEL_ACTIVITYPREVIEW__JSONOBJECTMAPPER.parse(parser);
        
        collection1.add(item1);
      }
      instance.activityPreviews = collection1;
    } else if ("app_link".equals(fieldName)) {
      // Gives null for a JSON null, which overwrites the "" default of the field.
      instance.appLink = parser.getValueAsString(null);
    } else if ("comment".equals(fieldName)) {
      instance.comment = parser.getValueAsString(null);
    } else if ("comment_timestamp".equals(fieldName)) {
      // Gives 0 when the value cannot be read as an int, such as JSON null. Because the default is
      // also 0, a null value and a missing key look the same afterwards.
      instance.commentTimestamp = parser.getValueAsInt();
    } else if ("comment_user_avatar".equals(fieldName)) {
      instance.commentUserAvatar = parser.getValueAsString(null);
    } else if ("comment_user_displayname".equals(fieldName)) {
      instance.commentUserDisplayName = parser.getValueAsString(null);
    } else if ("comment_user_id".equals(fieldName)) {
      instance.commentUserId = parser.getValueAsInt();
    } else if ("comments_allowed".equals(fieldName)) {
      // Jackson turns JSON true or a nonzero integer into true, and null into false.
      instance.commentsAllowed = parser.getValueAsBoolean();
    } else if ("detail_image".equals(fieldName)) {
      instance.detailImage = parser.getValueAsString(null);
    } else if ("detail_subtitle".equals(fieldName)) {
      instance.detailSubtitle = parser.getValueAsString(null);
    } else if ("detail_text".equals(fieldName)) {
      instance.detailText = parser.getValueAsString(null);
    } else if ("detail_title".equals(fieldName)) {
      instance.detailTitle = parser.getValueAsString(null);
    } else if ("highlighted_msg_app_link".equals(fieldName)) {
      instance.highlightedMsgAppLink = parser.getValueAsString(null);
    } else if ("highlighted_msg_text".equals(fieldName)) {
      instance.highlightedMsgText = parser.getValueAsString(null);
    } else if ("image".equals(fieldName)) {
      instance.image = parser.getValueAsString(null);
    } else if ("image_height".equals(fieldName)) {
      instance.imageHeight = parser.getValueAsInt();
    } else if ("image_width".equals(fieldName)) {
      instance.imageWidth = parser.getValueAsInt();
    } else if ("message".equals(fieldName)) {
      instance.message = parser.getValueAsString(null);
    } else if ("message_id".equals(fieldName)) {
      instance.messageId = parser.getValueAsInt();
    } else if ("nr_comments".equals(fieldName)) {
      instance.commentCount = parser.getValueAsInt();
    } else if ("nr_likes".equals(fieldName)) {
      instance.likeCount = parser.getValueAsInt();
    } else if ("order".equals(fieldName)) {
      instance.order = parser.getValueAsInt();
    } else if ("posted_by_employee".equals(fieldName)) {
      instance.postedByEmployee = parser.getValueAsBoolean();
    } else if ("timestamp".equals(fieldName)) {
      instance.timestamp = parser.getValueAsInt();
    } else if ("update_id".equals(fieldName)) {
      instance.updateId = parser.getValueAsInt();
    } else if ("user_avatar".equals(fieldName)) {
      instance.userAvatar = parser.getValueAsString(null);
    } else if ("user_displayname".equals(fieldName)) {
      instance.userDisplayName = parser.getValueAsString(null);
    } else if ("user_id".equals(fieldName)) {
      instance.userId = parser.getValueAsInt();
    } else if ("user_liked".equals(fieldName)) {
      instance.userLiked = parser.getValueAsInt();
    }
  }

  @Override
  public void serialize(RentaTorJsonModel object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    List<ActivityPreview> lparent = object.activityPreviews;
    // A null list writes no key at all, while an empty list writes "activity_previews":[].
    if (lparent != null) {
      generator.writeFieldName("activity_previews");
      generator.writeStartArray();
      Iterator lobject3 = lparent.iterator();
      while (lobject3.hasNext()) {
        ActivityPreview obj3 = (ActivityPreview) lobject3.next();
        // Null elements are dropped, so a list of three with one null is written as two previews.
        if (obj3 != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_RENTATOR_JSONMODEL_ACTIVITYPREVIEW__JSONOBJECTMAPPER.serialize(obj3, generator, true);
        }
      }
      generator.writeEndArray();
    }
    
    {
      // Null strings are left out rather than written as JSON null. The "" defaults are written,
      // for example "app_link":"".
      String v = object.appLink;
      if (v != null) {
        generator.writeFieldName("app_link");
        generator.writeString(v);
      }
    }
    
    {
      String v = object.comment;
      if (v != null) {
        generator.writeFieldName("comment");
        generator.writeString(v);
      }
    }
    
    // Numbers and booleans have no null state, so these keys are always present; an untouched
    // model still writes "comment_timestamp":0.
    generator.writeFieldName("comment_timestamp");
    generator.writeNumber(object.commentTimestamp);
    
    {
      String v = object.commentUserAvatar;
      if (v != null) {
        generator.writeFieldName("comment_user_avatar");
        generator.writeString(v);
      }
    }
    
    {
      String v = object.commentUserDisplayName;
      if (v != null) {
        generator.writeFieldName("comment_user_displayname");
        generator.writeString(v);
      }
    }
    
    generator.writeFieldName("comment_user_id");
    generator.writeNumber(object.commentUserId);
    generator.writeFieldName("comments_allowed");
    generator.writeBoolean(object.commentsAllowed);
    
    {
      String v = object.detailImage;
      if (v != null) {
        generator.writeFieldName("detail_image");
        generator.writeString(v);
      }
    }
    
    {
      String v = object.detailSubtitle;
      if (v != null) {
        generator.writeFieldName("detail_subtitle");
        generator.writeString(v);
      }
    }
    
    {
      String v = object.detailText;
      if (v != null) {
        generator.writeFieldName("detail_text");
        generator.writeString(v);
      }
    }
    
    {
      String v = object.detailTitle;
      if (v != null) {
        generator.writeFieldName("detail_title");
        generator.writeString(v);
      }
    }
    
    {
      String v = object.highlightedMsgAppLink;
      if (v != null) {
        generator.writeFieldName("highlighted_msg_app_link");
        generator.writeString(v);
      }
    }
    
    {
      String v = object.highlightedMsgText;
      if (v != null) {
        generator.writeFieldName("highlighted_msg_text");
        generator.writeString(v);
      }
    }
    
    {
      String v = object.image;
      if (v != null) {
        generator.writeFieldName("image");
        generator.writeString(v);
      }
    }
    
    generator.writeFieldName("image_height");
    generator.writeNumber(object.imageHeight);
    generator.writeFieldName("image_width");
    generator.writeNumber(object.imageWidth);
    
    {
      String v = object.message;
      if (v != null) {
        generator.writeFieldName("message");
        generator.writeString(v);
      }
    }
    
    generator.writeFieldName("message_id");
    generator.writeNumber(object.messageId);
    generator.writeFieldName("nr_comments");
    generator.writeNumber(object.commentCount);
    generator.writeFieldName("nr_likes");
    generator.writeNumber(object.likeCount);
    generator.writeFieldName("order");
    generator.writeNumber(object.order);
    generator.writeFieldName("posted_by_employee");
    generator.writeBoolean(object.postedByEmployee);
    generator.writeFieldName("timestamp");
    generator.writeNumber(object.timestamp);
    generator.writeFieldName("update_id");
    generator.writeNumber(object.updateId);
    
    {
      String v = object.userAvatar;
      if (v != null) {
        generator.writeFieldName("user_avatar");
        generator.writeString(v);
      }
    }
    
    {
      String v = object.userDisplayName;
      if (v != null) {
        generator.writeFieldName("user_displayname");
        generator.writeString(v);
      }
    }
    
    generator.writeFieldName("user_id");
    generator.writeNumber(object.userId);
    generator.writeFieldName("user_liked");
    generator.writeNumber(object.userLiked);
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
