/*
 * Converts ScheduleEventJsonModel to and from JSON under the LoganSquare mapper contract, working
 * on Jackson streaming tokens. parse positions the parser on the opening object, then loops field
 * by field, handing each name and its value token to parseField. parseField matches snake_case
 * keys to setters and leaves unknown keys alone. Nested instructor objects go through the shared
 * Instructor mapper held in a static field, both when the instructors array is read and when it is
 * written. serialize writes the same keys back in a fixed order. It can wrap them in braces, or
 * leave that to a caller that has already opened an object.
 */
package velrato.android.virtuagym.structure.domain.model.schedule;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScheduleEventJsonModel$$JsonObjectMapper extends JsonMapper<ScheduleEventJsonModel> {
    /**
     * Mapper for the nested Instructor type, looked up once from LoganSquare when this class is
     * initialised and reused for every element of the instructors array in both parse and
     * serialize.
     */
    public static final JsonMapper<Instructor> VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_MODEL_SCHEDULE_INSTRUCTOR__JSONOBJECTMAPPER = LoganSquare.mapperFor(Instructor.class);

    /**
     * Returns a new model filled from the object at the parser's position, or null when the
     * current token is not the start of an object. In that case skipChildren consumes the whole
     * value, such as an array's contents, so the parser ends up after it. Keys absent from the
     * JSON keep the model's field defaults: strings stay empty, instructors stays an empty list
     * and bookableBeforeDuration stays null.
     */
    @Override
    public ScheduleEventJsonModel parse(JsonParser jsonParser) throws IOException {
        ScheduleEventJsonModel scheduleEventJsonModel = new ScheduleEventJsonModel();
        // A fresh parser has no current token yet, so one is read to reach the first token; a
        // parser already inside a stream, as when called for an array element, is left where it
        // is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass reads a FIELD_NAME, then advances to its value before dispatch; the loop ends
        // on the matching END_OBJECT, which counts as consumed.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(scheduleEventJsonModel, fieldName, jsonParser);
            // If parseField left the parser on a START_OBJECT or START_ARRAY it did not consume,
            // this skips to the matching end token so the next nextToken lands on the following
            // field name. That covers an unknown key and a nested value read as a scalar. For
            // scalars, and for an instructors array already read to END_ARRAY, it does nothing.
            jsonParser.skipChildren();
        }
        return scheduleEventJsonModel;
    }

    /**
     * Applies one key/value pair; the parser is already on the value token for key str. Numeric
     * fields use getValueAsInt, which yields 0 for values Jackson cannot convert, and booleans use
     * getValueAsBoolean, which yields false. String fields pass null as the default, so a JSON
     * null or a nested structure reaches the setter as null.
     */
    @Override
    public void parseField(ScheduleEventJsonModel scheduleEventJsonModel, String str, JsonParser jsonParser) throws IOException {
        ScheduleEventJsonModel scheduleEventJsonModel2 = scheduleEventJsonModel;
        String str2 = str;
        JsonParser jsonParser2 = jsonParser;
        // Keys are compared with equals in a fixed chain; the first match wins and an unmatched
        // key falls through with no effect on the model.
        if ("activity_id".equals(str2)) {
            scheduleEventJsonModel2.setActivityId(jsonParser.getValueAsInt());
        } else if ("attendees".equals(str2)) {
            scheduleEventJsonModel2.setAttendees(jsonParser.getValueAsInt());
        } else {
            // num stays null unless a value is present, which keeps a JSON null distinct from 0
            // for bookable_before_duration: null gives null, 30 gives Integer 30.
            Integer num = null;
            if ("bookable_before_duration".equals(str2)) {
                if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
                    num = Integer.valueOf(jsonParser.getValueAsInt());
                }
                scheduleEventJsonModel2.setBookableBeforeDuration(num);
            } else if ("bookable_from_timestamp".equals(str2)) {
                scheduleEventJsonModel2.setBookableFromTimestamp(jsonParser.getValueAsInt());
            } else if ("can_join_waiting_list".equals(str2)) {
                scheduleEventJsonModel2.setCanJoinWaitingList(jsonParser.getValueAsBoolean());
            } else if ("cancel_before_duration".equals(str2)) {
                scheduleEventJsonModel2.setCancelBeforeDuration(jsonParser.getValueAsInt());
            } else if ("cancel_time_msg".equals(str2)) {
                scheduleEventJsonModel2.setCancelTimeMsg(jsonParser2.getValueAsString(null));
            } else if ("class_location".equals(str2)) {
                scheduleEventJsonModel2.setClassLocation(jsonParser2.getValueAsString(null));
            } else if ("deleted".equals(str2)) {
                scheduleEventJsonModel2.setDeleted(jsonParser.getValueAsInt());
            } else if ("description".equals(str2)) {
                scheduleEventJsonModel2.setDescription(jsonParser2.getValueAsString(null));
            } else if ("enough_credits".equals(str2)) {
                scheduleEventJsonModel2.setEnoughCredits(jsonParser.getValueAsBoolean());
            } else if ("event_end".equals(str2)) {
                scheduleEventJsonModel2.setEventEnd(jsonParser.getValueAsInt());
            } else if ("event_id".equals(str2)) {
                scheduleEventJsonModel2.setEventId(jsonParser2.getValueAsString(null));
            } else if ("event_start".equals(str2)) {
                scheduleEventJsonModel2.setEventStart(jsonParser.getValueAsInt());
            } else if ("is_full".equals(str2)) {
                scheduleEventJsonModel2.setFull(jsonParser.getValueAsBoolean());
            } else if ("is_instructor_pic".equals(str2)) {
                scheduleEventJsonModel2.setHasInstructorPic(jsonParser.getValueAsBoolean());
            } else if ("hide_from_client_view".equals(str2)) {
                scheduleEventJsonModel2.setHideFromClientView(jsonParser.getValueAsInt());
            } else if ("hide_participants_amount".equals(str2)) {
                scheduleEventJsonModel2.setHideParticipantsAmount(jsonParser.getValueAsInt());
            } else if ("instructor_id".equals(str2)) {
                scheduleEventJsonModel2.setInstructorId(jsonParser.getValueAsInt());
            } else if ("instructor_member_id".equals(str2)) {
                scheduleEventJsonModel2.setInstructorMemberId(jsonParser.getValueAsInt());
            } else if ("instructor_name".equals(str2)) {
                scheduleEventJsonModel2.setInstructorName(jsonParser2.getValueAsString(null));
            } else if ("instructor_pic".equals(str2)) {
                scheduleEventJsonModel2.setInstructorPic(jsonParser2.getValueAsString(null));
            } else if ("instructors".equals(str2)) {
                // Only an array is read element by element. Each nextToken moves onto an element's
                // START_OBJECT, which the Instructor mapper consumes through its END_OBJECT, so
                // the loop stops on the array's own END_ARRAY. An element that is not an object
                // makes the nested parse return null, and that null is added to the list.
                if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                    ArrayList arrayList = new ArrayList();
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        arrayList.add(VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_MODEL_SCHEDULE_INSTRUCTOR__JSONOBJECTMAPPER.parse(jsonParser));
                    }
                    scheduleEventJsonModel2.setInstructors(arrayList);
                    // Returning here leaves the parser on END_ARRAY, and the skipChildren call in
                    // parse does nothing on that token.
                    return;
                }
                // Any non-array value, JSON null included, is passed on as null.
                scheduleEventJsonModel2.setInstructors((List) null);
            } else if ("joinable".equals(str2)) {
                scheduleEventJsonModel2.setJoinable(jsonParser.getValueAsInt());
            } else if ("joined".equals(str2)) {
                scheduleEventJsonModel2.setJoined(jsonParser.getValueAsInt());
            } else if ("max_attendees".equals(str2)) {
                scheduleEventJsonModel2.setMaxAttendees(jsonParser.getValueAsInt());
            } else if ("only_managers_book_members".equals(str2)) {
                scheduleEventJsonModel2.setOnlyManagersBookMembers(jsonParser.getValueAsInt());
            } else if ("is_refundable".equals(str2)) {
                scheduleEventJsonModel2.setRefundable(jsonParser.getValueAsBoolean());
            } else if ("schedule_id".equals(str2)) {
                scheduleEventJsonModel2.setScheduleId(jsonParser.getValueAsInt());
            } else if ("second_instructor_name".equals(str2)) {
                scheduleEventJsonModel2.setSecondInstructorName(jsonParser2.getValueAsString(null));
            } else if ("service_cost".equals(str2)) {
                scheduleEventJsonModel2.setServiceCost(jsonParser.getValueAsInt());
            } else if ("service_name".equals(str2)) {
                scheduleEventJsonModel2.setServiceName(jsonParser2.getValueAsString(null));
            } else if ("is_too_late".equals(str2)) {
                scheduleEventJsonModel2.setTooLate(jsonParser.getValueAsBoolean());
            }
        }
    }

    /**
     * Writes every model field under the same key parseField reads. When z is true the fields are
     * wrapped in writeStartObject and writeEndObject. When z is false only name/value pairs are
     * emitted, so the caller must already have opened an object. Primitive fields are always
     * written, even when 0 or false. bookableBeforeDuration, the strings and the instructors list
     * are written only when non-null, so null is omitted rather than written as JSON null.
     */
    @Override
    public void serialize(ScheduleEventJsonModel scheduleEventJsonModel, JsonGenerator jsonGenerator, boolean z) throws IOException {
        ScheduleEventJsonModel scheduleEventJsonModel2 = scheduleEventJsonModel;
        JsonGenerator jsonGenerator2 = jsonGenerator;
        if (z) {
            jsonGenerator.writeStartObject();
        }
        int activityId = scheduleEventJsonModel.getActivityId();
        jsonGenerator2.writeFieldName("activity_id");
        jsonGenerator2.writeNumber(activityId);
        int attendees = scheduleEventJsonModel.getAttendees();
        jsonGenerator2.writeFieldName("attendees");
        jsonGenerator2.writeNumber(attendees);
        // Leaving the key out means reading the output back restores the field's default of null.
        if (scheduleEventJsonModel.getBookableBeforeDuration() != null) {
            int intValue = scheduleEventJsonModel.getBookableBeforeDuration().intValue();
            jsonGenerator2.writeFieldName("bookable_before_duration");
            jsonGenerator2.writeNumber(intValue);
        }
        int bookableFromTimestamp = scheduleEventJsonModel.getBookableFromTimestamp();
        jsonGenerator2.writeFieldName("bookable_from_timestamp");
        jsonGenerator2.writeNumber(bookableFromTimestamp);
        boolean canJoinWaitingList = scheduleEventJsonModel.getCanJoinWaitingList();
        jsonGenerator2.writeFieldName("can_join_waiting_list");
        jsonGenerator2.writeBoolean(canJoinWaitingList);
        int cancelBeforeDuration = scheduleEventJsonModel.getCancelBeforeDuration();
        jsonGenerator2.writeFieldName("cancel_before_duration");
        jsonGenerator2.writeNumber(cancelBeforeDuration);
        if (scheduleEventJsonModel.getCancelTimeMsg() != null) {
            String cancelTimeMsg = scheduleEventJsonModel.getCancelTimeMsg();
            JsonGenerator jsonStreamWriter = jsonGenerator2;
            jsonStreamWriter.writeFieldName("cancel_time_msg");
            jsonStreamWriter.writeString(cancelTimeMsg);
        }
        // classLocation and description can hold null through their setters, so these two checks
        // can skip a key; the other strings become null only by direct assignment to their public
        // fields.
        if (scheduleEventJsonModel.getClassLocation() != null) {
            String classLocation = scheduleEventJsonModel.getClassLocation();
            JsonGenerator jsonStreamWriter2 = jsonGenerator2;
            jsonStreamWriter2.writeFieldName("class_location");
            jsonStreamWriter2.writeString(classLocation);
        }
        int deleted = scheduleEventJsonModel.getDeleted();
        jsonGenerator2.writeFieldName("deleted");
        jsonGenerator2.writeNumber(deleted);
        if (scheduleEventJsonModel.getDescription() != null) {
            String description = scheduleEventJsonModel.getDescription();
            JsonGenerator jsonStreamWriter3 = jsonGenerator2;
            jsonStreamWriter3.writeFieldName("description");
            jsonStreamWriter3.writeString(description);
        }
        boolean enoughCredits = scheduleEventJsonModel.getEnoughCredits();
        jsonGenerator2.writeFieldName("enough_credits");
        jsonGenerator2.writeBoolean(enoughCredits);
        int eventEnd = scheduleEventJsonModel.getEventEnd();
        jsonGenerator2.writeFieldName("event_end");
        jsonGenerator2.writeNumber(eventEnd);
        if (scheduleEventJsonModel.getEventId() != null) {
            String eventId = scheduleEventJsonModel.getEventId();
            JsonGenerator jsonStreamWriter4 = jsonGenerator2;
            jsonStreamWriter4.writeFieldName("event_id");
            jsonStreamWriter4.writeString(eventId);
        }
        int eventStart = scheduleEventJsonModel.getEventStart();
        jsonGenerator2.writeFieldName("event_start");
        jsonGenerator2.writeNumber(eventStart);
        boolean full = scheduleEventJsonModel.getFull();
        jsonGenerator2.writeFieldName("is_full");
        jsonGenerator2.writeBoolean(full);
        boolean hasInstructorPic = scheduleEventJsonModel.getHasInstructorPic();
        jsonGenerator2.writeFieldName("is_instructor_pic");
        jsonGenerator2.writeBoolean(hasInstructorPic);
        int hideFromClientView = scheduleEventJsonModel.getHideFromClientView();
        jsonGenerator2.writeFieldName("hide_from_client_view");
        jsonGenerator2.writeNumber(hideFromClientView);
        int hideParticipantsAmount = scheduleEventJsonModel.getHideParticipantsAmount();
        jsonGenerator2.writeFieldName("hide_participants_amount");
        jsonGenerator2.writeNumber(hideParticipantsAmount);
        int instructorId = scheduleEventJsonModel.getInstructorId();
        jsonGenerator2.writeFieldName("instructor_id");
        jsonGenerator2.writeNumber(instructorId);
        int instructorMemberId = scheduleEventJsonModel.getInstructorMemberId();
        jsonGenerator2.writeFieldName("instructor_member_id");
        jsonGenerator2.writeNumber(instructorMemberId);
        if (scheduleEventJsonModel.getInstructorName() != null) {
            String instructorName = scheduleEventJsonModel.getInstructorName();
            JsonGenerator jsonStreamWriter5 = jsonGenerator2;
            jsonStreamWriter5.writeFieldName("instructor_name");
            jsonStreamWriter5.writeString(instructorName);
        }
        if (scheduleEventJsonModel.getInstructorPic() != null) {
            String instructorPic = scheduleEventJsonModel.getInstructorPic();
            JsonGenerator jsonStreamWriter6 = jsonGenerator2;
            jsonStreamWriter6.writeFieldName("instructor_pic");
            jsonStreamWriter6.writeString(instructorPic);
        }
        // An empty list still produces an empty instructors array; only a null list leaves the key
        // out.
        List<Instructor> instructors = scheduleEventJsonModel.getInstructors();
        if (instructors != null) {
            // opens the "instructors" array and iterates over its elements
            jsonGenerator2.writeFieldName("instructors");
            jsonGenerator2.writeStartArray();
            Iterator iterator = instructors.iterator();
            while (iterator.hasNext()) {
                Instructor instructor = (Instructor) iterator.next();
                // Null elements are dropped, so the written array can have fewer entries than the
                // list; each element is written as a complete object because the flag passed is
                // true.
                if (instructor != null) {
                    VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_MODEL_SCHEDULE_INSTRUCTOR__JSONOBJECTMAPPER.serialize(instructor, jsonGenerator2, true);
                }
            }
            // jsonGenerator is the same object as jsonGenerator2, so this closes the array opened
            // above before the next field is written.
            jsonGenerator.writeEndArray();
        }
        int joinable = scheduleEventJsonModel.getJoinable();
        jsonGenerator2.writeFieldName("joinable");
        jsonGenerator2.writeNumber(joinable);
        int joined = scheduleEventJsonModel.getJoined();
        jsonGenerator2.writeFieldName("joined");
        jsonGenerator2.writeNumber(joined);
        int maxAttendees = scheduleEventJsonModel.getMaxAttendees();
        jsonGenerator2.writeFieldName("max_attendees");
        jsonGenerator2.writeNumber(maxAttendees);
        int onlyManagersBookMembers = scheduleEventJsonModel.getOnlyManagersBookMembers();
        jsonGenerator2.writeFieldName("only_managers_book_members");
        jsonGenerator2.writeNumber(onlyManagersBookMembers);
        boolean refundable = scheduleEventJsonModel.getRefundable();
        jsonGenerator2.writeFieldName("is_refundable");
        jsonGenerator2.writeBoolean(refundable);
        int scheduleId = scheduleEventJsonModel.getScheduleId();
        jsonGenerator2.writeFieldName("schedule_id");
        jsonGenerator2.writeNumber(scheduleId);
        if (scheduleEventJsonModel.getSecondInstructorName() != null) {
            String secondInstructorName = scheduleEventJsonModel.getSecondInstructorName();
            JsonGenerator jsonStreamWriter7 = jsonGenerator2;
            jsonStreamWriter7.writeFieldName("second_instructor_name");
            jsonStreamWriter7.writeString(secondInstructorName);
        }
        int serviceCost = scheduleEventJsonModel.getServiceCost();
        jsonGenerator2.writeFieldName("service_cost");
        jsonGenerator2.writeNumber(serviceCost);
        if (scheduleEventJsonModel.getServiceName() != null) {
            String serviceName = scheduleEventJsonModel.getServiceName();
            JsonGenerator jsonStreamWriter8 = jsonGenerator2;
            jsonStreamWriter8.writeFieldName("service_name");
            jsonStreamWriter8.writeString(serviceName);
        }
        boolean tooLate = scheduleEventJsonModel.getTooLate();
        jsonGenerator2.writeFieldName("is_too_late");
        jsonGenerator2.writeBoolean(tooLate);
        // The closing brace is written only when this call opened the object, keeping start and
        // end calls balanced.
        if (z) {
            jsonGenerator.writeEndObject();
        }
    }
}
