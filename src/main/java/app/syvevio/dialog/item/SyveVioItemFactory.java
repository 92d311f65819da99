/*
 * Builds BodyCompositionListItem placeholders whose value text is "-", for a type and description
 * that must both be non-null; a null in either throws before any item is made.
 */
package app.syvevio.dialog.item;

import kotlin.jvm.internal.Intrinsics;

public final class SyveVioItemFactory {
    public final BodyCompositionListItem createSimpleItem(String type, String description, int color) {
        if (type == null) {
            Intrinsics.checkNotNullParameter(null, "type");
            throw null;
        } else if (description != null) {
            return new BodyCompositionListItem(type, description, "-", color, false);
        } else {
            Intrinsics.checkNotNullParameter(null, "description");
            throw null;
        }
    }

    /**
     * Differs from createSimpleItem only by calling the six-argument constructor with the extra
     * 16.
     */
    public final BodyCompositionListItem createItem(String type, String description, int color) {
        if (type == null) {
            Intrinsics.checkNotNullParameter(null, "type");
            throw null;
        } else if (description != null) {
            return new BodyCompositionListItem(type, description, "-", color, false, 16);
        } else {
            Intrinsics.checkNotNullParameter(null, "description");
            throw null;
        }
    }
}
