package app.theme.color;

/** Opt-in interface to visually color items. */
public interface Colored extends ColorProvider {}
