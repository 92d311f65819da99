/*
 * Converts UserJsonModel to and from a JSON object using Jackson's streaming API. parse steps
 * through the keys and passes each value to parseField, which assigns scalars directly, builds
 * lists for array keys and hands each "member_ids" element to the UserClubMemberJsonModel mapper
 * held in a static field. serialize writes keys in a fixed order. It writes object and list fields
 * only when they are non-null and always writes primitive fields, so a key missing on input comes
 * back as 0, 0.0 or false. The writeStartAndEnd flag decides whether serialize also writes the
 * enclosing braces.
 */
package velrato.android.common.structure.domain.api.user.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UserJsonModel$$JsonObjectMapper extends JsonMapper<UserJsonModel> {
  /**
   * Looked up once when this class initializes and shared by every parse and serialize call for
   * nested member entries.
   */
  public static final JsonMapper<UserClubMemberJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_USER_JSONMODEL_USERCLUBMEMBERJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserClubMemberJsonModel.class);

  @Override
  public UserJsonModel parse(JsonParser jsonParser) throws IOException {
    UserJsonModel instance = new UserJsonModel();
    // Moves a new parser onto its first token; a parser already on a token, such as an object
    // inside an array, is not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any top-level value other than an object, including JSON null, yields null; skipChildren
    // first consumes an array or object so the parser ends past it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      // getCurrentName returns the key while the parser is on FIELD_NAME; the following nextToken
      // moves onto the value, which parseField expects as the current token.
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField the parser sits on the value's last token: the scalar itself, END_ARRAY
      // for a consumed list, or START_OBJECT for an object it did not read. skipChildren moves
      // only in the last case, and for unknown keys with array values.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserJsonModel instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    // Keys are matched exactly and case-sensitively; an unmatched key leaves the instance
    // unchanged, and a repeated key overwrites the earlier value.
    if ("activated".equals(fieldName)) {
      // The target is a primitive int, so a JSON null or an unconvertible value gives 0 and
      // "activated":null cannot be told apart from "activated":0.
      instance.activated = jsonParser.getValueAsInt();
    } else if ("admin_club_ids".equals(fieldName)) {
      // Only a real array builds a list; any other value, including null, sets the field to null.
      // An empty array gives an empty list, so [] is written back as [] while a missing key stays
      // absent.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Integer> collection1 = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Null elements are kept as null entries, so [3,null,7] parses to a list of size three.
          Integer collection1_item = (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt());
          collection1.add(collection1_item);
        }
        instance.adminClubIds = collection1;
      } else {
        instance.adminClubIds = null;
      }
    } else if ("birthday".equals(fieldName)) {
      // getValueAsString(null) returns the text of a string or of another scalar such as a number,
      // and null for JSON null or for an object or array.
      instance.birthday = jsonParser.getValueAsString(null);
    } else if ("city".equals(fieldName)) {
      instance.city = jsonParser.getValueAsString(null);
    } else if ("club_ids".equals(fieldName)) {
      // This key matches the field name exactly, while the other keys map to camel-case field
      // names.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Integer> collection2 = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Integer collection2_item = (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt());
          collection2.add(collection2_item);
        }
        instance.club_ids = collection2;
      } else {
        instance.club_ids = null;
      }
    } else if ("coach_club_ids".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Integer> collection3 = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Integer collection3_item = (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt());
          collection3.add(collection3_item);
        }
        instance.coachClubIds = collection3;
      } else {
        instance.coachClubIds = null;
      }
    } else if ("content_language".equals(fieldName)) {
      instance.contentLanguage = jsonParser.getValueAsString(null);
    } else if ("country".equals(fieldName)) {
      instance.country = jsonParser.getValueAsString(null);
    } else if ("cover_photo".equals(fieldName)) {
      instance.coverPhoto = jsonParser.getValueAsString(null);
    } else if ("email".equals(fieldName)) {
      instance.email = jsonParser.getValueAsString(null);
    } else if ("employee_club_ids".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Integer> collection4 = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Integer collection4_item = (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt());
          collection4.add(collection4_item);
        }
        instance.employeeClubIds = collection4;
      } else {
        instance.employeeClubIds = null;
      }
    } else if ("firstname".equals(fieldName)) {
      instance.firstname = jsonParser.getValueAsString(null);
    } else if ("fitness_points".equals(fieldName)) {
      instance.fitnessPoints = jsonParser.getValueAsLong();
    } else if ("gender".equals(fieldName)) {
      instance.gender = jsonParser.getValueAsString(null);
    } else if ("has_coach".equals(fieldName)) {
      // Jackson reads true and false directly, treats a non-zero integer as true and gives false
      // for null.
      instance.hasCoach = jsonParser.getValueAsBoolean();
    } else if ("id".equals(fieldName)) {
      // The JSON key "id" fills userId, and serialize writes it back under "id".
      instance.userId = jsonParser.getValueAsLong();
    } else if ("language".equals(fieldName)) {
      instance.language = jsonParser.getValueAsString(null);
    } else if ("lastname".equals(fieldName)) {
      instance.lastname = jsonParser.getValueAsString(null);
    } else if ("length".equals(fieldName)) {
      // The double is narrowed to float, so digits beyond about seven significant places are lost;
      // 72.123456789 is stored as roughly 72.12346.
      instance.length = (float) jsonParser.getValueAsDouble();
    } else if ("length_unit".equals(fieldName)) {
      instance.lengthUnit = jsonParser.getValueAsString(null);
    } else if ("member_ids".equals(fieldName)) {
      // Any value other than an array, including null, sets memberIds to null; an object value is
      // then skipped by the parse loop.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<UserClubMemberJsonModel> collection5 = new ArrayList<UserClubMemberJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The nested mapper gets the parser on the element's first token and returns on its
          // END_OBJECT, so the next nextToken reaches the following element or END_ARRAY. A
          // non-object element such as a number is skipped by that mapper and stored as a null
          // entry.
          UserClubMemberJsonModel collection5_item = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_USER_JSONMODEL_USERCLUBMEMBERJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection5.add(collection5_item);
        }
        instance.memberIds = collection5;
      } else {
        instance.memberIds = null;
      }
    } else if ("nr_followers".equals(fieldName)) {
      instance.nrFollowers = jsonParser.getValueAsInt();
    } else if ("nr_following".equals(fieldName)) {
      instance.nrFollowing = jsonParser.getValueAsInt();
    } else if ("nr_likes".equals(fieldName)) {
      instance.nrLikes = jsonParser.getValueAsInt();
    } else if ("pro".equals(fieldName)) {
      instance.pro = jsonParser.getValueAsInt();
    } else if ("selected_meltato".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> collection6 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Elements go through getValueAsString, so a numeric element such as 5 becomes "5" and a
          // null element becomes a null entry.
          String collection6_item = jsonParser.getValueAsString(null);
          collection6.add(collection6_item);
        }
        instance.selectedMeltato = collection6;
      } else {
        instance.selectedMeltato = null;
      }
    } else if ("timestamp_edit".equals(fieldName)) {
      // The edit time is kept as a raw long, with no unit conversion here.
      instance.timestampEdit = jsonParser.getValueAsLong();
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.getValueAsString(null);
    } else if ("total_kcal".equals(fieldName)) {
      instance.totalKcal = jsonParser.getValueAsLong();
    } else if ("total_km".equals(fieldName)) {
      instance.totalKm = jsonParser.getValueAsLong();
    } else if ("total_min".equals(fieldName)) {
      instance.totalMin = jsonParser.getValueAsLong();
    } else if ("user_avatar".equals(fieldName)) {
      instance.userAvatar = jsonParser.getValueAsString(null);
    } else if ("username".equals(fieldName)) {
      instance.username = jsonParser.getValueAsString(null);
    } else if ("username_url".equals(fieldName)) {
      instance.usernameUrl = jsonParser.getValueAsString(null);
    } else if ("weight".equals(fieldName)) {
      instance.weight = (float) jsonParser.getValueAsDouble();
    } else if ("weight_unit".equals(fieldName)) {
      instance.weightUnit = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(UserJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened and will
    // close itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive fields have no null state and are written every time, as 0 or false when the key
    // was absent on parse.
    jsonGenerator.writeFieldName("activated");
    jsonGenerator.writeNumber(object.activated);
    if (object.adminClubIds != null) {
      // writes the field name, opens the array and returns an iterator over the items
      jsonGenerator.writeFieldName("admin_club_ids");
      jsonGenerator.writeStartArray();
      Iterator<Integer> iter1 = object.adminClubIds.iterator();
      while (iter1.hasNext()) {
        Integer item1 = iter1.next();
        // Null list entries are dropped on output, so a parsed [3,null,7] is written back as
        // [3,7].
        if (item1 != null) {
          jsonGenerator.writeNumber(item1.intValue());
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.birthday != null) {
      jsonGenerator.writeFieldName("birthday");
      jsonGenerator.writeString(object.birthday);
    }
    if (object.city != null) {
      jsonGenerator.writeFieldName("city");
      jsonGenerator.writeString(object.city);
    }
    if (object.club_ids != null) {
      jsonGenerator.writeFieldName("club_ids");
      jsonGenerator.writeStartArray();
      Iterator<Integer> iter2 = object.club_ids.iterator();
      while (iter2.hasNext()) {
        Integer item2 = iter2.next();
        if (item2 != null) {
          jsonGenerator.writeNumber(item2.intValue());
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.coachClubIds != null) {
      jsonGenerator.writeFieldName("coach_club_ids");
      jsonGenerator.writeStartArray();
      Iterator<Integer> iter3 = object.coachClubIds.iterator();
      while (iter3.hasNext()) {
        Integer item3 = iter3.next();
        if (item3 != null) {
          jsonGenerator.writeNumber(item3.intValue());
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.contentLanguage != null) {
      jsonGenerator.writeFieldName("content_language");
      jsonGenerator.writeString(object.contentLanguage);
    }
    if (object.country != null) {
      jsonGenerator.writeFieldName("country");
      jsonGenerator.writeString(object.country);
    }
    if (object.coverPhoto != null) {
      jsonGenerator.writeFieldName("cover_photo");
      jsonGenerator.writeString(object.coverPhoto);
    }
    if (object.email != null) {
      jsonGenerator.writeFieldName("email");
      jsonGenerator.writeString(object.email);
    }
    if (object.employeeClubIds != null) {
      jsonGenerator.writeFieldName("employee_club_ids");
      jsonGenerator.writeStartArray();
      Iterator<Integer> iter4 = object.employeeClubIds.iterator();
      while (iter4.hasNext()) {
        Integer item4 = iter4.next();
        if (item4 != null) {
          jsonGenerator.writeNumber(item4.intValue());
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.firstname != null) {
      jsonGenerator.writeFieldName("firstname");
      jsonGenerator.writeString(object.firstname);
    }
    jsonGenerator.writeFieldName("fitness_points");
    jsonGenerator.writeNumber(object.fitnessPoints);
    if (object.gender != null) {
      jsonGenerator.writeFieldName("gender");
      jsonGenerator.writeString(object.gender);
    }
    jsonGenerator.writeFieldName("has_coach");
    jsonGenerator.writeBoolean(object.hasCoach);
    jsonGenerator.writeFieldName("id");
    jsonGenerator.writeNumber(object.userId);
    if (object.language != null) {
      jsonGenerator.writeFieldName("language");
      jsonGenerator.writeString(object.language);
    }
    if (object.lastname != null) {
      jsonGenerator.writeFieldName("lastname");
      jsonGenerator.writeString(object.lastname);
    }
    jsonGenerator.writeFieldName("length");
    jsonGenerator.writeNumber(object.length);
    if (object.lengthUnit != null) {
      jsonGenerator.writeFieldName("length_unit");
      jsonGenerator.writeString(object.lengthUnit);
    }
    if (object.memberIds != null) {
      jsonGenerator.writeFieldName("member_ids");
      jsonGenerator.writeStartArray();
      Iterator<UserClubMemberJsonModel> iter5 = object.memberIds.iterator();
      while (iter5.hasNext()) {
        UserClubMemberJsonModel item5 = iter5.next();
        if (item5 != null) {
          // Each non-null member is written as a full object with its own braces, because
          // writeStartAndEnd is true here. Null entries that came from non-object input elements
          // are left out.
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_USER_JSONMODEL_USERCLUBMEMBERJSONMODEL__JSONOBJECTMAPPER.serialize(item5, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeFieldName("nr_followers");
    jsonGenerator.writeNumber(object.nrFollowers);
    jsonGenerator.writeFieldName("nr_following");
    jsonGenerator.writeNumber(object.nrFollowing);
    jsonGenerator.writeFieldName("nr_likes");
    jsonGenerator.writeNumber(object.nrLikes);
    jsonGenerator.writeFieldName("pro");
    jsonGenerator.writeNumber(object.pro);
    // Written only when the list exists; an empty list produces an empty array.
    if (object.selectedMeltato != null) {
      jsonGenerator.writeFieldName("selected_meltato");
      jsonGenerator.writeStartArray();
      Iterator<String> iter6 = object.selectedMeltato.iterator();
      while (iter6.hasNext()) {
        String item6 = iter6.next();
        if (item6 != null) {
          jsonGenerator.writeString(item6);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeFieldName("timestamp_edit");
    jsonGenerator.writeNumber(object.timestampEdit);
    if (object.timezone != null) {
      jsonGenerator.writeFieldName("timezone");
      jsonGenerator.writeString(object.timezone);
    }
    jsonGenerator.writeFieldName("total_kcal");
    jsonGenerator.writeNumber(object.totalKcal);
    jsonGenerator.writeFieldName("total_km");
    jsonGenerator.writeNumber(object.totalKm);
    jsonGenerator.writeFieldName("total_min");
    jsonGenerator.writeNumber(object.totalMin);
    if (object.userAvatar != null) {
      jsonGenerator.writeFieldName("user_avatar");
      jsonGenerator.writeString(object.userAvatar);
    }
    if (object.username != null) {
      jsonGenerator.writeFieldName("username");
      jsonGenerator.writeString(object.username);
    }
    if (object.usernameUrl != null) {
      jsonGenerator.writeFieldName("username_url");
      jsonGenerator.writeString(object.usernameUrl);
    }
    jsonGenerator.writeFieldName("weight");
    jsonGenerator.writeNumber(object.weight);
    if (object.weightUnit != null) {
      jsonGenerator.writeFieldName("weight_unit");
      jsonGenerator.writeString(object.weightUnit);
    }
    // Closes the object only when this call opened it, which keeps the braces balanced with
    // writeStartObject above.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
