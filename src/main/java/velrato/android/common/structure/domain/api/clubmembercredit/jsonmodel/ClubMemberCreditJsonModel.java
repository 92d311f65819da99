/*
 * One member's credit for a single club service. It holds the club and member ids, the service's
 * type and display name, the credit count and whether the credit is unlimited. Each field is bound
 * to the snake_case key in its annotation. The getters return the fields unchanged, so an absent
 * key shows as 0, false or null.
 */
package velrato.android.common.structure.domain.api.clubmembercredit.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

/**
 * A member's credit on one club service, as the club credit endpoint sends it.
 */
@JsonObject
public class ClubMemberCreditJsonModel implements JsonModel {

    @JsonField(name = "club_id")
    public long clubId;

    @JsonField(name = "member_id")
    public long memberId;

    @JsonField(name = "service_type")
    public String serviceType;

    @JsonField(name = "service_name")
    public String serviceName;

    @JsonField(name = "credit_amount")
    public int creditAmount;

    @JsonField(name = "credit_unlimited")
    public boolean creditUnlimited;

    public long getClubId() {
        return clubId;
    }

    public long getMemberId() {
        return memberId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getCreditAmount() {
        return creditAmount;
    }

    public boolean getCreditUnlimited() {
        return creditUnlimited;
    }
}
