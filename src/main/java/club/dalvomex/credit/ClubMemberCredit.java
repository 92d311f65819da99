/*
 * Holds one member's credit for one club service: club and member ids, service type and name, an
 * amount, and an unlimited flag. It is an immutable, Serializable value whose equals, hashCode and
 * toString all cover the same six fields, so two instances built from the same values compare
 * equal and hash alike.
 */
package club.dalvomex.credit;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ClubMemberCredit implements Serializable {
    public final int creditAmount;
    public final boolean creditUnlimited;
    public final long clubId;
    public final long memberId;
    public final String serviceName;
    public final String serviceType;

    /**
     * Rejects a null serviceType before a null serviceName, failing with an exception that names
     * the parameter and leaving no instance. creditAmount is not range-checked, so zero or
     * negative amounts are kept as given.
     */
    public ClubMemberCredit(long clubId, long memberId, String serviceType, String serviceName, int creditAmount, boolean creditUnlimited) {
        if (serviceType == null) {
            Intrinsics.checkNotNullParameter(null, "serviceType");
            throw null;
        } else if (serviceName == null) {
            Intrinsics.checkNotNullParameter(null, "serviceName");
            throw null;
        } else {
            this.clubId = clubId;
            this.memberId = memberId;
            this.serviceType = serviceType;
            this.serviceName = serviceName;
            this.creditAmount = creditAmount;
            this.creditUnlimited = creditUnlimited;
        }
    }

    public final boolean isCreditUnlimited() {
        return this.creditUnlimited;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once, and a null or any other type returns false.
        // Otherwise all six fields must match, with the strings compared by value through
        // areEqual.
        if (this != obj) {
            if (obj instanceof ClubMemberCredit) {
                ClubMemberCredit clubMemberCredit = (ClubMemberCredit) obj;
                if (this.clubId == clubMemberCredit.clubId && this.memberId == clubMemberCredit.memberId && Intrinsics.areEqual((Object) this.serviceType, (Object) clubMemberCredit.serviceType) && Intrinsics.areEqual((Object) this.serviceName, (Object) clubMemberCredit.serviceName) && this.creditAmount == clubMemberCredit.creditAmount && this.creditUnlimited == clubMemberCredit.creditUnlimited) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long clubId = this.clubId;
        long memberId = this.memberId;
        String serviceType = this.serviceType;
        int serviceNameHash = 0;
        // Each long is folded to an int by XORing its high and low halves, so clubId 0x100000005
        // gives 5 XOR 1 = 4. The fields are then combined by multiplying by 31 and adding, in the
        // same order that equals checks them.
        int result = ((((((int) (clubId ^ (clubId >>> 32))) * 31) + ((int) (memberId ^ (memberId >>> 32)))) * 31) + (serviceType != null ? serviceType.hashCode() : 0)) * 31;
        String serviceName = this.serviceName;
        if (serviceName != null) {
            serviceNameHash = serviceName.hashCode();
        }
        result = (((result + serviceNameHash) * 31) + this.creditAmount) * 31;
        // The flag adds 1 or 0 as the last term.
        return result + (this.creditUnlimited ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ClubMemberCredit(clubId=").append(this.clubId).append(", memberId=").append(this.memberId).append(", serviceType=").append(this.serviceType).append(", serviceName=").append(this.serviceName).append(", creditAmount=").append(this.creditAmount).append(", creditUnlimited=").append(this.creditUnlimited).append(")").toString();
    }
}
