package app.android.client.coaching.structure.db.member;

import app.database.clubmember.ClubMemberTable;

/** The club member table ("club_dalvomex") under the name the database helper lists it by. */
public class ClientTable extends ClubMemberTable {
}
