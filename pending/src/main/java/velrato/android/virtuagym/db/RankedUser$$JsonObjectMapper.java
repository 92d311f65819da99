package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;

public final class RankedUser$$JsonObjectMapper extends JsonMapper<RankedUser> {

    @Override
    public RankedUser parse(JsonParser _jp) throws IOException {
        RankedUser instance = new RankedUser();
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
    public void parseField(RankedUser instance, String fieldName, JsonParser jp) throws IOException {
        if ("dif_since_start".equals(fieldName)) {
            instance.difSinceStart = jp.getValueAsString(null);
        } else if ("in_progress".equals(fieldName)) {
            instance.inProgress = jp.getValueAsBoolean();
        } else if ("ranking".equals(fieldName)) {
            instance.ranking = jp.getValueAsInt();
        } else if ("unit".equals(fieldName)) {
            instance.unit = jp.getValueAsString(null);
        } else if ("user_avatar".equals(fieldName)) {
            instance.userAvatar = jp.getValueAsString(null);
        } else if ("user_displayname".equals(fieldName)) {
            instance.userDisplayName = jp.getValueAsString(null);
        } else if ("user_id".equals(fieldName)) {
            instance.userId = jp.getValueAsInt();
        }
    }

    @Override
    public void serialize(RankedUser object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }
        if (object.difSinceStart != null) {
            jgen.writeFieldName("dif_since_start");
            jgen.writeString(object.difSinceStart);
        }
        jgen.writeFieldName("in_progress");
        jgen.writeBoolean(object.inProgress);
        jgen.writeFieldName("ranking");
        jgen.writeNumber(object.ranking);
        if (object.unit != null) {
            jgen.writeFieldName("unit");
            jgen.writeString(object.unit);
        }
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
