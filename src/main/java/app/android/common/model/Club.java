package app.android.common.model;

import app.loader.ClassUrlBuilder;

/**
 * The club row the database helper reads back for a club id; only its portal group id is kept.
 * Its classes URL is built as ClassUrlBuilder builds it.
 */
public class Club extends ClassUrlBuilder {
    public int portalGroupId;
}
