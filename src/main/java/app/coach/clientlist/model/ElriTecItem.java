package app.coach.clientlist.model;

import app.elritec.ElriTec;

import kotlin.jvm.internal.Intrinsics;

public final class ElriTecItem {
    public boolean checked;

    public final ElriTec elriTec;

    public final Long clientId;

    /**
     * Bit 2 of defaults forces checked to false; a null elriTec throws before any field is
     * set.
     */
    public ElriTecItem(ElriTec elriTec, boolean checked, int defaults) {
        // Bit 2 of the mask means "checked" was not passed and takes its default.
        if ((defaults & 2) != 0) {
            checked = false;
        }
        if (elriTec == null) {
            Intrinsics.checkNotNullParameter(null, "elriTec");
            throw null;
        }
        this.elriTec = elriTec;
        this.checked = checked;
        // clientId is copied from elriTec.id once and does not follow later changes to the
        // client.
        this.clientId = this.elriTec.id;
    }
}
