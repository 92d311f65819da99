/*
 * Holds one schedule event as a mutable record whose annotated public fields the companion JSON
 * mapper fills and reads through the setters and getters below. Each string field starts as an
 * empty string and the instructor list as Kotlin's shared empty list, so a key missing from the
 * JSON leaves a non-null value. bookableBeforeDuration is the only nullable number and starts as
 * null. Most string setters and setInstructors throw on null, while setClassLocation and
 * setDescription store it.
 */
package velrato.android.virtuagym.structure.domain.model.schedule;

import app.paging.json.JsonModel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * The mapper in this package pairs each field with a snake_case key, such as activityId with
 * activity_id; the four fields with an explicit name use an is_ key, such as full with is_full.
 */
@JsonObject
public final class ScheduleEventJsonModel implements JsonModel {
    @JsonField
    public int activityId;
    @JsonField
    public int attendees;
    /**
     * Nullable, unlike the other numeric fields: null stands for an absent key or a JSON null, and
     * the mapper omits the key on output when the field is null.
     */
    @JsonField
    public Integer bookableBeforeDuration;
    @JsonField
    public int bookableFromTimestamp;
    @JsonField
    public int cancelBeforeDuration;
    /**
     * The empty-string default means an absent key leaves the field as an empty string rather than
     * null, and the mapper then writes it back as an empty string.
     */
    @JsonField
    public String cancelTimeMsg = "";
    @JsonField
    public String classLocation = "";
    @JsonField
    public boolean canJoinWaitingList;
    @JsonField
    public int deleted;
    @JsonField
    public String description = "";
    @JsonField
    public boolean enoughCredits;
    @JsonField
    public int eventEnd;
    @JsonField
    public String eventId = "";
    @JsonField
    public int eventStart;
    @JsonField(name = "is_full")
    public boolean full;
    @JsonField
    public int hideFromClientView;
    @JsonField
    public int hideParticipantsAmount;
    @JsonField(name = "is_instructor_pic")
    public boolean hasInstructorPic;
    @JsonField
    public int instructorId;
    @JsonField
    public int instructorMemberId;
    @JsonField
    public String instructorName = "";
    @JsonField
    public String instructorPic = "";
    /**
     * The default is Kotlin's shared immutable empty list, which the mapper writes as an empty
     * array. The mapper sets a fresh ArrayList, so whether this list can be modified depends on
     * how it was last set.
     */
    @JsonField
    public List<Instructor> instructors = EmptyList.INSTANCE;
    @JsonField
    public int joinable;
    @JsonField
    public int joined;
    @JsonField
    public int maxAttendees;
    @JsonField
    public int onlyManagersBookMembers;
    @JsonField(name = "is_refundable")
    public boolean refundable;
    @JsonField
    public int scheduleId;
    @JsonField
    public String secondInstructorName = "";
    @JsonField
    public int serviceCost;
    @JsonField
    public String serviceName = "";
    @JsonField(name = "is_too_late")
    public boolean tooLate;

    public final int getActivityId() {
        return this.activityId;
    }

    public final int getAttendees() {
        return this.attendees;
    }

    /**
     * Returns null when no value was parsed or set, so callers must check before unboxing.
     */
    public final Integer getBookableBeforeDuration() {
        return this.bookableBeforeDuration;
    }

    public final int getBookableFromTimestamp() {
        return this.bookableFromTimestamp;
    }

    public final boolean getCanJoinWaitingList() {
        return this.canJoinWaitingList;
    }

    public final int getCancelBeforeDuration() {
        return this.cancelBeforeDuration;
    }

    public final String getCancelTimeMsg() {
        return this.cancelTimeMsg;
    }

    public final String getClassLocation() {
        return this.classLocation;
    }

