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

import y1.a.b.a.a;
import y1.d.a.a.m.c;

public final class ScheduleEventJsonModel$$JsonObjectMapper extends JsonMapper<ScheduleEventJsonModel> {
    public static final JsonMapper<Instructor> VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_MODEL_SCHEDULE_INSTRUCTOR__JSONOBJECTMAPPER = LoganSquare.mapperFor(Instructor.class);

    @Override
    public ScheduleEventJsonModel parse(JsonParser jsonParser) throws IOException {
        ScheduleEventJsonModel scheduleEventJsonModel = new ScheduleEventJsonModel();
        // When called at the start of a stream, no token is current yet, so advance once to reach
        // the opening brace.
        if (jsonParser.e() == null) {
            jsonParser.B();
        }
        // Anything other than an object (including JSON null) is skipped as a whole value and
        // yields a null model rather than an exception.
        if (jsonParser.e() != JsonToken.START_OBJECT) {
            jsonParser.C();
            return null;
        }
        // Each step lands on a field name; advance to its value, parse it, then skip any
        // unconsumed children so an unknown or partly read nested value does not desynchronise the
        // loop.
        while (jsonParser.B() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.B();
            parseField(scheduleEventJsonModel, fieldName, jsonParser);
            jsonParser.C();
        }
        return scheduleEventJsonModel;
    }

    @Override
    public void parseField(ScheduleEventJsonModel scheduleEventJsonModel, String str, JsonParser jsonParser) throws IOException {
        ScheduleEventJsonModel scheduleEventJsonModel2 = scheduleEventJsonModel;
        String str2 = str;
        JsonParser jsonParser2 = jsonParser;
        if ("activity_id".equals(str2)) {
            scheduleEventJsonModel2.setActivityId(jsonParser.z());
        } else if ("attendees".equals(str2)) {
            scheduleEventJsonModel2.setAttendees(jsonParser.z());
        } else {
            Integer num = null;
            if ("bookable_before_duration".equals(str2)) {
                // A JSON null keeps the field null instead of coercing it to zero, so absent and
                // zero stay distinguishable.
                if (jsonParser.e() != JsonToken.VALUE_NULL) {
                    num = Integer.valueOf(jsonParser.z());
                }
                scheduleEventJsonModel2.setBookableBeforeDuration(num);
            } else if ("bookable_from_timestamp".equals(str2)) {
                scheduleEventJsonModel2.setBookableFromTimestamp(jsonParser.z());
            } else if ("can_join_waiting_list".equals(str2)) {
                scheduleEventJsonModel2.setCanJoinWaitingList(jsonParser.l());
            } else if ("cancel_before_duration".equals(str2)) {
                scheduleEventJsonModel2.setCancelBeforeDuration(jsonParser.z());
            } else if ("cancel_time_msg".equals(str2)) {
                // Text fields are read with a null default, so non-text or null values reach the
                // setter as null.
                scheduleEventJsonModel2.setCancelTimeMsg(jsonParser2.c(null));
            } else if ("class_location".equals(str2)) {
                scheduleEventJsonModel2.setClassLocation(jsonParser2.c(null));
            } else if ("deleted".equals(str2)) {
                scheduleEventJsonModel2.setDeleted(jsonParser.z());
            } else if ("description".equals(str2)) {
                scheduleEventJsonModel2.setDescription(jsonParser2.c(null));
            } else if ("enough_credits".equals(str2)) {
                scheduleEventJsonModel2.setEnoughCredits(jsonParser.l());
            } else if ("event_end".equals(str2)) {
                scheduleEventJsonModel2.setEventEnd(jsonParser.z());
            } else if ("event_id".equals(str2)) {
                scheduleEventJsonModel2.setEventId(jsonParser2.c(null));
            } else if ("event_start".equals(str2)) {
                scheduleEventJsonModel2.setEventStart(jsonParser.z());
            } else if ("is_full".equals(str2)) {
                scheduleEventJsonModel2.setFull(jsonParser.l());
            } else if ("is_instructor_pic".equals(str2)) {
                scheduleEventJsonModel2.setHasInstructorPic(jsonParser.l());
            } else if ("hide_from_client_view".equals(str2)) {
                scheduleEventJsonModel2.setHideFromClientView(jsonParser.z());
            } else if ("hide_participants_amount".equals(str2)) {
                scheduleEventJsonModel2.setHideParticipantsAmount(jsonParser.z());
            } else if ("instructor_id".equals(str2)) {
                scheduleEventJsonModel2.setInstructorId(jsonParser.z());
            } else if ("instructor_member_id".equals(str2)) {
                scheduleEventJsonModel2.setInstructorMemberId(jsonParser.z());
            } else if ("instructor_name".equals(str2)) {
                scheduleEventJsonModel2.setInstructorName(jsonParser2.c(null));
            } else if ("instructor_pic".equals(str2)) {
                scheduleEventJsonModel2.setInstructorPic(jsonParser2.c(null));
            } else if ("instructors".equals(str2)) {
                // Each element is parsed by the Instructor mapper; an element that is not an
                // object comes back as null and is still added to the list.
                if (jsonParser.e() == JsonToken.START_ARRAY) {
                    ArrayList arrayList = new ArrayList();
                    while (jsonParser.B() != JsonToken.END_ARRAY) {
                        arrayList.add(VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_MODEL_SCHEDULE_INSTRUCTOR__JSONOBJECTMAPPER.parse(jsonParser));
                    }
                    scheduleEventJsonModel2.setInstructors(arrayList);
                    // Returns straight away because the array is already consumed up to its
                    // closing bracket.
                    return;
                }
                scheduleEventJsonModel2.setInstructors((List) null);
            } else if ("joinable".equals(str2)) {
                scheduleEventJsonModel2.setJoinable(jsonParser.z());
            } else if ("joined".equals(str2)) {
                scheduleEventJsonModel2.setJoined(jsonParser.z());
            } else if ("max_attendees".equals(str2)) {
                scheduleEventJsonModel2.setMaxAttendees(jsonParser.z());
            } else if ("only_managers_book_members".equals(str2)) {
                scheduleEventJsonModel2.setOnlyManagersBookMembers(jsonParser.z());
            } else if ("is_refundable".equals(str2)) {
                scheduleEventJsonModel2.setRefundable(jsonParser.l());
            } else if ("schedule_id".equals(str2)) {
                scheduleEventJsonModel2.setScheduleId(jsonParser.z());
            } else if ("second_instructor_name".equals(str2)) {
                scheduleEventJsonModel2.setSecondInstructorName(jsonParser2.c(null));
            } else if ("service_cost".equals(str2)) {
                scheduleEventJsonModel2.setServiceCost(jsonParser.z());
            } else if ("service_name".equals(str2)) {
                scheduleEventJsonModel2.setServiceName(jsonParser2.c(null));
            } else if ("is_too_late".equals(str2)) {
                scheduleEventJsonModel2.setTooLate(jsonParser.l());
            }
        }
    }

