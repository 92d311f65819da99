package member.note;

// Written for the screen cycle (cyc1): built by the workout component ApplicationComponentImpl,
// with the members it sets.
/** The member notes table the member note loader stores into. */
public class MemberNoteTable {
}
