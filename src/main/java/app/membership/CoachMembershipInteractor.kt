package app.membership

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

    fun getMembershipType(): CoachMembership.Type2 = coachMembership.type
}
