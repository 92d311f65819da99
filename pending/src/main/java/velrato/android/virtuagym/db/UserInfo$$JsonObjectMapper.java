package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;

public final class UserInfo$$JsonObjectMapper extends JsonMapper<UserInfo> {

    @Override
    public UserInfo parse(JsonParser _jp) throws IOException {
        UserInfo instance = new UserInfo();
        if (_jp.getCurrentToken() == null) {
            _jp.nextToken();
        }
        if (_jp.getCurrentToken() != JsonToken.START_OBJECT) {
            _jp.skipChildren();
            return null;
        }
        while (_jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = _jp.getCurrentName();
            _jp.nextToken();
            parseField(instance, fieldName, _jp);
            _jp.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(UserInfo instance, String fieldName, JsonParser jp) throws IOException {
        if ("city".equals(fieldName)) {
            instance.city = jp.getValueAsString(null);
        } else if ("country".equals(fieldName)) {
            instance.country = jp.getValueAsString(null);
        } else if ("cover_photo".equals(fieldName)) {
            instance.coverPhoto = jp.getValueAsString(null);
        } else if ("fitness_points".equals(fieldName)) {
            instance.fitnessPoints = jp.getValueAsLong();
        } else if ("gender".equals(fieldName)) {
            instance.gender = jp.getValueAsString(null);
        } else if ("is_online".equals(fieldName)) {
            instance.isOnline = jp.getValueAsBoolean();
        } else if ("nr_likes".equals(fieldName)) {
            instance.nrLikes = jp.getValueAsInt();
        } else if ("privacy_contact".equals(fieldName)) {
            instance.privacyContact = jp.getValueAsInt();
        } else if ("pro".equals(fieldName)) {
            instance.pro = jp.getValueAsInt();
        } else if ("total_kcal".equals(fieldName)) {
            instance.totalKcal = jp.getValueAsLong();
        } else if ("total_km".equals(fieldName)) {
            instance.totalKm = jp.getValueAsLong();
        } else if ("total_min".equals(fieldName)) {
            instance.totalMin = jp.getValueAsLong();
        } else if ("user_avatar".equals(fieldName)) {
            instance.userAvatar = jp.getValueAsString(null);
        } else if ("user_displayname".equals(fieldName)) {
            instance.userDisplayName = jp.getValueAsString(null);
        } else if ("user_following".equals(fieldName)) {
            instance.userFollowing = jp.getValueAsBoolean();
        } else if ("user_id".equals(fieldName)) {
            instance.userId = jp.getValueAsInt();
        } else if ("user_liked".equals(fieldName)) {
            instance.userLiked = jp.getValueAsBoolean();
        }
    }

    @Override
    public void serialize(UserInfo object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }
        if (object.city != null) {
            jgen.writeFieldName("city");
            jgen.writeString(object.city);
        }
        if (object.country != null) {
            jgen.writeFieldName("country");
            jgen.writeString(object.country);
        }
        if (object.coverPhoto != null) {
            jgen.writeFieldName("cover_photo");
            jgen.writeString(object.coverPhoto);
        }
        jgen.writeFieldName("fitness_points");
        jgen.writeNumber(object.fitnessPoints);
        if (object.gender != null) {
            jgen.writeFieldName("gender");
            jgen.writeString(object.gender);
        }
        jgen.writeFieldName("is_online");
        jgen.writeBoolean(object.isOnline);
        jgen.writeFieldName("nr_likes");
        jgen.writeNumber(object.nrLikes);
        jgen.writeFieldName("privacy_contact");
        jgen.writeNumber(object.privacyContact);
        jgen.writeFieldName("pro");
        jgen.writeNumber(object.pro);
        jgen.writeFieldName("total_kcal");
        jgen.writeNumber(object.totalKcal);
        jgen.writeFieldName("total_km");
        jgen.writeNumber(object.totalKm);
        jgen.writeFieldName("total_min");
        jgen.writeNumber(object.totalMin);
        if (object.userAvatar != null) {
            jgen.writeFieldName("user_avatar");
            jgen.writeString(object.userAvatar);
        }
        if (object.userDisplayName != null) {
            jgen.writeFieldName("user_displayname");
            jgen.writeString(object.userDisplayName);
        }
        jgen.writeFieldName("user_following");
        jgen.writeBoolean(object.userFollowing);
        jgen.writeFieldName("user_id");
        jgen.writeNumber(object.userId);
        jgen.writeFieldName("user_liked");
        jgen.writeBoolean(object.userLiked);
        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }

}
