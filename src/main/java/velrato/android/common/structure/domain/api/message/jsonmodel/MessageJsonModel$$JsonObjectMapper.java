/*
 * Reads and writes MessageJsonModel with Jackson streaming tokens, using the same parse,
 * parseField and serialize steps as the other mappers here. parse creates a new model, so the
 * model's field initializers act as defaults for absent keys, then routes each key's value to
 * parseField. serialize writes the fields back under snake_case keys. It skips null strings and
 * null boxed sizes but always writes primitives.
 */
package velrato.android.common.structure.domain.api.message.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MessageJsonModel$$JsonObjectMapper extends JsonMapper<MessageJsonModel> {

    @Override
    public MessageJsonModel parse(JsonParser p) throws IOException {
        // Created before the token checks. When the input is not an object it is discarded and
        // null is returned.
        MessageJsonModel instance = new MessageJsonModel();
        if (p.getCurrentToken() == null) {
            p.nextToken();
        }
        if (p.getCurrentToken() != JsonToken.START_OBJECT) {
            p.skipChildren();
            return null;
        }
        // After each parseField, the skipChildren call discards object or array values that were
        // not read, including values under unrecognised keys.
        while (p.nextToken() != JsonToken.END_OBJECT) {
            String s = p.getCurrentName();
            p.nextToken();
            parseField(instance, s, p);
            p.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(MessageJsonModel instance, String fieldName, JsonParser p) throws IOException {
        if ("image".equals(fieldName)) {
            instance.image = p.getValueAsString(null);
        }
        else if ("image_height".equals(fieldName)) {
            // A JSON null replaces the field's initial 0 with null, while an absent key keeps 0.
            // Other values are read with getValueAsInt, which gives 0 for text that cannot be
            // converted.
            instance.imageHeight = p.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(p.getValueAsInt());
        }
        else if ("image_width".equals(fieldName)) {
            instance.imageWidth = p.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(p.getValueAsInt());
        }
        else if ("message".equals(fieldName)) {
            instance.message = p.getValueAsString(null);
        }
        else if ("message_id".equals(fieldName)) {
            instance.messageId = p.getValueAsInt();
        }
        else if ("nr_comments".equals(fieldName)) {
            instance.nrComments = p.getValueAsInt();
        }
        else if ("nr_likes".equals(fieldName)) {
            instance.nrLikes = p.getValueAsInt();
        }
        else if ("posted_by_employee".equals(fieldName)) {
            // Jackson's getValueAsBoolean gives true for JSON true, for a non-zero integer and for
            // the text "true". Anything else, including null, gives false.
            instance.postedByEmployee = p.getValueAsBoolean();
        }
        else if ("timestamp".equals(fieldName)) {
            // Read as an int like the counters above, so a JSON null gives 0.
            instance.timestamp = p.getValueAsInt();
        }
        else if ("user_avatar".equals(fieldName)) {
            instance.userAvatar = p.getValueAsString(null);
        }
        else if ("user_displayname".equals(fieldName)) {
            // The key is "user_displayname", with no underscore before "name", and serialize
            // writes the same key.
            instance.userDisplayName = p.getValueAsString(null);
        }
        else if ("user_id".equals(fieldName)) {
            instance.userId = p.getValueAsInt();
        }
        else if ("user_liked".equals(fieldName)) {
            instance.userLiked = p.getValueAsInt();
        }
        else if ("video_url".equals(fieldName)) {
            instance.videoUrl = p.getValueAsString(null);
        }
    }

    @Override
    public void serialize(MessageJsonModel customer, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        String lInage = customer.image;
        if (lInage != null) {
            jsonGenerator.writeFieldName("image");
            jsonGenerator.writeString(lInage);
        }

        // Null sizes are left out. A width parsed from a JSON null is therefore written without
        // its key and comes back as 0 on the next parse, not null.
        Integer lImageHeight = customer.imageHeight;
        if (lImageHeight != null) {
            jsonGenerator.writeFieldName("image_height");
            jsonGenerator.writeNumber(lImageHeight.intValue());
        }

        Integer lImageWidth = customer.imageWidth;
        if (lImageWidth != null) {
            jsonGenerator.writeFieldName("image_width");
            jsonGenerator.writeNumber(lImageWidth.intValue());
        }

        String lMessage = customer.message;
        if (lMessage != null) {
            jsonGenerator.writeFieldName("message");
            jsonGenerator.writeString(lMessage);
        }

        // Ids and counters are primitives and are always written, 0 included.
        int lmessageId = customer.messageId;
        jsonGenerator.writeFieldName("message_id");
        jsonGenerator.writeNumber(lmessageId);

        int lnrComments = customer.nrComments;
        jsonGenerator.writeFieldName("nr_comments");
        jsonGenerator.writeNumber(lnrComments);

        int lnrLikes = customer.nrLikes;
        jsonGenerator.writeFieldName("nr_likes");
        jsonGenerator.writeNumber(lnrLikes);

        // Written as a JSON boolean, unlike the int flags such as userLiked.
        boolean lpostedByEmployee = customer.postedByEmployee;
        jsonGenerator.writeFieldName("posted_by_employee");
        jsonGenerator.writeBoolean(lpostedByEmployee);

        int ltimestamp = customer.timestamp;
        jsonGenerator.writeFieldName("timestamp");
        jsonGenerator.writeNumber(ltimestamp);

        String luserAvatar = customer.userAvatar;
        if (luserAvatar != null) {
            jsonGenerator.writeFieldName("user_avatar");
            jsonGenerator.writeString(luserAvatar);
        }

        String luserDisplayName = customer.userDisplayName;
        if (luserDisplayName != null) {
            jsonGenerator.writeFieldName("user_displayname");
            jsonGenerator.writeString(luserDisplayName);
        }

        int luserId = customer.userId;
        jsonGenerator.writeFieldName("user_id");
        jsonGenerator.writeNumber(luserId);

        int luserLiked = customer.userLiked;
        jsonGenerator.writeFieldName("user_liked");
        jsonGenerator.writeNumber(luserLiked);

        String lvideoUrl = customer.videoUrl;
        if (lvideoUrl != null) {
            jsonGenerator.writeFieldName("video_url");
            jsonGenerator.writeString(lvideoUrl);
        }
        // Matches the opening brace, which is written only when writeStartAndEnd is true.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
