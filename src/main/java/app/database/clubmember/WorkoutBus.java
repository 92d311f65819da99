package app.database.clubmember;

/** The club member table under the name the member mapper reads its column names from. */
public class WorkoutBus extends ClubMemberTable {
}
