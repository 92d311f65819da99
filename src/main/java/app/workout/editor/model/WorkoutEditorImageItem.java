/*
 * Serializable value holding an id, a thumbnail string, an optional local Bitmap and a selected
 * flag. hasImage and thumbnailNotEmpty are derived once in the constructor. localThumbnail and
 * selected stay mutable and take part in equals and hashCode.
 */
package app.workout.editor.model;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class WorkoutEditorImageItem implements Serializable {
    public final boolean hasImage;
    public final int idNumber;
    public final String thumbnail;
    public final boolean thumbnailNotEmpty;
    public Bitmap localThumbnail;
    public boolean selected;

    public WorkoutEditorImageItem(int idNumber, String thumbnail, Bitmap localThumbnail,
                                  boolean selected) {
        this.idNumber = idNumber;
        this.thumbnail = thumbnail;
        this.localThumbnail = localThumbnail;
        this.selected = selected;
        // Present if the thumbnail string is non-empty or a Bitmap was given, so thumbnail "" with
        // a Bitmap still gives true; later assignments to localThumbnail do not update this flag.
        this.hasImage = (this.thumbnail != null && this.thumbnail.length() != 0) || this.localThumbnail != null;
        // Unlike hasImage, this ignores the Bitmap, so hasThumbnail is false for an item that has
        // only a Bitmap.
        this.thumbnailNotEmpty = !(this.thumbnail == null || this.thumbnail.length() == 0);
    }

    public final boolean hasThumbnail() {
        return this.thumbnailNotEmpty;
    }

    public final int getIdNumber() {
        return this.idNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WorkoutEditorImageItem) {
                WorkoutEditorImageItem workoutEditorImageItem = (WorkoutEditorImageItem) o;
                // selected is part of equality, so toggling it makes an item unequal to a copy
                // taken before.
                if (!(this.idNumber == workoutEditorImageItem.idNumber) || !Intrinsics.areEqual((Object) this.thumbnail, (Object) workoutEditorImageItem.thumbnail) || !Intrinsics.areEqual(this.
                        localThumbnail, workoutEditorImageItem.localThumbnail) ||
                        !(this.selected == workoutEditorImageItem.selected)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // idNumber 2, null thumbnail, no Bitmap and selected give ((2*31 + 0)*31 + 0)*31 + 1 =
        // 59583; changing selected or localThumbnail while the item sits in a hash-based
        // collection breaks lookups.
        int hashCode = (this.idNumber * 31 +
                (this.thumbnail != null ? this.thumbnail.hashCode() :
                        0)) * 31;
        Bitmap bitmap = this.localThumbnail;
        int hashCode2 = (hashCode + (bitmap != null ? bitmap.hashCode() : 0)) * 31;
        return hashCode2 + (this.selected ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WorkoutEditorImageItem(idNumber=");
        sb.append(this.idNumber);
        sb.append(", thumbnail=");
        sb.append(this.thumbnail);
        sb.append(", localThumbnail=");
        sb.append(this.localThumbnail);
        sb.append(", isSelected=");
        sb.append(this.selected);
        sb.append(")");
        return sb.toString();
    }
}
