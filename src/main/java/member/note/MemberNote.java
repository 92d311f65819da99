/*
 * Holds one note written about a member: its text, type, author details, creation and modified
 * times, ids, and deleted and dirty flags. The constructor requires non-null text, type, author
 * name and modified time. It routes every id through nullIfNotPositive, so a 0 read from a cursor
 * or from JSON becomes null. Unlike MedicalInfo, no method here sets dirty or modified when a
 * field changes.
 */
package member.note;

import app.fitness.units.Timestamp;

import kotlin.jvm.internal.Intrinsics;

public final class MemberNote {
    public final long clubId;
    public boolean dirty;
    public final boolean deleted;
    public final Long fromUserId;
    public Long id;
    /**
     * Must stay non-null, because MemberNoteMapper.toContentValues reads its millis without a
     * check.
     */
    public Timestamp modified;
    public String noteText;
    public String noteType;
    public Long noteId;
    public Long localMemberId;
    public Long memberId;
    public final String fromUserAvatar;
    public final String fromUserName;
    /**
     * May be null; toContentValues then leaves the timestamp column out.
     */
    public final Timestamp timestamp;

    // Ids that are not positive are treated as unset.
    public final Long nullIfNotPositive(Long id) {
        if (id == null || id.longValue() <= 0L) {
            return null;
        }
        return id;
    }

    /**
     * Applies the same rule as the constructor: 0 or -1 gives null, and 42 stays 42.
     */
    public final void setMemberId(Long memberId) {
        this.memberId = nullIfNotPositive(memberId);
    }

    public final String getFromUserAvatar() {
        return this.fromUserAvatar;
    }

    public final String getFromUserName() {
        return this.fromUserName;
    }

    public final Long getFromUserId() {
        return this.fromUserId;
    }

    public MemberNote(Long id, Long noteId, Long localMemberId, Long memberId, long clubId, Timestamp timestamp, String noteText, String memberNoteType, String fromUserAvatar, String fromUserName, Long fromUserId, Timestamp timestampModified, boolean deleted, boolean dirty) {
        // The checks run in this order: text, type, author name, modified time. The first null
        // throws before any field is set.
        if (noteText == null) {
            Intrinsics.checkNotNullParameter(null, "noteText");
            throw null;
        } else if (memberNoteType == null) {
            Intrinsics.checkNotNullParameter(null, "memberNoteType");
            throw null;
        } else if (fromUserName == null) {
            Intrinsics.checkNotNullParameter(null, "fromUserName");
            throw null;
        } else if (timestampModified != null) {
            this.clubId = clubId;
            this.timestamp = timestamp;
            this.noteText = noteText;
            this.noteType = memberNoteType;
            this.fromUserAvatar = fromUserAvatar;
            this.fromUserName = fromUserName;
            this.fromUserId = fromUserId;
            this.modified = timestampModified;
            this.deleted = deleted;
            this.dirty = dirty;
            this.id = nullIfNotPositive(id);
            this.noteId = nullIfNotPositive(noteId);
            this.localMemberId = nullIfNotPositive(localMemberId);
            setMemberId(memberId);
        } else {
            Intrinsics.checkNotNullParameter(null, "timestampModified");
            throw null;
        }
    }
}
