/*
 * Lists three member operations: create, edit, and add or subtract credits.
 */
package app.member.action;

public enum MemberAction {
    CREATE_MEMBER,
    EDIT_MEMBER,
    ADD_OR_SUBTRACT_CREDITS
}
