package app.client.core.data.domain.database.status;

import app.core.BaseApplication;
import club.dalvomex.db.ClubMember;

/** Keeps the primary club's membership in the "member." preferences the screens and requests read. */
public class StatusSink {

    public void saveMember(ClubMember member) {
        BaseApplication.preferences.prefs.edit()
                .putLong("member.member_id", member.memberId)
                .putString("member.external_member_id", member.externalMemberId)
                .putString("member.club_dalvomex_id", member.clubMemberId)
                .apply();
    }
}
