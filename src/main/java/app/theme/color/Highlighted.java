package app.theme.color;

/** Opt-in interface to visually highlight items. */
public interface Highlighted extends ColorProvider {}
