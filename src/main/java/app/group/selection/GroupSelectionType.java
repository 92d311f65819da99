package app.group.selection;

/** What a group is being picked for; the navigator only passes it on. */
public enum GroupSelectionType {
}
