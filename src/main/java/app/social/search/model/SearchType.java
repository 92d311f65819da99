/*
 * Names the two kinds of search result: members and groups.
 */
package app.social.search.model;

public enum SearchType {
    MEMBER,
    GROUP
}
