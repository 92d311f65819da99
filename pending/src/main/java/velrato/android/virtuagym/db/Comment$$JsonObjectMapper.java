package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import y1.d.a.a.JsonGenerator;
import y1.d.a.a.JsonToken;
import y1.d.a.a.m.c;

public final class Comment$$JsonObjectMapper extends JsonMapper<Comment> {

    @Override
    public Comment parse(JsonParser _jp) throws IOException {
        Comment instance = new Comment();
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
    public void parseField(Comment instance, String fieldName, JsonParser jp) throws IOException {
        if ("comment".equals(fieldName)) {
            instance.text = jp.c(null);
        } else if ("comment_id".equals(fieldName)) {
            instance.commentId = jp.z();
        } else if ("timestamp".equals(fieldName)) {
            instance.timestamp = jp.z();
        } else if ("user_avatar".equals(fieldName)) {
            instance.userAvatar = jp.c(null);
        } else if ("user_displayname".equals(fieldName)) {
            instance.userDisplayName = jp.c(null);
        } else if ("user_id".equals(fieldName)) {
            instance.userId = jp.z();
        }
    }

    @Override
    public void serialize(Comment object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.e();
        }
        if (object.text != null) {
            ((c) jgen).b("comment");
            ((c) jgen).c(object.text);
        }
        jgen.b("comment_id");
        jgen.a(object.commentId);
        jgen.b("timestamp");
        jgen.a(object.timestamp);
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
