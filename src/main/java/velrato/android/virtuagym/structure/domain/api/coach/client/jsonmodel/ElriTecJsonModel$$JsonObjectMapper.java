/*
 * Turns one JSON object into an ElriTecJsonModel and back, using Jackson's streaming parser and
 * generator directly. parse creates the instance, then steps through each key/value pair and hands
 * it to parseField. parseField assigns the matching public field and ignores keys it does not
 * know. serialize writes the same keys in the same alphabetical order. It leaves out null strings
 * and null Long values but writes every primitive field on each call.
 */
package velrato.android.virtuagym.structure.domain.api.coach.client.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Field-by-field JSON mapper for ElriTecJsonModel, matching keys by exact, case-sensitive
 * name.
 */
public final class ElriTecJsonModel$$JsonObjectMapper extends JsonMapper<ElriTecJsonModel> {
    @Override
    public ElriTecJsonModel parse(JsonParser jsonParser) throws IOException {
        ElriTecJsonModel instance = new ElriTecJsonModel();
        // A parser fresh from its source has no current token yet; advancing once puts it on the
        // first token, so the object check below sees real input.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A JSON null or any non-object value yields null rather than an empty model; skipChildren
        // moves past a whole array so the parser stays in step for the caller.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            // Each loop turn starts on a FIELD_NAME token; the name must be read before advancing,
            // because nextToken moves the parser onto the value.
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // An object or array value under an unknown key is still on its start token here;
            // skipChildren jumps to its matching end so the next turn lands on the next key.
            jsonParser.skipChildren();
        }
        return instance;
    }
    
    @Override
    public void parseField(ElriTecJsonModel objectInstance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("ba_bic_code".equals(fieldName)) {
            // getValueAsString(null) gives null for a JSON null, an object or an array, and gives
            // the text form of other scalars, so the number 5 becomes "5".
            objectInstance.baBicCode = jsonParser.getValueAsString(null);
        } else if ("ba_number".equals(fieldName)) {
            objectInstance.baNumber = jsonParser.getValueAsString(null);
        } else if ("ba_owner".equals(fieldName)) {
            objectInstance.baOwner = jsonParser.getValueAsString(null);
        } else if ("ba_place".equals(fieldName)) {
            objectInstance.baPlace = jsonParser.getValueAsString(null);
        } else if ("birthday".equals(fieldName)) {
            objectInstance.birthday = jsonParser.getValueAsString(null);
        } else if ("club_id".equals(fieldName)) {
            // A primitive long cannot hold null: a JSON null or unparsable text leaves 0, while a
            // string such as "17" is parsed to 17.
            objectInstance.clubId = jsonParser.getValueAsLong();
        } else if ("country".equals(fieldName)) {
            objectInstance.country = jsonParser.getValueAsString(null);
        } else if ("email".equals(fieldName)) {
            objectInstance.email = jsonParser.getValueAsString(null);
        } else if ("firstname".equals(fieldName)) {
            objectInstance.firstname = jsonParser.getValueAsString(null);
        } else if ("gender".equals(fieldName)) {
            objectInstance.gender = jsonParser.getValueAsString(null);
        } else if ("is_pro".equals(fieldName)) {
            // getValueAsBoolean gives true for JSON true, a nonzero integer or the string "true",
            // and false for everything else, including null.
            objectInstance.isPro = jsonParser.getValueAsBoolean();
        } else if ("lang".equals(fieldName)) {
            objectInstance.lang = jsonParser.getValueAsString(null);
        } else if ("last_invite_sent".equals(fieldName)) {
            // The token is checked first so a JSON null stays a null Long instead of collapsing to
            // 0, which lets serialize leave the key out later.
            objectInstance.lastInviteSent = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null;
        } else if ("lastname".equals(fieldName)) {
            objectInstance.lastname = jsonParser.getValueAsString(null);
        } else if ("length".equals(fieldName)) {
            // The value is read as a double and narrowed to float, so digits beyond float
            // precision are lost; 70.123456789 comes back as about 70.12346.
            objectInstance.length = (float) jsonParser.getValueAsDouble();
        } else if ("member_id".equals(fieldName)) {
            objectInstance.memberId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null;
        } else if ("phone_landline".equals(fieldName)) {
            objectInstance.phoneLandline = jsonParser.getValueAsString(null);
        } else if ("phone_mobile".equals(fieldName)) {
            objectInstance.phoneMobile = jsonParser.getValueAsString(null);
        } else if ("picture".equals(fieldName)) {
            objectInstance.picture = jsonParser.getValueAsString(null);
        } else if ("place".equals(fieldName)) {
            objectInstance.place = jsonParser.getValueAsString(null);
        } else if ("pro_end".equals(fieldName)) {
            objectInstance.proEnd = jsonParser.getValueAsString(null);
        } else if ("pro_start".equals(fieldName)) {
            objectInstance.proStart = jsonParser.getValueAsString(null);
        } else if ("street".equals(fieldName)) {
            objectInstance.street = jsonParser.getValueAsString(null);
        } else if ("street_extra".equals(fieldName)) {
            objectInstance.streetExtra = jsonParser.getValueAsString(null);
        } else if ("user_activation_pending".equals(fieldName)) {
            objectInstance.userActivationPending = jsonParser.getValueAsBoolean();
        } else if ("user_id".equals(fieldName)) {
            objectInstance.userId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null;
        } else if ("weight".equals(fieldName)) {
            objectInstance.weight = (float) jsonParser.getValueAsDouble();
        } else if ("zip".equals(fieldName)) {
            objectInstance.zip = jsonParser.getValueAsString(null);
        }
    }
    
    /**
     * writeStartAndEnd is false when another mapper has already opened the enclosing object and
     * only wants these fields appended to it.
     */
    @Override
    public void serialize(ElriTecJsonModel object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        // Null strings are left out entirely rather than written as JSON null, so parsing the
        // output leaves those fields null again.
        if (object.baBicCode != null) {
            generator.writeFieldName("ba_bic_code");
            generator.writeString(object.baBicCode);
        }
        if (object.baNumber != null) {
            generator.writeFieldName("ba_number");
            generator.writeString(object.baNumber);
        }
        if (object.baOwner != null) {
            generator.writeFieldName("ba_owner");
            generator.writeString(object.baOwner);
        }
        if (object.baPlace != null) {
            generator.writeFieldName("ba_place");
            generator.writeString(object.baPlace);
        }
        if (object.birthday != null) {
            generator.writeFieldName("birthday");
            generator.writeString(object.birthday);
        }
        // Primitive fields have no null state and are written on every call, so a club_id that was
        // absent and read as 0 is written back as 0.
        generator.writeFieldName("club_id");
        generator.writeNumber(object.clubId);
        if (object.country != null) {
            generator.writeFieldName("country");
            generator.writeString(object.country);
        }
        if (object.email != null) {
            generator.writeFieldName("email");
            generator.writeString(object.email);
        }
        if (object.firstname != null) {
            generator.writeFieldName("firstname");
            generator.writeString(object.firstname);
        }
        if (object.gender != null) {
            generator.writeFieldName("gender");
            generator.writeString(object.gender);
        }
        generator.writeFieldName("is_pro");
        generator.writeBoolean(object.isPro);
        if (object.lang != null) {
            generator.writeFieldName("lang");
            generator.writeString(object.lang);
        }
        // Boxed Long fields are omitted when null, like the strings, so a null read from JSON
        // round-trips as a missing key.
        if (object.lastInviteSent != null) {
            generator.writeFieldName("last_invite_sent");
            generator.writeNumber(object.lastInviteSent.longValue());
        }
        if (object.lastname != null) {
            generator.writeFieldName("lastname");
            generator.writeString(object.lastname);
        }
        generator.writeFieldName("length");
        generator.writeNumber(object.length);
        if (object.memberId != null) {
            generator.writeFieldName("member_id");
            generator.writeNumber(object.memberId.longValue());
        }
        if (object.phoneLandline != null) {
            generator.writeFieldName("phone_landline");
            generator.writeString(object.phoneLandline);
        }
        if (object.phoneMobile != null) {
            generator.writeFieldName("phone_mobile");
            generator.writeString(object.phoneMobile);
        }
        if (object.picture != null) {
            generator.writeFieldName("picture");
            generator.writeString(object.picture);
        }
        if (object.place != null) {
            generator.writeFieldName("place");
            generator.writeString(object.place);
        }
        if (object.proEnd != null) {
            generator.writeFieldName("pro_end");
            generator.writeString(object.proEnd);
        }
        if (object.proStart != null) {
            generator.writeFieldName("pro_start");
            generator.writeString(object.proStart);
        }
        if (object.street != null) {
            generator.writeFieldName("street");
            generator.writeString(object.street);
        }
        if (object.streetExtra != null) {
            generator.writeFieldName("street_extra");
            generator.writeString(object.streetExtra);
        }
        generator.writeFieldName("user_activation_pending");
        generator.writeBoolean(object.userActivationPending);
        if (object.userId != null) {
            generator.writeFieldName("user_id");
            generator.writeNumber(object.userId.longValue());
        }
        // weight and length are written from their float values, so a value narrowed during
        // parsing is written in its narrowed form.
        generator.writeFieldName("weight");
        generator.writeNumber(object.weight);
        if (object.zip != null) {
            generator.writeFieldName("zip");
            generator.writeString(object.zip);
        }
        // Closes the object only when this call opened it, matching the check at the top.
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
