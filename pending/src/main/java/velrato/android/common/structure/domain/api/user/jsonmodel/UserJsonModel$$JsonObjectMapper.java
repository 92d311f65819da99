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

import shared.util.json.helper.CommonUtils;

public final class UserJsonModel$$JsonObjectMapper extends JsonMapper<UserJsonModel> {
  /**
   * Mapper for nested club member entries, looked up once and shared by parse and serialize.
   */
  public static final JsonMapper<UserClubMemberJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_USER_JSONMODEL_USERCLUBMEMBERJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserClubMemberJsonModel.class);

  @Override
  public UserJsonModel parse(JsonParser jsonParser) throws IOException {
    UserJsonModel instance = new UserJsonModel();
    // Advance to the first token when parsing starts on a fresh parser.
    if (jsonParser.e() == null) {
      jsonParser.B();
    }
    // A non-object value, including JSON null, is skipped and returns null.
    if (jsonParser.e() != JsonToken.START_OBJECT) {
      jsonParser.C();
      return null;
    }
    // The skip after parseField also passes over values of keys not handled below.
    while (jsonParser.B() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.B();
      parseField(instance, fieldName, jsonParser);
      jsonParser.C();
    }
    return instance;
  }

  @Override
  public void parseField(UserJsonModel instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    // Primitive fields are read straight from the current token with no null check.
    if ("activated".equals(fieldName)) {
      instance.activated = jsonParser.z();
    } else if ("admin_club_ids".equals(fieldName)) {
      // Any non-array value, JSON null included, sets the list to null rather than an empty list.
      if (jsonParser.e() == JsonToken.START_ARRAY) {
        List<Integer> collection1 = new ArrayList<Integer>();
        while (jsonParser.B() != JsonToken.END_ARRAY) {
          // Null array entries are kept as null items, so the list length matches the JSON array.
          Integer collection1_item = (jsonParser.e() == JsonToken.VALUE_NULL ? null : jsonParser.z());
          collection1.add(collection1_item);
        }
        instance.adminClubIds = collection1;
      } else {
        instance.adminClubIds = null;
      }
    } else if ("birthday".equals(fieldName)) {
      instance.birthday = jsonParser.c(null);
    } else if ("city".equals(fieldName)) {
      instance.city = jsonParser.c(null);
    } else if ("club_ids".equals(fieldName)) {
      if (jsonParser.e() == JsonToken.START_ARRAY) {
        List<Integer> collection2 = new ArrayList<Integer>();
        while (jsonParser.B() != JsonToken.END_ARRAY) {
          Integer collection2_item = (jsonParser.e() == JsonToken.VALUE_NULL ? null : jsonParser.z());
          collection2.add(collection2_item);
        }
        instance.club_ids = collection2;
      } else {
        instance.club_ids = null;
      }
    } else if ("coach_club_ids".equals(fieldName)) {
      if (jsonParser.e() == JsonToken.START_ARRAY) {
        List<Integer> collection3 = new ArrayList<Integer>();
        while (jsonParser.B() != JsonToken.END_ARRAY) {
          Integer collection3_item = (jsonParser.e() == JsonToken.VALUE_NULL ? null : jsonParser.z());
          collection3.add(collection3_item);
        }
        instance.coachClubIds = collection3;
      } else {
        instance.coachClubIds = null;
      }
    } else if ("content_language".equals(fieldName)) {
      instance.contentLanguage = jsonParser.c(null);
    } else if ("country".equals(fieldName)) {
      instance.country = jsonParser.c(null);
    } else if ("cover_photo".equals(fieldName)) {
      instance.coverPhoto = jsonParser.c(null);
    } else if ("email".equals(fieldName)) {
      instance.email = jsonParser.c(null);
    } else if ("employee_club_ids".equals(fieldName)) {
      if (jsonParser.e() == JsonToken.START_ARRAY) {
        List<Integer> collection4 = new ArrayList<Integer>();
        while (jsonParser.B() != JsonToken.END_ARRAY) {
          Integer collection4_item = (jsonParser.e() == JsonToken.VALUE_NULL ? null : jsonParser.z());
          collection4.add(collection4_item);
        }
        instance.employeeClubIds = collection4;
      } else {
        instance.employeeClubIds = null;
      }
    } else if ("firstname".equals(fieldName)) {
      instance.firstname = jsonParser.c(null);
    } else if ("fitness_points".equals(fieldName)) {
      instance.fitnessPoints = jsonParser.A();
    } else if ("gender".equals(fieldName)) {
      instance.gender = jsonParser.c(null);
    } else if ("has_coach".equals(fieldName)) {
      instance.hasCoach = jsonParser.l();
    } else if ("id".equals(fieldName)) {
      // The JSON key "id" fills userId.
      instance.userId = jsonParser.A();
    } else if ("language".equals(fieldName)) {
      instance.language = jsonParser.c(null);
    } else if ("lastname".equals(fieldName)) {
      instance.lastname = jsonParser.c(null);
    } else if ("length".equals(fieldName)) {
      // Read as double and narrowed to float, so precision beyond float is lost.
      instance.length = (float) jsonParser.m();
    } else if ("length_unit".equals(fieldName)) {
      instance.lengthUnit = jsonParser.c(null);
    } else if ("member_ids".equals(fieldName)) {
      if (jsonParser.e() == JsonToken.START_ARRAY) {
        List<UserClubMemberJsonModel> collection5 = new ArrayList<UserClubMemberJsonModel>();
        while (jsonParser.B() != JsonToken.END_ARRAY) {
          // Each element is parsed by the nested mapper; a non-object element becomes a null entry
          // in the list.
          UserClubMemberJsonModel collection5_item = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_USER_JSONMODEL_USERCLUBMEMBERJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection5.add(collection5_item);
        }
        instance.memberIds = collection5;
      } else {
        instance.memberIds = null;
      }
    } else if ("nr_followers".equals(fieldName)) {
      instance.nrFollowers = jsonParser.z();
    } else if ("nr_following".equals(fieldName)) {
      instance.nrFollowing = jsonParser.z();
    } else if ("nr_likes".equals(fieldName)) {
      instance.nrLikes = jsonParser.z();
    } else if ("pro".equals(fieldName)) {
      instance.pro = jsonParser.z();
    } else if ("selected_meltato".equals(fieldName)) {
      if (jsonParser.e() == JsonToken.START_ARRAY) {
        List<String> collection6 = new ArrayList<String>();
        while (jsonParser.B() != JsonToken.END_ARRAY) {
          // Each string item is read as is, with null for a JSON null entry.
          String collection6_item = jsonParser.c(null);
          collection6.add(collection6_item);
        }
        instance.selectedMeltato = collection6;
      } else {
        instance.selectedMeltato = null;
      }
    } else if ("timestamp_edit".equals(fieldName)) {
      instance.timestampEdit = jsonParser.A();
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.c(null);
    } else if ("total_kcal".equals(fieldName)) {
      instance.totalKcal = jsonParser.A();
    } else if ("total_km".equals(fieldName)) {
      instance.totalKm = jsonParser.A();
    } else if ("total_min".equals(fieldName)) {
      instance.totalMin = jsonParser.A();
    } else if ("user_avatar".equals(fieldName)) {
      instance.userAvatar = jsonParser.c(null);
    } else if ("username".equals(fieldName)) {
      instance.username = jsonParser.c(null);
    } else if ("username_url".equals(fieldName)) {
      instance.usernameUrl = jsonParser.c(null);
    } else if ("weight".equals(fieldName)) {
      instance.weight = (float) jsonParser.m();
    } else if ("weight_unit".equals(fieldName)) {
      instance.weightUnit = jsonParser.c(null);
    }
  }

  @Override
  public void serialize(UserJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.e();
    }
    // Always written, since a primitive cannot be absent; zero is sent as zero.
    jsonGenerator.b("activated");
    jsonGenerator.a(object.activated);
    if (object.adminClubIds != null) {
      // writes the field name, opens the array and returns an iterator over the items
      Iterator<Integer> iter1 = CommonUtils.startArrayField(jsonGenerator, "admin_club_ids", object.adminClubIds);
      while (iter1.hasNext()) {
        Integer item1 = iter1.next();
        // Null items are dropped on write, so an array parsed with null entries comes back
        // shorter.
        if (item1 != null) {
          jsonGenerator.a(item1.intValue());
        }
      }
      // Closes the array opened by startArrayField.
      jsonGenerator.a();
    }
    if (object.birthday != null) {
      jsonGenerator.b("birthday");
      jsonGenerator.c(object.birthday);
    }
    if (object.city != null) {
      jsonGenerator.b("city");
      jsonGenerator.c(object.city);
    }
    if (object.club_ids != null) {
      Iterator<Integer> iter2 = CommonUtils.startArrayField(jsonGenerator, "club_ids", object.club_ids);
      while (iter2.hasNext()) {
        Integer item2 = iter2.next();
        if (item2 != null) {
          jsonGenerator.a(item2.intValue());
        }
      }
      jsonGenerator.a();
    }
    if (object.coachClubIds != null) {
      Iterator<Integer> iter3 = CommonUtils.startArrayField(jsonGenerator, "coach_club_ids", object.coachClubIds);
      while (iter3.hasNext()) {
        Integer item3 = iter3.next();
        if (item3 != null) {
          jsonGenerator.a(item3.intValue());
        }
      }
      jsonGenerator.a();
    }
    if (object.contentLanguage != null) {
      jsonGenerator.b("content_language");
      jsonGenerator.c(object.contentLanguage);
    }
    if (object.country != null) {
      jsonGenerator.b("country");
      jsonGenerator.c(object.country);
    }
    if (object.coverPhoto != null) {
      jsonGenerator.b("cover_photo");
      jsonGenerator.c(object.coverPhoto);
    }
    if (object.email != null) {
      jsonGenerator.b("email");
      jsonGenerator.c(object.email);
    }
    if (object.employeeClubIds != null) {
      Iterator<Integer> iter4 = CommonUtils.startArrayField(jsonGenerator, "employee_club_ids", object.employeeClubIds);
      while (iter4.hasNext()) {
        Integer item4 = iter4.next();
        if (item4 != null) {
          jsonGenerator.a(item4.intValue());
        }
      }
      jsonGenerator.a();
    }
    if (object.firstname != null) {
      jsonGenerator.b("firstname");
      jsonGenerator.c(object.firstname);
    }
    jsonGenerator.b("fitness_points");
    jsonGenerator.h(object.fitnessPoints);
    if (object.gender != null) {
      jsonGenerator.b("gender");
      jsonGenerator.c(object.gender);
    }
    jsonGenerator.b("has_coach");
    jsonGenerator.a(object.hasCoach);
    jsonGenerator.b("id");
    jsonGenerator.h(object.userId);
    if (object.language != null) {
      jsonGenerator.b("language");
      jsonGenerator.c(object.language);
    }
    if (object.lastname != null) {
      jsonGenerator.b("lastname");
      jsonGenerator.c(object.lastname);
    }
    jsonGenerator.b("length");
    jsonGenerator.a(object.length);
    if (object.lengthUnit != null) {
      jsonGenerator.b("length_unit");
      jsonGenerator.c(object.lengthUnit);
    }
    // An empty list still writes an empty array; only a null list omits the key.
    if (object.memberIds != null) {
      Iterator<UserClubMemberJsonModel> iter5 = CommonUtils.startArrayField(jsonGenerator, "member_ids", object.memberIds);
      while (iter5.hasNext()) {
        UserClubMemberJsonModel item5 = iter5.next();
        if (item5 != null) {
          // Each member is written with its own braces because it is an array element.
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_USER_JSONMODEL_USERCLUBMEMBERJSONMODEL__JSONOBJECTMAPPER.serialize(item5, jsonGenerator, true);
        }
      }
      // Closes the member_ids array.
      jsonGenerator.a();
    }
    jsonGenerator.b("nr_followers");
    jsonGenerator.a(object.nrFollowers);
    jsonGenerator.b("nr_following");
    jsonGenerator.a(object.nrFollowing);
    jsonGenerator.b("nr_likes");
    jsonGenerator.a(object.nrLikes);
    jsonGenerator.b("pro");
    jsonGenerator.a(object.pro);
    if (object.selectedMeltato != null) {
      Iterator<String> iter6 = CommonUtils.startArrayField(jsonGenerator, "selected_meltato", object.selectedMeltato);
      while (iter6.hasNext()) {
        String item6 = iter6.next();
        if (item6 != null) {
          jsonGenerator.c(item6);
        }
      }
      jsonGenerator.a();
    }
    jsonGenerator.b("timestamp_edit");
    jsonGenerator.h(object.timestampEdit);
    if (object.timezone != null) {
      jsonGenerator.b("timezone");
      jsonGenerator.c(object.timezone);
    }
    jsonGenerator.b("total_kcal");
    jsonGenerator.h(object.totalKcal);
    jsonGenerator.b("total_km");
    jsonGenerator.h(object.totalKm);
    jsonGenerator.b("total_min");
    jsonGenerator.h(object.totalMin);
    if (object.userAvatar != null) {
      jsonGenerator.b("user_avatar");
      jsonGenerator.c(object.userAvatar);
    }
    if (object.username != null) {
      jsonGenerator.b("username");
      jsonGenerator.c(object.username);
    }
    if (object.usernameUrl != null) {
      jsonGenerator.b("username_url");
      jsonGenerator.c(object.usernameUrl);
    }
    jsonGenerator.b("weight");
    jsonGenerator.a(object.weight);
    if (object.weightUnit != null) {
      jsonGenerator.b("weight_unit");
      jsonGenerator.c(object.weightUnit);
    }
    // Closes the object opened above when this call owns the braces.
    if (writeStartAndEnd) {
      jsonGenerator.b();
    }
  }
}
