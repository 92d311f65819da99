/*
 * Three int tables, indexed by CoachMembership.Type2 ordinal, give each constant a small case
 * number.
 */
package app.coach.membership.presenter;

import app.club.CoachMembership;

public final class MembershipTypeSwitchMap {
    /**
     * Each table is sized by values().length, so every ordinal is a valid index.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[CoachMembership.Type2.values().length];
    public static final int[] $EnumSwitchMapping$1 = new int[CoachMembership.Type2.values().length];
    public static final int[] $EnumSwitchMapping$2 = new int[CoachMembership.Type2.values().length];

    static {
        // Only this table numbers FREE (1), then SILVER through DIAMOND as 2 to 4.
        $EnumSwitchMapping$0[CoachMembership.Type2.FREE.ordinal()] = 1;
        $EnumSwitchMapping$0[CoachMembership.Type2.SILVER.ordinal()] = 2;
        $EnumSwitchMapping$0[CoachMembership.Type2.GOLD.ordinal()] = 3;
        $EnumSwitchMapping$0[CoachMembership.Type2.DIAMOND.ordinal()] = 4;
        // Here FREE keeps the default 0 and SILVER, GOLD, DIAMOND get 1 to 3; for example GOLD
        // looks up 2.
        $EnumSwitchMapping$1[CoachMembership.Type2.SILVER.ordinal()] = 1;
        $EnumSwitchMapping$1[CoachMembership.Type2.GOLD.ordinal()] = 2;
        $EnumSwitchMapping$1[CoachMembership.Type2.DIAMOND.ordinal()] = 3;
        $EnumSwitchMapping$2[CoachMembership.Type2.SILVER.ordinal()] = 1;
        $EnumSwitchMapping$2[CoachMembership.Type2.GOLD.ordinal()] = 2;
        $EnumSwitchMapping$2[CoachMembership.Type2.DIAMOND.ordinal()] = 3;
    }
}
