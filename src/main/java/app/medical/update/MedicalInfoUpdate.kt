/*
 * Soft-deletes a member's medical info rows of one type. Rather than removing them, countRows sets
 * deleted and dirty to 1, stamps timestamp_edit, and returns how many rows were updated. A row
 * matches by local_member_id or member_id, and each id is used only when positive.
 */
package app.medical.update

import android.content.ContentValues
import app.db.query.task.CountTask
import app.fitness.units.Timestamp
import medical.info.MedicalInfoType

/**
 * Marks the medical info rows of a member and [MedicalInfoType] as deleted in the database.
 *
 */
class MedicalInfoUpdate(
    private val localMemberId: Long,
    private val memberId: Long,
    private val medicalInfoType: MedicalInfoType
) : CountTask() {

    override fun countRows(): Int {
        val values = ContentValues()
        values.put("deleted", 1)
        values.put("dirty", 1)
        values.put("timestamp_edit", Timestamp.now().millis)


        // Create query to get medical info rows of specified memberId or localMemberId.
        val queryTokens = StringBuilder()
        queryTokens.append("(")

        val rowSelctionArgs = ArrayList<String>()
        if (localMemberId > 0) {
            queryTokens.append("local_member_id").append(" = ?")
            rowSelctionArgs += localMemberId.toString()
        }

        if (memberId > 0) {
            if (rowSelctionArgs.isNotEmpty()) {
                queryTokens.append(" OR ")
            }

            queryTokens.append("member_id").append(" = ?")
            rowSelctionArgs += memberId.toString()
        }

        queryTokens.append(")")
                .append(" AND ")
                .append("type").append(" = ?")
        rowSelctionArgs += medicalInfoType.getTechnicalValue()

        // The args always include the type, so a size of 1 means neither id was positive; then no
        // update runs and 0 is returned. For example, localMemberId 5 and memberId 9 give
        // "(local_member_id = ? OR member_id = ?) AND type = ?" with args 5, 9 and the type.
        return if (rowSelctionArgs.size > 1) {
            val whereClause = queryTokens.toString()
            database.update("medical_info", values, whereClause, rowSelctionArgs.toTypedArray())
        } else {
            0
        }
    }
}