    @Override
    public void serialize(ScheduleEventJsonModel scheduleEventJsonModel, JsonGenerator jsonGenerator, boolean z) throws IOException {
        ScheduleEventJsonModel scheduleEventJsonModel2 = scheduleEventJsonModel;
        JsonGenerator jsonGenerator2 = jsonGenerator;
        if (z) {
            jsonGenerator.e();
        }
        int activityId = scheduleEventJsonModel.getActivityId();
        jsonGenerator2.b("activity_id");
        jsonGenerator2.a(activityId);
        int attendees = scheduleEventJsonModel.getAttendees();
        jsonGenerator2.b("attendees");
        jsonGenerator2.a(attendees);
        // Null means omit the key entirely, so a round trip keeps "not set" distinct from zero.
        if (scheduleEventJsonModel.getBookableBeforeDuration() != null) {
            int intValue = scheduleEventJsonModel.getBookableBeforeDuration().intValue();
            jsonGenerator2.b("bookable_before_duration");
            jsonGenerator2.a(intValue);
        }
        int bookableFromTimestamp = scheduleEventJsonModel.getBookableFromTimestamp();
        jsonGenerator2.b("bookable_from_timestamp");
        jsonGenerator2.a(bookableFromTimestamp);
        boolean canJoinWaitingList = scheduleEventJsonModel.getCanJoinWaitingList();
        jsonGenerator2.b("can_join_waiting_list");
        jsonGenerator2.a(canJoinWaitingList);
        int cancelBeforeDuration = scheduleEventJsonModel.getCancelBeforeDuration();
        jsonGenerator2.b("cancel_before_duration");
        jsonGenerator2.a(cancelBeforeDuration);
        if (scheduleEventJsonModel.getCancelTimeMsg() != null) {
            String cancelTimeMsg = scheduleEventJsonModel.getCancelTimeMsg();
            // String values are written through the cast writer type, so this mapper only works
            // with generators of that type.
            c jsonStreamWriter = (c) jsonGenerator2;
            jsonStreamWriter.b("cancel_time_msg");
            jsonStreamWriter.c(cancelTimeMsg);
        }
        if (scheduleEventJsonModel.getClassLocation() != null) {
            String classLocation = scheduleEventJsonModel.getClassLocation();
            c jsonStreamWriter2 = (c) jsonGenerator2;
            jsonStreamWriter2.b("class_location");
            jsonStreamWriter2.c(classLocation);
        }
        int deleted = scheduleEventJsonModel.getDeleted();
        jsonGenerator2.b("deleted");
        jsonGenerator2.a(deleted);
        if (scheduleEventJsonModel.getDescription() != null) {
            String description = scheduleEventJsonModel.getDescription();
            c jsonStreamWriter3 = (c) jsonGenerator2;
            jsonStreamWriter3.b("description");
            jsonStreamWriter3.c(description);
        }
        boolean enoughCredits = scheduleEventJsonModel.getEnoughCredits();
        jsonGenerator2.b("enough_credits");
        jsonGenerator2.a(enoughCredits);
        int eventEnd = scheduleEventJsonModel.getEventEnd();
        jsonGenerator2.b("event_end");
        jsonGenerator2.a(eventEnd);
        if (scheduleEventJsonModel.getEventId() != null) {
            String eventId = scheduleEventJsonModel.getEventId();
            c jsonStreamWriter4 = (c) jsonGenerator2;
            jsonStreamWriter4.b("event_id");
            jsonStreamWriter4.c(eventId);
        }
        int eventStart = scheduleEventJsonModel.getEventStart();
        jsonGenerator2.b("event_start");
        jsonGenerator2.a(eventStart);
        boolean full = scheduleEventJsonModel.getFull();
        jsonGenerator2.b("is_full");
        jsonGenerator2.a(full);
        boolean hasInstructorPic = scheduleEventJsonModel.getHasInstructorPic();
        jsonGenerator2.b("is_instructor_pic");
        jsonGenerator2.a(hasInstructorPic);
        int hideFromClientView = scheduleEventJsonModel.getHideFromClientView();
        jsonGenerator2.b("hide_from_client_view");
        jsonGenerator2.a(hideFromClientView);
        int hideParticipantsAmount = scheduleEventJsonModel.getHideParticipantsAmount();
        jsonGenerator2.b("hide_participants_amount");
        jsonGenerator2.a(hideParticipantsAmount);
        int instructorId = scheduleEventJsonModel.getInstructorId();
        jsonGenerator2.b("instructor_id");
        jsonGenerator2.a(instructorId);
        int instructorMemberId = scheduleEventJsonModel.getInstructorMemberId();
        jsonGenerator2.b("instructor_member_id");
        jsonGenerator2.a(instructorMemberId);
        if (scheduleEventJsonModel.getInstructorName() != null) {
            String instructorName = scheduleEventJsonModel.getInstructorName();
            c jsonStreamWriter5 = (c) jsonGenerator2;
            jsonStreamWriter5.b("instructor_name");
            jsonStreamWriter5.c(instructorName);
        }
        if (scheduleEventJsonModel.getInstructorPic() != null) {
            String instructorPic = scheduleEventJsonModel.getInstructorPic();
            c jsonStreamWriter6 = (c) jsonGenerator2;
            jsonStreamWriter6.b("instructor_pic");
            jsonStreamWriter6.c(instructorPic);
        }
        List<Instructor> instructors = scheduleEventJsonModel.getInstructors();
        // A null list omits the key; an empty list still writes an empty array.
        if (instructors != null) {
            // opens the "instructors" array and iterates over its elements
            Iterator iterator = a.a(jsonGenerator2, "instructors", instructors);
            while (iterator.hasNext()) {
                Instructor instructor = (Instructor) iterator.next();
                // Null elements are dropped, so a list containing nulls comes back shorter after a
                // round trip.
                if (instructor != null) {
                    VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_MODEL_SCHEDULE_INSTRUCTOR__JSONOBJECTMAPPER.serialize(instructor, jsonGenerator2, true);
                }
            }
            // Closes the array opened above; it must pair with that opening or the remaining
            // fields end up inside the array.
            jsonGenerator.a();
        }
        int joinable = scheduleEventJsonModel.getJoinable();
        jsonGenerator2.b("joinable");
        jsonGenerator2.a(joinable);
        int joined = scheduleEventJsonModel.getJoined();
        jsonGenerator2.b("joined");
        jsonGenerator2.a(joined);
        int maxAttendees = scheduleEventJsonModel.getMaxAttendees();
        jsonGenerator2.b("max_attendees");
        jsonGenerator2.a(maxAttendees);
        int onlyManagersBookMembers = scheduleEventJsonModel.getOnlyManagersBookMembers();
        jsonGenerator2.b("only_managers_book_members");
        jsonGenerator2.a(onlyManagersBookMembers);
        boolean refundable = scheduleEventJsonModel.getRefundable();
        jsonGenerator2.b("is_refundable");
        jsonGenerator2.a(refundable);
        int scheduleId = scheduleEventJsonModel.getScheduleId();
        jsonGenerator2.b("schedule_id");
        jsonGenerator2.a(scheduleId);
        if (scheduleEventJsonModel.getSecondInstructorName() != null) {
            String secondInstructorName = scheduleEventJsonModel.getSecondInstructorName();
            c jsonStreamWriter7 = (c) jsonGenerator2;
            jsonStreamWriter7.b("second_instructor_name");
            jsonStreamWriter7.c(secondInstructorName);
        }
        int serviceCost = scheduleEventJsonModel.getServiceCost();
        jsonGenerator2.b("service_cost");
        jsonGenerator2.a(serviceCost);
        if (scheduleEventJsonModel.getServiceName() != null) {
            String serviceName = scheduleEventJsonModel.getServiceName();
            c jsonStreamWriter8 = (c) jsonGenerator2;
            jsonStreamWriter8.b("service_name");
            jsonStreamWriter8.c(serviceName);
        }
        boolean tooLate = scheduleEventJsonModel.getTooLate();
        jsonGenerator2.b("is_too_late");
        jsonGenerator2.a(tooLate);
        // Closes the object only if this call opened it, matching the opening at the top.
        if (z) {
            jsonGenerator.b();
        }
    }
}
