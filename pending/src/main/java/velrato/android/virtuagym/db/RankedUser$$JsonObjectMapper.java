package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import y1.d.a.a.JsonGenerator;
import y1.d.a.a.JsonToken;
import y1.d.a.a.m.c;

public final class RankedUser$$JsonObjectMapper extends JsonMapper<RankedUser> {

    @Override
    public RankedUser parse(JsonParser _jp) throws IOException {
        RankedUser instance = new RankedUser();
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
    public void parseField(RankedUser instance, String fieldName, JsonParser jp) throws IOException {
        if ("dif_since_start".equals(fieldName)) {
            instance.difSinceStart = jp.c(null);
        } else if ("in_progress".equals(fieldName)) {
            instance.inProgress = jp.l();
        } else if ("ranking".equals(fieldName)) {
            instance.ranking = jp.z();
        } else if ("unit".equals(fieldName)) {
            instance.unit = jp.c(null);
        } else if ("user_avatar".equals(fieldName)) {
            instance.userAvatar = jp.c(null);
        } else if ("user_displayname".equals(fieldName)) {
            instance.userDisplayName = jp.c(null);
        } else if ("user_id".equals(fieldName)) {
            instance.userId = jp.z();
        }
    }

    @Override
    public void serialize(RankedUser object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.e();
        }
        if (object.difSinceStart != null) {
            ((c) jgen).b("dif_since_start");
            ((c) jgen).c(object.difSinceStart);
        }
        jgen.b("in_progress");
        jgen.a(object.inProgress);
        jgen.b("ranking");
        jgen.a(object.ranking);
        if (object.unit != null) {
            ((c) jgen).b("unit");
            ((c) jgen).c(object.unit);
        }
        if (object.userAvatar != null) {
            ((c) jgen).b("user_avatar");
            ((c) jgen).c(object.userAvatar);
        }
        if (object.userDisplayName != null) {
            ((c) jgen).b("user_displayname");
            ((c) jgen).c(object.userDisplayName);
        }
        jgen.b("user_id");
        jgen.a(object.userId);
        if (writeStartAndEnd) {
            jgen.b();
        }
    }

}
