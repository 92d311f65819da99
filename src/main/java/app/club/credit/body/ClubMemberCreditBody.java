/*
 * Builds the JSON payload for adding credit to a club member. The constructor writes every field
 * straight into this JsonPayload and also keeps memberId, which ClubMemberCreditUpdateRequest
 * reads to build its URL. Any JSONException from put is rethrown unchecked, so the constructor
 * declares no checked exception.
 */
package app.club.credit.body;

import app.fitness.units.Timestamp;
import app.progress.detail.model.DateFormatter;

import json.JsonPayload;

import kotlin.text.StringsKt;

import org.json.JSONException;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.UUID;

public final class ClubMemberCreditBody extends JsonPayload {

    public final long memberId;

    public ClubMemberCreditBody(long memberId,
                                String serviceType,
                                int creditAmount,
                                String note,
                                Timestamp validUntil) {
        try {
            this.memberId = memberId;

            put("member_id", memberId);
            put("service_type", serviceType);
            put("credit_amount", creditAmount);

            // A null note, or one of only whitespace, is sent as an empty string, so the notes key
            // is present in both cases.
            boolean isNoteBlank = note == null || StringsKt.isBlank((CharSequence) note);

            if (!isNoteBlank) {
                put("notes", note);
            } else {
                put("notes", "");
            }

            // A new random UUID is made for each body, so two bodies built from the same arguments
            // still differ in client_id.
            put("client_id", UUID.randomUUID().toString());

            // valid_until is left out entirely when no date is given; otherwise the millis are
            // formatted with the DateFormatter pattern under Locale.ENGLISH, so the output does
            // not vary with the device locale.
            if (validUntil != null) {
                String validUntilString = new SimpleDateFormat(
                        DateFormatter.DateFormat._1970_01_01_HYPHENATED.getFormat(), Locale.ENGLISH)
                        .format(Long.valueOf(validUntil.getMillis()));
                put("valid_until", validUntilString);
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
