package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import y1.d.a.a.JsonGenerator;
import y1.d.a.a.JsonToken;
import y1.d.a.a.m.c;

public final class UserInfo$$JsonObjectMapper extends JsonMapper<UserInfo> {

    @Override
    public UserInfo parse(JsonParser _jp) throws IOException {
        UserInfo instance = new UserInfo();
        if (_jp.e() == null) {
            _jp.B();
        }
        if (_jp.e() != JsonToken.START_OBJECT) {
            _jp.C();
            return null;
        }
        while (_jp.B() != JsonToken.END_OBJECT) {
            String fieldName = _jp.d();
            _jp.B();
            parseField(instance, fieldName, _jp);
            _jp.C();
        }
        return instance;
    }

    @Override
    public void parseField(UserInfo instance, String fieldName, JsonParser jp) throws IOException {
        if ("city".equals(fieldName)) {
            instance.city = jp.c(null);
        } else if ("country".equals(fieldName)) {
            instance.country = jp.c(null);
        } else if ("cover_photo".equals(fieldName)) {
            instance.coverPhoto = jp.c(null);
        } else if ("fitness_points".equals(fieldName)) {
            instance.fitnessPoints = jp.A();
        } else if ("gender".equals(fieldName)) {
            instance.gender = jp.c(null);
        } else if ("is_online".equals(fieldName)) {
            instance.isOnline = jp.l();
        } else if ("nr_likes".equals(fieldName)) {
            instance.nrLikes = jp.z();
        } else if ("privacy_contact".equals(fieldName)) {
            instance.privacyContact = jp.z();
        } else if ("pro".equals(fieldName)) {
            instance.pro = jp.z();
        } else if ("total_kcal".equals(fieldName)) {
            instance.totalKcal = jp.A();
        } else if ("total_km".equals(fieldName)) {
            instance.totalKm = jp.A();
        } else if ("total_min".equals(fieldName)) {
            instance.totalMin = jp.A();
        } else if ("user_avatar".equals(fieldName)) {
            instance.userAvatar = jp.c(null);
        } else if ("user_displayname".equals(fieldName)) {
            instance.userDisplayName = jp.c(null);
        } else if ("user_following".equals(fieldName)) {
            instance.userFollowing = jp.l();
        } else if ("user_id".equals(fieldName)) {
            instance.userId = jp.z();
        } else if ("user_liked".equals(fieldName)) {
            instance.userLiked = jp.l();
        }
    }

    @Override
    public void serialize(UserInfo object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.e();
        }
        if (object.city != null) {
            ((c) jgen).b("city");
            ((c) jgen).c(object.city);
        }
        if (object.country != null) {
            ((c) jgen).b("country");
            ((c) jgen).c(object.country);
        }
        if (object.coverPhoto != null) {
            ((c) jgen).b("cover_photo");
            ((c) jgen).c(object.coverPhoto);
        }
        jgen.b("fitness_points");
        jgen.h(object.fitnessPoints);
        if (object.gender != null) {
            ((c) jgen).b("gender");
            ((c) jgen).c(object.gender);
        }
        jgen.b("is_online");
        jgen.a(object.isOnline);
        jgen.b("nr_likes");
        jgen.a(object.nrLikes);
        jgen.b("privacy_contact");
        jgen.a(object.privacyContact);
        jgen.b("pro");
        jgen.a(object.pro);
        jgen.b("total_kcal");
        jgen.h(object.totalKcal);
        jgen.b("total_km");
        jgen.h(object.totalKm);
        jgen.b("total_min");
        jgen.h(object.totalMin);
        if (object.userAvatar != null) {
            ((c) jgen).b("user_avatar");
            ((c) jgen).c(object.userAvatar);
        }
        if (object.userDisplayName != null) {
            ((c) jgen).b("user_displayname");
            ((c) jgen).c(object.userDisplayName);
        }
        jgen.b("user_following");
        jgen.a(object.userFollowing);
        jgen.b("user_id");
        jgen.a(object.userId);
        jgen.b("user_liked");
        jgen.a(object.userLiked);
        if (writeStartAndEnd) {
            jgen.b();
        }
    }

}
