/*
 * Reports whether a member action is allowed by matching its lowercased English name against the
 * "member.permissions" string set in preferences.
 */
package app.helpers

import app.core.BaseApplication
import app.member.action.MemberAction
import java.util.LinkedHashSet
import java.util.Locale

class MemberPermissionsRepository {

    fun hasPermission(permissionsOption: MemberAction) =
        BaseApplication.preferences.prefs.getStringSet("member.permissions", LinkedHashSet())!!
            .any { it == permissionsOption.name.lowercase(Locale.ENGLISH) }
}
