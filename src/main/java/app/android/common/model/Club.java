package app.android.common.model;

/** The club row the database helper reads back for a club id; only its portal group id is kept. */
public class Club {
    public int portalGroupId;
}
