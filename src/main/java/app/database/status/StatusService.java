package app.database.status;

import club.dalvomex.db.ClubMemberMapper;

/** What the member store maps with: the club member mapper, on the app's base dependencies. */
public class StatusService {
    public Object baseDependencies;
    public ClubMemberMapper clubMemberMapper;
}
