package velrato.android.common.structure.domain.api.rentator.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import y1.a.b.a.a;
import y1.d.a.a.c;
import y1.d.a.a.f;

/**
 * Keys are matched exactly and unknown keys are skipped, so renaming a model field does not change
 * the wire key.
 */
public final class RentaTorJsonModel$$JsonObjectMapper extends JsonMapper<RentaTorJsonModel> {
  public static final JsonMapper<ActivityPreview> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_RENTATOR_JSONMODEL_ACTIVITYPREVIEW__JSONOBJECTMAPPER = LoganSquare.mapperFor(ActivityPreview.class);

  @Override
  public RentaTorJsonModel parse(JsonParser parser) throws IOException {
    RentaTorJsonModel instance = new RentaTorJsonModel();
    // Advances to the first token when parsing starts on a fresh stream, so the same method works
    // for nested objects already positioned.
    if (parser.e() == null) {
      parser.B();
    }
    // Anything but an object (including JSON null) is skipped whole and yields null instead of a
    // model.
    if (parser.e() != f.START_OBJECT) {
      parser.C();
      return null;
    }
    while (parser.B() != f.END_OBJECT) {
      // Reads the key, then steps onto its value before dispatch; parseField expects the parser on
      // the value token.
      String fieldName = parser.d();
      parser.B();
      parseField(instance, fieldName, parser);
      // Skips any unconsumed children so an unknown key holding an object or array does not derail
      // the loop.
      parser.C();
    }
    return instance;
  }

  @Override
  public void parseField(RentaTorJsonModel instance, String fieldName, JsonParser parser) throws IOException {
    if ("activity_previews".equals(fieldName)) {
      // A null or scalar in place of the array clears the list to null rather than keeping the
      // empty default.
      if (parser.e() != f.START_ARRAY) {
        instance.activityPreviews = null;
        return;
      }
      List<ActivityPreview> collection1 = new ArrayList<ActivityPreview>();
      while (parser.B() != f.END_ARRAY) {
        ActivityPreview item1 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_RENTATOR_JSONMODEL_ACTIVITYPREVIEW__JSONOBJECTMAPPER.parse(parser);
        
        // Null elements from the item mapper are kept here, though serialize later drops them.
        collection1.add(item1);
      }
      instance.activityPreviews = collection1;
    } else if ("app_link".equals(fieldName)) {
      // String values take null as the default, so a JSON null replaces the field's ""
      // initializer.
      instance.appLink = parser.c(null);
    } else if ("comment".equals(fieldName)) {
      instance.comment = parser.c(null);
    } else if ("comment_timestamp".equals(fieldName)) {
      // Numeric fields are read as int; missing keys leave the Java default or initializer, 0
      // here.
      instance.commentTimestamp = parser.z();
    } else if ("comment_user_avatar".equals(fieldName)) {
      instance.commentUserAvatar = parser.c(null);
    } else if ("comment_user_displayname".equals(fieldName)) {
      instance.commentUserDisplayName = parser.c(null);
    } else if ("comment_user_id".equals(fieldName)) {
      instance.commentUserId = parser.z();
    } else if ("comments_allowed".equals(fieldName)) {
      instance.commentsAllowed = parser.l();
    } else if ("detail_image".equals(fieldName)) {
      instance.detailImage = parser.c(null);
    } else if ("detail_subtitle".equals(fieldName)) {
      instance.detailSubtitle = parser.c(null);
    } else if ("detail_text".equals(fieldName)) {
      instance.detailText = parser.c(null);
    } else if ("detail_title".equals(fieldName)) {
      instance.detailTitle = parser.c(null);
    } else if ("highlighted_msg_app_link".equals(fieldName)) {
      instance.highlightedMsgAppLink = parser.c(null);
    } else if ("highlighted_msg_text".equals(fieldName)) {
      instance.highlightedMsgText = parser.c(null);
    } else if ("image".equals(fieldName)) {
      instance.image = parser.c(null);
    } else if ("image_height".equals(fieldName)) {
      instance.imageHeight = parser.z();
    } else if ("image_width".equals(fieldName)) {
      instance.imageWidth = parser.z();
    } else if ("message".equals(fieldName)) {
      instance.message = parser.c(null);
    } else if ("message_id".equals(fieldName)) {
      instance.messageId = parser.z();
    } else if ("nr_comments".equals(fieldName)) {
      instance.commentCount = parser.z();
    } else if ("nr_likes".equals(fieldName)) {
      instance.likeCount = parser.z();
    } else if ("order".equals(fieldName)) {
      instance.order = parser.z();
    } else if ("posted_by_employee".equals(fieldName)) {
      instance.postedByEmployee = parser.l();
    } else if ("timestamp".equals(fieldName)) {
      instance.timestamp = parser.z();
    } else if ("update_id".equals(fieldName)) {
      instance.updateId = parser.z();
    } else if ("user_avatar".equals(fieldName)) {
      instance.userAvatar = parser.c(null);
    } else if ("user_displayname".equals(fieldName)) {
      instance.userDisplayName = parser.c(null);
    } else if ("user_id".equals(fieldName)) {
      instance.userId = parser.z();
    } else if ("user_liked".equals(fieldName)) {
      instance.userLiked = parser.z();
    }
  }

