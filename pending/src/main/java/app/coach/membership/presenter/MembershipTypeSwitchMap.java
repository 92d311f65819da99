package app.coach.membership.presenter;

import app.club.CoachMembership;

public final class MembershipTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[CoachMembership.Type.values().length];
    public static final int[] $EnumSwitchMapping$1 = new int[CoachMembership.Type.values().length];
    public static final int[] $EnumSwitchMapping$2 = new int[CoachMembership.Type.values().length];

    static {
        $EnumSwitchMapping$0[CoachMembership.Type.FREE.ordinal()] = 1;
        $EnumSwitchMapping$0[CoachMembership.Type.SILVER.ordinal()] = 2;
        $EnumSwitchMapping$0[CoachMembership.Type.GOLD.ordinal()] = 3;
        $EnumSwitchMapping$0[CoachMembership.Type.DIAMOND.ordinal()] = 4;
        $EnumSwitchMapping$1[CoachMembership.Type.SILVER.ordinal()] = 1;
        $EnumSwitchMapping$1[CoachMembership.Type.GOLD.ordinal()] = 2;
        $EnumSwitchMapping$1[CoachMembership.Type.DIAMOND.ordinal()] = 3;
        $EnumSwitchMapping$2[CoachMembership.Type.SILVER.ordinal()] = 1;
        $EnumSwitchMapping$2[CoachMembership.Type.GOLD.ordinal()] = 2;
        $EnumSwitchMapping$2[CoachMembership.Type.DIAMOND.ordinal()] = 3;
    }
}
