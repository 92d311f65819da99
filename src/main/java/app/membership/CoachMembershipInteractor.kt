package app.membership

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.club.ClubMapper
import app.club.CoachMembership
import app.core.BaseApplication
import app.db.club.ClubTable

/**
 * The coach membership of the primary club, read from the stored club. A club without a stored
 * membership counts as the free membership with its client limit.
 */
class CoachMembershipInteractor {
    lateinit var database: SQLiteDatabase
    lateinit var clubMapper: ClubMapper

    val coachMembership: CoachMembership
        get() {
            val table = ClubTable.companion.tableName
            database.rawQuery("SELECT * FROM $table WHERE id = ?",
                    arrayOf(BaseApplication.preferences.primaryClubId.toString())).use { cursor ->
                if (cursor.moveToFirst()) {
                    val club = clubMapper.fromCursor(cursor) as app.club.Club
                    club.coachMembership?.let { return it }
                }
            }
            val free = CoachMembership.Type2.FREE
            return CoachMembership(free.simpleName, free.maxClients)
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

    /** Stores a newly bought tier on the primary club, with the client limit of that tier. */
    fun setMembershipType(type: CoachMembership.Type2) {
        val values = ContentValues()
        values.put("coach_membership_type", type.androidTechnicalName)
        values.put("coach_membership_max_clients", type.maxClients)
        database.update(ClubTable.companion.tableName, values, "id = ?",
                arrayOf(BaseApplication.preferences.primaryClubId.toString()))
    }
}
