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
        if (jsonParser.e() == null) {
            jsonParser.B();
        }
        // Returns null for any input that is not a JSON object, so callers must check the result
        // before use.
        if (jsonParser.e() != JsonToken.START_OBJECT) {
            jsonParser.C();
            return null;
        }
        // Reads each key, then hands its value to parseField; the same per-key sequence must be
        // kept so each value is read in step with its key.
        while (jsonParser.B() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.B();
            parseField(instance, fieldName, jsonParser);
            jsonParser.C();
        }
        return instance;
    }
    
    @Override
    public void parseField(ElriTecJsonModel objectInstance, String fieldName, JsonParser jsonParser) throws IOException {
        // Unknown keys match no branch and are ignored. If a key appears twice, the later value
        // wins.
        if ("ba_bic_code".equals(fieldName)) {
            objectInstance.baBicCode = jsonParser.c(null);
        } else if ("ba_number".equals(fieldName)) {
            objectInstance.baNumber = jsonParser.c(null);
        } else if ("ba_owner".equals(fieldName)) {
            objectInstance.baOwner = jsonParser.c(null);
        } else if ("ba_place".equals(fieldName)) {
            objectInstance.baPlace = jsonParser.c(null);
        } else if ("birthday".equals(fieldName)) {
            objectInstance.birthday = jsonParser.c(null);
        } else if ("club_id".equals(fieldName)) {
            // club_id goes into a primitive long, so a missing key leaves 0 instead of null.
            objectInstance.clubId = jsonParser.A();
        } else if ("country".equals(fieldName)) {
            objectInstance.country = jsonParser.c(null);
        } else if ("email".equals(fieldName)) {
            objectInstance.email = jsonParser.c(null);
        } else if ("firstname".equals(fieldName)) {
            objectInstance.firstname = jsonParser.c(null);
        } else if ("gender".equals(fieldName)) {
            objectInstance.gender = jsonParser.c(null);
        } else if ("is_pro".equals(fieldName)) {
            objectInstance.isPro = jsonParser.l();
        } else if ("lang".equals(fieldName)) {
            objectInstance.lang = jsonParser.c(null);
        } else if ("last_invite_sent".equals(fieldName)) {
            // A JSON null is checked first so it maps to a null Long. Without that check it could
            // not stay distinct from a real number.
            objectInstance.lastInviteSent = jsonParser.e() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.A()) : null;
        } else if ("lastname".equals(fieldName)) {
            objectInstance.lastname = jsonParser.c(null);
        } else if ("length".equals(fieldName)) {
            // The number is narrowed to float, so values with more precision than a float holds
            // are rounded.
            objectInstance.length = (float) jsonParser.m();
        } else if ("member_id".equals(fieldName)) {
            objectInstance.memberId = jsonParser.e() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.A()) : null;
        } else if ("phone_landline".equals(fieldName)) {
            objectInstance.phoneLandline = jsonParser.c(null);
        } else if ("phone_mobile".equals(fieldName)) {
            objectInstance.phoneMobile = jsonParser.c(null);
        } else if ("picture".equals(fieldName)) {
            objectInstance.picture = jsonParser.c(null);
        } else if ("place".equals(fieldName)) {
            objectInstance.place = jsonParser.c(null);
        } else if ("pro_end".equals(fieldName)) {
            objectInstance.proEnd = jsonParser.c(null);
        } else if ("pro_start".equals(fieldName)) {
            objectInstance.proStart = jsonParser.c(null);
        } else if ("street".equals(fieldName)) {
            objectInstance.street = jsonParser.c(null);
        } else if ("street_extra".equals(fieldName)) {
            objectInstance.streetExtra = jsonParser.c(null);
        } else if ("user_activation_pending".equals(fieldName)) {
            objectInstance.userActivationPending = jsonParser.l();
        } else if ("user_id".equals(fieldName)) {
            objectInstance.userId = jsonParser.e() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.A()) : null;
        } else if ("weight".equals(fieldName)) {
            objectInstance.weight = (float) jsonParser.m();
        } else if ("zip".equals(fieldName)) {
            objectInstance.zip = jsonParser.c(null);
        }
    }
    
    @Override
    public void serialize(ElriTecJsonModel object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.e();
        }
        // String fields are only written when non-null, so a null on the model leaves the key out
        // instead of writing JSON null.
        if (object.baBicCode != null) {
            ((y1.d.a.a.m.c) generator).b("ba_bic_code");
            ((y1.d.a.a.m.c) generator).c(object.baBicCode);
        }
        if (object.baNumber != null) {
            ((y1.d.a.a.m.c) generator).b("ba_number");
            ((y1.d.a.a.m.c) generator).c(object.baNumber);
        }
        if (object.baOwner != null) {
            ((y1.d.a.a.m.c) generator).b("ba_owner");
            ((y1.d.a.a.m.c) generator).c(object.baOwner);
        }
        if (object.baPlace != null) {
            ((y1.d.a.a.m.c) generator).b("ba_place");
            ((y1.d.a.a.m.c) generator).c(object.baPlace);
        }
        if (object.birthday != null) {
            ((y1.d.a.a.m.c) generator).b("birthday");
            ((y1.d.a.a.m.c) generator).c(object.birthday);
        }
        // club_id, is_pro, length, user_activation_pending and weight are primitives and are
        // always written, including default 0 or false values. After a round trip, a missing key
        // therefore comes back as an explicit 0 or false.
        generator.b("club_id");
        generator.h(object.clubId);
        if (object.country != null) {
            ((y1.d.a.a.m.c) generator).b("country");
            ((y1.d.a.a.m.c) generator).c(object.country);
        }
        if (object.email != null) {
            ((y1.d.a.a.m.c) generator).b("email");
            ((y1.d.a.a.m.c) generator).c(object.email);
        }
        if (object.firstname != null) {
            ((y1.d.a.a.m.c) generator).b("firstname");
            ((y1.d.a.a.m.c) generator).c(object.firstname);
        }
        if (object.gender != null) {
            ((y1.d.a.a.m.c) generator).b("gender");
            ((y1.d.a.a.m.c) generator).c(object.gender);
        }
        generator.b("is_pro");
        generator.a(object.isPro);
        if (object.lang != null) {
            ((y1.d.a.a.m.c) generator).b("lang");
            ((y1.d.a.a.m.c) generator).c(object.lang);
        }
        // Boxed ids and timestamps are written only when present, keeping null distinct from 0
        // after a round trip.
        if (object.lastInviteSent != null) {
            generator.b("last_invite_sent");
            generator.h(object.lastInviteSent.longValue());
        }
        if (object.lastname != null) {
            ((y1.d.a.a.m.c) generator).b("lastname");
            ((y1.d.a.a.m.c) generator).c(object.lastname);
        }
        generator.b("length");
        generator.a(object.length);
        if (object.memberId != null) {
            generator.b("member_id");
            generator.h(object.memberId.longValue());
        }
        if (object.phoneLandline != null) {
            ((y1.d.a.a.m.c) generator).b("phone_landline");
            ((y1.d.a.a.m.c) generator).c(object.phoneLandline);
        }
        if (object.phoneMobile != null) {
            ((y1.d.a.a.m.c) generator).b("phone_mobile");
            ((y1.d.a.a.m.c) generator).c(object.phoneMobile);
        }
        if (object.picture != null) {
            ((y1.d.a.a.m.c) generator).b("picture");
            ((y1.d.a.a.m.c) generator).c(object.picture);
        }
        if (object.place != null) {
            ((y1.d.a.a.m.c) generator).b("place");
            ((y1.d.a.a.m.c) generator).c(object.place);
        }
        if (object.proEnd != null) {
            ((y1.d.a.a.m.c) generator).b("pro_end");
            ((y1.d.a.a.m.c) generator).c(object.proEnd);
        }
        if (object.proStart != null) {
            ((y1.d.a.a.m.c) generator).b("pro_start");
            ((y1.d.a.a.m.c) generator).c(object.proStart);
        }
        if (object.street != null) {
            ((y1.d.a.a.m.c) generator).b("street");
            ((y1.d.a.a.m.c) generator).c(object.street);
        }
        if (object.streetExtra != null) {
            ((y1.d.a.a.m.c) generator).b("street_extra");
            ((y1.d.a.a.m.c) generator).c(object.streetExtra);
        }
        generator.b("user_activation_pending");
        generator.a(object.userActivationPending);
        if (object.userId != null) {
            generator.b("user_id");
            generator.h(object.userId.longValue());
        }
        generator.b("weight");
        generator.a(object.weight);
        if (object.zip != null) {
            ((y1.d.a.a.m.c) generator).b("zip");
            ((y1.d.a.a.m.c) generator).c(object.zip);
        }
        // The closing call pairs with the opening call at the top and is only made when this
        // mapper opened the object itself.
        if (writeStartAndEnd) {
            generator.b();
        }
    }
}