    public final int getDeleted() {
        return this.deleted;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean getEnoughCredits() {
        return this.enoughCredits;
    }

    public final int getEventEnd() {
        return this.eventEnd;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final int getEventStart() {
        return this.eventStart;
    }

    public final boolean getFull() {
        return this.full;
    }

    public final boolean getHasInstructorPic() {
        return this.hasInstructorPic;
    }

    public final int getHideFromClientView() {
        return this.hideFromClientView;
    }

    public final int getHideParticipantsAmount() {
        return this.hideParticipantsAmount;
    }

    public final int getInstructorId() {
        return this.instructorId;
    }

    public final int getInstructorMemberId() {
        return this.instructorMemberId;
    }

    public final String getInstructorName() {
        return this.instructorName;
    }

    public final String getInstructorPic() {
        return this.instructorPic;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it affect this model
     * whenever the list is mutable.
     */
    public final List<Instructor> getInstructors() {
        return this.instructors;
    }

    public final int getJoinable() {
        return this.joinable;
    }

    public final int getJoined() {
        return this.joined;
    }

    public final int getMaxAttendees() {
        return this.maxAttendees;
    }

    public final int getOnlyManagersBookMembers() {
        return this.onlyManagersBookMembers;
    }

    public final boolean getRefundable() {
        return this.refundable;
    }

    public final int getScheduleId() {
        return this.scheduleId;
    }

    public final String getSecondInstructorName() {
        return this.secondInstructorName;
    }

    public final int getServiceCost() {
        return this.serviceCost;
    }

    public final String getServiceName() {
        return this.serviceName;
    }

    public final boolean getTooLate() {
        return this.tooLate;
    }

    public final void setActivityId(int i) {
        this.activityId = i;
    }

    public final void setAttendees(int i) {
        this.attendees = i;
    }

    public final void setBookableBeforeDuration(Integer num) {
        this.bookableBeforeDuration = num;
    }

    public final void setBookableFromTimestamp(int i) {
        this.bookableFromTimestamp = i;
    }

    public final void setCancelBeforeDuration(int i) {
        this.cancelBeforeDuration = i;
    }

    /**
     * Rejects null: Intrinsics.checkNotNullParameter throws an exception for the null argument
     * before any assignment, so the field keeps its previous value and the throw below is not
     * reached.
     */
    public final void setCancelTimeMsg(String str) {
        if (str != null) {
            this.cancelTimeMsg = str;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setCanJoinWaitingList(boolean z) {
        this.canJoinWaitingList = z;
    }

    /**
     * Accepts null, unlike setCancelTimeMsg, so getClassLocation can then return null and the
     * mapper leaves class_location out of its output.
     */
    public final void setClassLocation(String str) {
        this.classLocation = str;
    }

    public final void setDeleted(int i) {
        this.deleted = i;
    }

    /**
     * Also accepts null, so description can become null and is then omitted when serialised.
     */
    public final void setDescription(String str) {
        this.description = str;
    }

    public final void setEnoughCredits(boolean z) {
        this.enoughCredits = z;
    }

    public final void setEventEnd(int i) {
        this.eventEnd = i;
    }

    /**
     * Same null rejection as setCancelTimeMsg; eventId keeps its prior value if null is passed.
     */
    public final void setEventId(String str) {
        if (str != null) {
            this.eventId = str;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setEventStart(int i) {
        this.eventStart = i;
    }

    public final void setFull(boolean z) {
        this.full = z;
    }

    public final void setHasInstructorPic(boolean z) {
        this.hasInstructorPic = z;
    }

    public final void setHideFromClientView(int i) {
        this.hideFromClientView = i;
    }

    public final void setHideParticipantsAmount(int i) {
        this.hideParticipantsAmount = i;
    }

    public final void setInstructorId(int i) {
        this.instructorId = i;
    }

    public final void setInstructorMemberId(int i) {
        this.instructorMemberId = i;
    }

    /**
     * Null is rejected with an exception and the field is left unchanged.
     */
    public final void setInstructorName(String str) {
        if (str != null) {
            this.instructorName = str;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    /**
     * Null is rejected with an exception and the field is left unchanged.
     */
    public final void setInstructorPic(String str) {
        if (str != null) {
            this.instructorPic = str;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    /**
     * Stores the given list reference as is. Null is rejected like the checked string setters,
     * which leaves the previous list in place.
     */
    public final void setInstructors(List<Instructor> list) {
        if (list != null) {
            this.instructors = list;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setJoinable(int i) {
        this.joinable = i;
    }

    public final void setJoined(int i) {
        this.joined = i;
    }

    public final void setMaxAttendees(int i) {
        this.maxAttendees = i;
    }

    public final void setOnlyManagersBookMembers(int i) {
        this.onlyManagersBookMembers = i;
    }

    public final void setRefundable(boolean z) {
        this.refundable = z;
    }

    public final void setScheduleId(int i) {
        this.scheduleId = i;
    }

    /**
     * Null is rejected with an exception and the field is left unchanged.
     */
    public final void setSecondInstructorName(String str) {
        if (str != null) {
            this.secondInstructorName = str;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setServiceCost(int i) {
        this.serviceCost = i;
    }

    /**
     * Null is rejected with an exception and the field is left unchanged.
     */
    public final void setServiceName(String str) {
        if (str != null) {
            this.serviceName = str;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setTooLate(boolean z) {
        this.tooLate = z;
    }
}
