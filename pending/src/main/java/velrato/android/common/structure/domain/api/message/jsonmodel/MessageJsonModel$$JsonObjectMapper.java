package velrato.android.common.structure.domain.api.message.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import y1.d.a.a.c;
import y1.d.a.a.f;

public final class MessageJsonModel$$JsonObjectMapper extends JsonMapper<MessageJsonModel> {

    @Override
    public MessageJsonModel parse(JsonParser p) throws IOException {
        MessageJsonModel instance = new MessageJsonModel();
        if (p.e() == null) {
            p.B();
        }
        if (p.e() != f.START_OBJECT) {
            p.C();
            return null;
        }
        while (p.B() != f.END_OBJECT) {
            String s = p.d();
            p.B();
            parseField(instance, s, p);
            p.C();
        }
        return instance;
    }

    @Override
    public void parseField(MessageJsonModel instance, String fieldName, JsonParser p) throws IOException {
        if ("image".equals(fieldName)) {
            instance.image = p.c(null);
        }
        else if ("image_height".equals(fieldName)) {
            instance.imageHeight = p.e() == f.VALUE_NULL ? null : Integer.valueOf(p.z());
        }
        else if ("image_width".equals(fieldName)) {
            instance.imageWidth = p.e() == f.VALUE_NULL ? null : Integer.valueOf(p.z());
        }
        else if ("message".equals(fieldName)) {
            instance.message = p.c(null);
        }
        else if ("message_id".equals(fieldName)) {
            instance.messageId = p.z();
        }
        else if ("nr_comments".equals(fieldName)) {
            instance.nrComments = p.z();
        }
        else if ("nr_likes".equals(fieldName)) {
            instance.nrLikes = p.z();
        }
        else if ("posted_by_employee".equals(fieldName)) {
            instance.postedByEmployee = p.l();
        }
        else if ("timestamp".equals(fieldName)) {
            instance.timestamp = p.z();
        }
        else if ("user_avatar".equals(fieldName)) {
            instance.userAvatar = p.c(null);
        }
        else if ("user_displayname".equals(fieldName)) {
            instance.userDisplayName = p.c(null);
        }
        else if ("user_id".equals(fieldName)) {
            instance.userId = p.z();
        }
        else if ("user_liked".equals(fieldName)) {
            instance.userLiked = p.z();
        }
        else if ("video_url".equals(fieldName)) {
            instance.videoUrl = p.c(null);
        }
    }

    @Override
    public void serialize(MessageJsonModel customer, c jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.e();
        }

        String lInage = customer.image;
        if (lInage != null) {
            jsonGenerator.b("image");
            jsonGenerator.c(lInage);
        }

        Integer lImageHeight = customer.imageHeight;
        if (lImageHeight != null) {
            jsonGenerator.b("image_height");
            jsonGenerator.a(lImageHeight.intValue());
        }

        Integer lImageWidth = customer.imageWidth;
        if (lImageWidth != null) {
            jsonGenerator.b("image_width");
            jsonGenerator.a(lImageWidth.intValue());
        }

        String lMessage = customer.message;
        if (lMessage != null) {
            jsonGenerator.b("message");
            jsonGenerator.c(lMessage);
        }

        int lmessageId = customer.messageId;
        jsonGenerator.b("message_id");
        jsonGenerator.a(lmessageId);

        int lnrComments = customer.nrComments;
        jsonGenerator.b("nr_comments");
        jsonGenerator.a(lnrComments);

        int lnrLikes = customer.nrLikes;
        jsonGenerator.b("nr_likes");
        jsonGenerator.a(lnrLikes);

        boolean lpostedByEmployee = customer.postedByEmployee;
        jsonGenerator.b("posted_by_employee");
        jsonGenerator.a(lpostedByEmployee);

        int ltimestamp = customer.timestamp;
        jsonGenerator.b("timestamp");
        jsonGenerator.a(ltimestamp);

        String luserAvatar = customer.userAvatar;
        if (luserAvatar != null) {
            jsonGenerator.b("user_avatar");
            jsonGenerator.c(luserAvatar);
        }

        String luserDisplayName = customer.userDisplayName;
        if (luserDisplayName != null) {
            jsonGenerator.b("user_displayname");
            jsonGenerator.c(luserDisplayName);
        }

        int luserId = customer.userId;
        jsonGenerator.b("user_id");
        jsonGenerator.a(luserId);

        int luserLiked = customer.userLiked;
        jsonGenerator.b("user_liked");
        jsonGenerator.a(luserLiked);

        String lvideoUrl = customer.videoUrl;
        if (lvideoUrl != null) {
            jsonGenerator.b("video_url");
            jsonGenerator.c(lvideoUrl);
        }
        if (writeStartAndEnd) {
            jsonGenerator.b();
        }
    }
}
