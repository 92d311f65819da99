/*
 * Holds a coach membership's raw type name and client limit, and maps the name to one of four
 * Type2 levels. getType passes typeName to n.a with the silver, gold and diamond suffixes in that
 * order, and returns the first level that matches, or FREE otherwise.
 */
package app.club;

import k1.b0.n;

/**
 * Model for simple data holding of club coach membership.
 */
public final class CoachMembership {

    public final String typeName;
    public final int maxClients;

    public CoachMembership(String type, int maxClients) {
        this.typeName = type;
        this.maxClients = maxClients;
    }

    /**
     * Returns the limit given at construction, which can differ from the maxClients of the Type2
     * that getType reports.
     */
    public final int getMaxClients() {
        return maxClients;
    }

    /**
     * @return membership type.
     */
    public final Type2 getType() {
        if (n.a((CharSequence) typeName, (CharSequence) "_v1_silver", false, 2)) {
            return Type2.SILVER;
        } else if (n.a((CharSequence) typeName, (CharSequence) "_v1_gold", false, 2)) {
            return Type2.GOLD;
        } else {
            return n.a((CharSequence) typeName, (CharSequence) "_v1_diamond", false, 2)
                    ? Type2.DIAMOND
                    : Type2.FREE;
        }
    }

    /**
     * Each level pairs a client limit with a technical name and a short name; for example, GOLD
     * carries 20 clients and the short name "gold".
     */
    public enum Type2 {

        FREE(3, "free", "free"),
        SILVER(10, "virtuagym.subscription.android_coach_membership_v1_silver", "silver"),
        GOLD(20, "virtuagym.subscription.android_coach_membership_v1_gold", "gold"),
        DIAMOND(50, "virtuagym.subscription.android_coach_membership_v1_diamond", "diamond");

        public final String androidTechnicalName;
        public final int maxClients;
        public final String simpleName;

        Type2(int maxClients, String androidTechnicalName, String simpleName) {
            this.maxClients = maxClients;
            this.androidTechnicalName = androidTechnicalName;
            this.simpleName = simpleName;
        }

        public final String getAndroidTechnicalName() {
            return androidTechnicalName;
        }

        public final int getMaxClients() {
            return maxClients;
        }

        public final String getSimpleName() {
            return simpleName;
        }
    }
}
