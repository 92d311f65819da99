/*
 * LoganSquare mapper between Comment and a flat JSON object: parse walks one object's keys and
 * hands each to parseField, and serialize writes the same six keys back. The text field uses the
 * key "comment". Strings are written only when non-null, while the three ints are written every
 * time, so an absent number comes back from a round trip as 0.
 */
package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;

public final class Comment$$JsonObjectMapper extends JsonMapper<Comment> {

    @Override
    public Comment parse(JsonParser _jp) throws IOException {
        Comment instance = new Comment();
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
    public void parseField(Comment instance, String fieldName, JsonParser jp) throws IOException {
        if ("comment".equals(fieldName)) {
            instance.text = jp.getValueAsString(null);
        } else if ("comment_id".equals(fieldName)) {
            instance.commentId = jp.getValueAsInt();
        } else if ("timestamp".equals(fieldName)) {
            instance.timestamp = jp.getValueAsInt();
        } else if ("user_avatar".equals(fieldName)) {
            instance.userAvatar = jp.getValueAsString(null);
        } else if ("user_displayname".equals(fieldName)) {
            instance.userDisplayName = jp.getValueAsString(null);
        } else if ("user_id".equals(fieldName)) {
            instance.userId = jp.getValueAsInt();
        }
    }

    @Override
    public void serialize(Comment object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }
        if (object.text != null) {
            jgen.writeFieldName("comment");
            jgen.writeString(object.text);
        }
        jgen.writeFieldName("comment_id");
        jgen.writeNumber(object.commentId);
        jgen.writeFieldName("timestamp");
        jgen.writeNumber(object.timestamp);
        if (object.userAvatar != null) {
            jgen.writeFieldName("user_avatar");
            jgen.writeString(object.userAvatar);
        }
        if (object.userDisplayName != null) {
            jgen.writeFieldName("user_displayname");
            jgen.writeString(object.userDisplayName);
        }
        jgen.writeFieldName("user_id");
        jgen.writeNumber(object.userId);
        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }

}
