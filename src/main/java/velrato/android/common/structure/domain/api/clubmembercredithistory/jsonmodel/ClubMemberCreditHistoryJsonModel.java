package velrato.android.common.structure.domain.api.clubmembercredithistory.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

/**
 * One booking on a member's credit: debit or credit, the amount, the balance after it, who made
 * it and when (timestamp in seconds).
 */
@JsonObject
public class ClubMemberCreditHistoryJsonModel implements JsonModel {

    @JsonField(name = "is_debit")
    public boolean debit;

    @JsonField(name = "balance_after")
    public int balanceAfter;

    @JsonField(name = "amount")
    public int amount;

    @JsonField(name = "notes")
    public String note;

    @JsonField(name = "editor_name")
    public String editorName;

    @JsonField(name = "timestamp")
    public long timestamp;

    public boolean isDebit() {
        return debit;
    }

    public int getBalanceAfter() {
        return balanceAfter;
    }

    public int getAmount() {
        return amount;
    }

    public String getNote() {
        return note;
    }

    public String getEditorName() {
        return editorName;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
