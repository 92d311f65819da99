/*
 * Converts ElraLorJsonModel to and from JSON with Jackson streaming tokens, as a LoganSquare
 * JsonMapper. parse checks for an opening object, then walks each key, moves the parser onto its
 * value and hands both to parseField, which fills the matching public field of the model.
 * serialize writes the fields back under the same snake_case keys, in alphabetical key order. It
 * leaves out null references but always writes primitive fields. The nested activity lists are
 * read and written by the ActivityJsonModel mapper held in a static field.
 */
package velrato.android.common.structure.domain.api.elralor.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParser;

import velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;

public final class ElraLorJsonModel$$JsonObjectMapper extends JsonMapper<ElraLorJsonModel> {
    /**
     * Resolved once when the class loads and reused for every activity element, in both parse and
     * serialize.
     */
    public static final JsonMapper<ActivityJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_ACTIVITY_JSONMODEL_ACTIVITYJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ActivityJsonModel.class);

    @Override
    public ElraLorJsonModel parse(JsonParser p) throws IOException {
        ElraLorJsonModel instance = new ElraLorJsonModel();
        // A parser that has not read any token yet starts at null. A nested call from an enclosing
        // array already sits on START_OBJECT, so this step only advances a parser that has not
        // started.
        if (p.getCurrentToken() == null) {
            p.nextToken();
        }
        // Any other value, such as a JSON null, a number or an array, yields null. skipChildren
        // steps past an array so the caller stays aligned, and does nothing for scalars.
        if (p.getCurrentToken() != JsonToken.START_OBJECT) {
            p.skipChildren();
            return null;
        }
        // Each pass reads one key as FIELD_NAME, then moves to its value token. After parseField
        // the parser rests on the value's last token, so the loop's nextToken lands on the next
        // key or on the closing brace.
        while (p.nextToken() != JsonToken.END_OBJECT) {
            String s = p.getCurrentName();
            p.nextToken();
            parseField(instance, s, p);
            // Keys that parseField ignores leave the parser on a START_OBJECT or START_ARRAY, and
            // this skips the whole unread value. For values parseField consumed, the parser is on
            // a scalar or an end token, and this call does nothing.
            p.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(ElraLorJsonModel instance, String fieldName, JsonParser p)
            throws IOException {
        // Keys not matched by any branch change nothing, so the model keeps its Java defaults (0
        // or null) for them.
        if ("act_days".equals(fieldName)) {
            // Expects an array of arrays of activity objects. Example: [[{..},{..}], null] gives a
            // list of two entries: the first is a list of two parsed activities and the second is
            // null. A non-array value for the whole key sets actDays to null.
            if (p.getCurrentToken() == JsonToken.START_ARRAY) {
                List<List<ActivityJsonModel>> collection1 = new ArrayList<List<ActivityJsonModel>>();
                while (p.nextToken() != JsonToken.END_ARRAY) {
                    List<ActivityJsonModel> collection2;
                    if (p.getCurrentToken() == JsonToken.START_ARRAY) {
                        collection2 = new ArrayList<ActivityJsonModel>();
                        while (p.nextToken() != JsonToken.END_ARRAY) {
                            // The nested mapper starts on the element's START_OBJECT and leaves
                            // the parser on its END_OBJECT, so the inner loop's nextToken moves to
                            // the next element. Its result is added as returned.
                            ActivityJsonModel item2 =
                                    VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_ACTIVITY_JSONMODEL_ACTIVITYJSONMODEL__JSONOBJECTMAPPER.parse(p);
                            collection2.add(item2);
                        }
                    } else {
                        collection2 = null;
                    }
                    collection1.add(collection2);
                }
                instance.actDays = collection1;
            } else {
                instance.actDays = null;
            }
        } else if ("club_id".equals(fieldName)) {
            // Kept as a Long so that a JSON null stays apart from 0. Other values go through
            // getValueAsLong, which also converts numeric text.
            instance.clubId = p.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(p.getValueAsLong());
        } else if ("day_names".equals(fieldName)) {
            if (p.getCurrentToken() == JsonToken.START_ARRAY) {
                List<String> collection1 = new ArrayList<String>();
                while (p.nextToken() != JsonToken.END_ARRAY) {
                    String item1 = p.getValueAsString(null);
                    collection1.add(item1);
                }
                instance.dayNames = collection1;
            } else {
                instance.dayNames = null;
            }
        } else if ("days_per_week".equals(fieldName)) {
            // Int fields use Jackson's getValueAsInt, which returns 0 for a JSON null or for text
            // that cannot be converted, so a null reads the same as an absent key.
            instance.daysPerWeek = p.getValueAsInt();
        } else if ("deleted".equals(fieldName)) {
            instance.deleted = p.getValueAsInt();
        } else if ("description".equals(fieldName)) {
            // getValueAsString(null) returns null for a JSON null and also for an object or array
            // value, which parse then skips.
            instance.description = p.getValueAsString(null);
        } else if ("difficulty".equals(fieldName)) {
            instance.difficulty = p.getValueAsInt();
        } else if ("duration".equals(fieldName)) {
            instance.duration = p.getValueAsInt();
        } else if ("equipment".equals(fieldName)) {
            instance.equipment = p.getValueAsString(null);
        } else if ("equipment_keys".equals(fieldName)) {
            if (p.getCurrentToken() == JsonToken.START_ARRAY) {
                List<String> collection1 = new ArrayList<String>();
                while (p.nextToken() != JsonToken.END_ARRAY) {
                    String item1 = p.getValueAsString(null);
                    collection1.add(item1);
                }
                instance.equipmentKeys = collection1;
            } else {
                instance.equipmentKeys = null;
            }
        } else if ("goal".equals(fieldName)) {
            instance.goal = p.getValueAsInt();
        } else if ("id".equals(fieldName)) {
            // id is a primitive long, unlike clubId, so a JSON null here becomes 0.
            instance.id = p.getValueAsLong();
        } else if ("is_circuit_training".equals(fieldName)) {
            instance.isCircuitTraining = p.getValueAsInt();
        } else if ("is_custom".equals(fieldName)) {
            instance.isCustom = p.getValueAsInt();
        } else if ("is_public".equals(fieldName)) {
            instance.isPublic = p.getValueAsInt();
        } else if ("name".equals(fieldName)) {
            instance.name = p.getValueAsString(null);
        } else if ("order".equals(fieldName)) {
            instance.order = p.getValueAsInt();
        } else if ("privacy_setting".equals(fieldName)) {
            instance.privacySetting = p.getValueAsInt();
        } else if ("pro".equals(fieldName)) {
            instance.pro = p.getValueAsInt();
        } else if ("reg_only".equals(fieldName)) {
            instance.regOnly = p.getValueAsInt();
        } else if ("repeat_nr".equals(fieldName)) {
            instance.repeatNr = p.getValueAsInt();
        } else if ("thumb".equals(fieldName)) {
            instance.thumb = p.getValueAsString(null);
        } else if ("timestamp_edit".equals(fieldName)) {
            instance.timestampEdit = p.getValueAsInt();
        }
    }

    @Override
    public void serialize(ElraLorJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
            throws IOException {
        // Passing false lets a caller write these fields into an object it opened itself.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        // Null inner lists and null activities are skipped rather than written as null, so a round
        // trip can shrink the structure: [[a], null] is written as [[a]].
        List<List<ActivityJsonModel>> lactDays = object.actDays;
        if (lactDays != null) {
            jsonGenerator.writeFieldName("act_days");
            jsonGenerator.writeStartArray();
            Iterator<List<ActivityJsonModel>> iter_actDays_1 = lactDays.iterator();
            while (iter_actDays_1.hasNext()) {
                List<ActivityJsonModel> next_actDays_1 = iter_actDays_1.next();
                if (next_actDays_1 != null) {
                    jsonGenerator.writeStartArray();
                    for (ActivityJsonModel iter_actDays_2 : next_actDays_1) {
                        if (iter_actDays_2 != null) {
                            // Written with true so each activity gets its own braces inside the
                            // inner array.
                            VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_ACTIVITY_JSONMODEL_ACTIVITYJSONMODEL__JSONOBJECTMAPPER.serialize(
                                    iter_actDays_2, jsonGenerator, true);
                        }
                    }
                    jsonGenerator.writeEndArray();
                }
            }
            jsonGenerator.writeEndArray();
        }

        // Null references, like clubId here and the strings and lists below, are left out
        // entirely. On the next parse the key is absent and the field stays null.
        Long lclubId = object.clubId;
        if (lclubId != null) {
            jsonGenerator.writeFieldName("club_id");
            jsonGenerator.writeNumber(lclubId.longValue());
        }

        List<String> ldayNames = object.dayNames;
        if (ldayNames != null) {
            jsonGenerator.writeFieldName("day_names");
            jsonGenerator.writeStartArray();
            Iterator<String> iter_day_names_1 = ldayNames.iterator();
            while (iter_day_names_1.hasNext()) {
                String next_day_names_1 = iter_day_names_1.next();
                if (next_day_names_1 != null) {
                    // Null entries are dropped, so ["a", null] is written as ["a"].
                    jsonGenerator.writeString(next_day_names_1);
                }
            }
            jsonGenerator.writeEndArray();
        }

        // Primitive fields are always written, so a 0 that came from an absent key on parse goes
        // out as an explicit 0.
        int ldaysPerWeek = object.daysPerWeek;
        jsonGenerator.writeFieldName("days_per_week");
        jsonGenerator.writeNumber(ldaysPerWeek);

        int ldeleted = object.deleted;
        jsonGenerator.writeFieldName("deleted");
        jsonGenerator.writeNumber(ldeleted);

        String ldescription = object.description;
        if (ldescription != null) {
            jsonGenerator.writeFieldName("description");
            jsonGenerator.writeString(ldescription);
        }

        int ldifficulty = object.difficulty;
        jsonGenerator.writeFieldName("difficulty");
        jsonGenerator.writeNumber(ldifficulty);

        int lduration = object.duration;
        jsonGenerator.writeFieldName("duration");
        jsonGenerator.writeNumber(lduration);

        String lequipment = object.equipment;
        if (lequipment != null) {
            jsonGenerator.writeFieldName("equipment");
            jsonGenerator.writeString(lequipment);
        }

        List<String> lequipmentKeys = object.equipmentKeys;
        if (lequipmentKeys != null) {
            jsonGenerator.writeFieldName("equipment_keys");
            jsonGenerator.writeStartArray();
            Iterator<String> iter_equipment_keys_1 = lequipmentKeys.iterator();
            while (iter_equipment_keys_1.hasNext()) {
                String next_equipment_keys_1 = iter_equipment_keys_1.next();
                if (next_equipment_keys_1 != null) {
                    jsonGenerator.writeString(next_equipment_keys_1);
                }
            }
            jsonGenerator.writeEndArray();
        }

        int lgoal = object.goal;
        jsonGenerator.writeFieldName("goal");
        jsonGenerator.writeNumber(lgoal);

        long lid = object.id;
        jsonGenerator.writeFieldName("id");
        jsonGenerator.writeNumber(lid);

        int lisCircuitTraining = object.isCircuitTraining;
        jsonGenerator.writeFieldName("is_circuit_training");
        jsonGenerator.writeNumber(lisCircuitTraining);

        int lisCustom = object.isCustom;
        jsonGenerator.writeFieldName("is_custom");
        jsonGenerator.writeNumber(lisCustom);

        int lisPublic = object.isPublic;
        jsonGenerator.writeFieldName("is_public");
        jsonGenerator.writeNumber(lisPublic);

        String lname = object.name;
        if (lname != null) {
            jsonGenerator.writeFieldName("name");
            jsonGenerator.writeString(lname);
        }

        int lorder = object.order;
        jsonGenerator.writeFieldName("order");
        jsonGenerator.writeNumber(lorder);

        int lprivacySetting = object.privacySetting;
        jsonGenerator.writeFieldName("privacy_setting");
        jsonGenerator.writeNumber(lprivacySetting);

        int lpro = object.pro;
        jsonGenerator.writeFieldName("pro");
        jsonGenerator.writeNumber(lpro);

        int lregOnly = object.regOnly;
        jsonGenerator.writeFieldName("reg_only");
        jsonGenerator.writeNumber(lregOnly);

        int lrepeatNr = object.repeatNr;
        jsonGenerator.writeFieldName("repeat_nr");
        jsonGenerator.writeNumber(lrepeatNr);

        String lthumb = object.thumb;
        if (lthumb != null) {
            jsonGenerator.writeFieldName("thumb");
            jsonGenerator.writeString(lthumb);
        }

        int ltimestampEdit = object.timestampEdit;
        jsonGenerator.writeFieldName("timestamp_edit");
        jsonGenerator.writeNumber(ltimestampEdit);
        // Closes only the object that this call opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
