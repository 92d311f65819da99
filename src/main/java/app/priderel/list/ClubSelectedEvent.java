/*
 * Event posted when a club row is tapped, carrying that club.
 */
package app.priderel.list;

public class ClubSelectedEvent {

    public ClubItem club;

    public ClubSelectedEvent(ClubItem club) {
        this.club = club;
    }
}
