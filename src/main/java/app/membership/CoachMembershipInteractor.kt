package app.membership

import app.club.CoachMembership
import app.core.BaseApplication

/**
 * The coach membership of the primary club, as ClubSettingsWriter stores it with the primary club
 * (primary_club.coach_app_membership_*). A club without a stored membership counts as the free
 * membership with its client limit.
 */
class CoachMembershipInteractor {

    val coachMembership: CoachMembership
        get() {
            val prefs = BaseApplication.preferences.prefs
            val type = prefs.getString(TYPE, null)
            val free = CoachMembership.Type2.FREE
            return if (type.isNullOrEmpty()) {
                CoachMembership(free.simpleName, free.maxClients)
            } else {
                CoachMembership(type, prefs.getInt(MAX_CLIENTS, free.maxClients))
            }
        }

    val currentMembership: CoachMembership
        get() = coachMembership

    /** A membership bought in the iOS app has an "ios_" sku; it is not changed on this device. */
    val isMembershipBoughtOnIos: Boolean
        get() = coachMembership.typeName.contains("ios_")

    fun getMembershipType(): CoachMembership.Type2 = coachMembership.type

    /** The tier an upgrade offers: the one above the current tier; Diamond stays Diamond. */
    val premiumProductDetails: CoachMembership.Type2
        get() {
            val tiers = CoachMembership.Type2.values()
            return tiers[minOf(getMembershipType().ordinal + 1, tiers.size - 1)]
        }

    /** Stores a newly bought tier as the primary club's membership, with the client limit of that tier. */
    fun setMembershipType(type: CoachMembership.Type2) {
        BaseApplication.preferences.prefs.edit()
            .putString(TYPE, type.androidTechnicalName)
            .putString(TIER, type.simpleName)
            .putInt(MAX_CLIENTS, type.maxClients)
            .apply()
    }

    private companion object {
        const val TYPE = "primary_club.coach_app_membership_type"
        const val TIER = "primary_club.coach_app_membership_tier"
        const val MAX_CLIENTS = "primary_club.coach_app_membership_max_clients"
    }
}
