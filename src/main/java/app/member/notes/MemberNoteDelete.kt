/*
 * Deletes a member's notes matched by local_member_id or member_id, using each id only when it is
 * non-null and positive, and returns the number removed. With no usable id it returns 0 without
 * touching the database.
 */
package app.member.notes

import app.db.query.task.CountTask

class MemberNoteDelete(private val localMemberId: Long?, private val memberId: Long?) :
        CountTask() {

    override fun countRows(): Int {
        val queryTokens = StringBuilder("(")

        val rowSelctionArgs = ArrayList<String>()
        if (localMemberId != null && localMemberId > 0) {
            queryTokens.append("local_member_id").append(" = ?")
            rowSelctionArgs += localMemberId.toString()
        }

        if (memberId != null && memberId > 0) {
            if (rowSelctionArgs.size > 0) {
                queryTokens.append(" OR ")
            }

            queryTokens.append("member_id").append(" = ?")
            rowSelctionArgs.add(memberId.toString())
        }

        // Only rows with dirty = 0 are deleted, so notes still flagged dirty are kept.
        queryTokens.append(")").append(" AND dirty = 0")

        return if (!rowSelctionArgs.isEmpty()) {
            database.delete("member_note", queryTokens.toString(), rowSelctionArgs.toTypedArray())
        } else {
            0
        }
    }

}