  @Override
  public void serialize(RentaTorJsonModel object, c generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.e();
    }
    List<ActivityPreview> lparent = object.activityPreviews;
    // A null list emits no key at all, while an empty list emits "activity_previews": [].
    if (lparent != null) {
      Iterator lobject3 = a.a(generator, "activity_previews", lparent);
      while (lobject3.hasNext()) {
        ActivityPreview obj3 = (ActivityPreview) lobject3.next();
        // Null elements are omitted, so a list of three with one null writes an array of two.
        if (obj3 != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_RENTATOR_JSONMODEL_ACTIVITYPREVIEW__JSONOBJECTMAPPER.serialize(obj3, generator, true);
        }
      }
      generator.a();
    }
    
    {
      String v = object.appLink;
      // Null strings are omitted rather than written as JSON null; primitives are always written.
      if (v != null) {
        generator.b("app_link");
        generator.c(v);
      }
    }
    
    {
      String v = object.comment;
      if (v != null) {
        generator.b("comment");
        generator.c(v);
      }
    }
    
    generator.b("comment_timestamp");
    generator.a(object.commentTimestamp);
    
    {
      String v = object.commentUserAvatar;
      if (v != null) {
        generator.b("comment_user_avatar");
        generator.c(v);
      }
    }
    
    {
      String v = object.commentUserDisplayName;
      if (v != null) {
        generator.b("comment_user_displayname");
        generator.c(v);
      }
    }
    
    generator.b("comment_user_id");
    generator.a(object.commentUserId);
    generator.b("comments_allowed");
    generator.a(object.commentsAllowed);
    
    {
      String v = object.detailImage;
      if (v != null) {
        generator.b("detail_image");
        generator.c(v);
      }
    }
    
    {
      String v = object.detailSubtitle;
      if (v != null) {
        generator.b("detail_subtitle");
        generator.c(v);
      }
    }
    
    {
      String v = object.detailText;
      if (v != null) {
        generator.b("detail_text");
        generator.c(v);
      }
    }
    
    {
      String v = object.detailTitle;
      if (v != null) {
        generator.b("detail_title");
        generator.c(v);
      }
    }
    
    {
      String v = object.highlightedMsgAppLink;
      if (v != null) {
        generator.b("highlighted_msg_app_link");
        generator.c(v);
      }
    }
    
    {
      String v = object.highlightedMsgText;
      if (v != null) {
        generator.b("highlighted_msg_text");
        generator.c(v);
      }
    }
    
    {
      String v = object.image;
      if (v != null) {
        generator.b("image");
        generator.c(v);
      }
    }
    
    generator.b("image_height");
    generator.a(object.imageHeight);
    generator.b("image_width");
    generator.a(object.imageWidth);
    
    {
      String v = object.message;
      if (v != null) {
        generator.b("message");
        generator.c(v);
      }
    }
    
    generator.b("message_id");
    generator.a(object.messageId);
    generator.b("nr_comments");
    generator.a(object.commentCount);
    generator.b("nr_likes");
    generator.a(object.likeCount);
    generator.b("order");
    generator.a(object.order);
    generator.b("posted_by_employee");
    generator.a(object.postedByEmployee);
    generator.b("timestamp");
    generator.a(object.timestamp);
    generator.b("update_id");
    generator.a(object.updateId);
    
    {
      String v = object.userAvatar;
      if (v != null) {
        generator.b("user_avatar");
        generator.c(v);
      }
    }
    
    {
      String v = object.userDisplayName;
      if (v != null) {
        generator.b("user_displayname");
        generator.c(v);
      }
    }
    
    generator.b("user_id");
    generator.a(object.userId);
    generator.b("user_liked");
    generator.a(object.userLiked);
    if (writeStartAndEnd) {
      generator.b();
    }
  }
}
