/*
 * An immutable record of one club member credit change. It holds whether the change is a debit,
 * its amount, the balance after it, a note, the editor's name and a timestamp. A null note, editor
 * name or timestamp makes the constructor throw before any field is assigned.
 */
package app.coach.credithistory.model;

import app.fitness.units.Timestamp;

import kotlin.jvm.internal.Intrinsics;

public final class CreditHistoryItem {
    public final int amount;
    public final int balanceAfter;
    public final String editorName;
    public final boolean isDebit;
    public final String note;
    public final Timestamp timestamp;

    /**
     * balanceAfter comes before amount here, so a caller that swaps the two int arguments still
     * compiles and stores them in the wrong fields.
     */
    public CreditHistoryItem(boolean isDebit, int balanceAfter, int amount, String note, String editorName, Timestamp timestamp) {
        if (note == null) {
            Intrinsics.checkNotNullParameter(null, "note");
            throw null;
        } else if (editorName == null) {
            Intrinsics.checkNotNullParameter(null, "editorName");
            throw null;
        } else if (timestamp != null) {
            this.isDebit = isDebit;
            this.balanceAfter = balanceAfter;
            this.amount = amount;
            this.note = note;
            this.editorName = editorName;
            this.timestamp = timestamp;
        } else {
            Intrinsics.checkNotNullParameter(null, "timestamp");
            throw null;
        }
    }

    public final int getAmount() {
        return this.amount;
    }
}
