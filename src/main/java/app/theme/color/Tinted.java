package app.theme.color;

/** Opt-in interface to visually tint items. */
public interface Tinted extends ColorProvider {}
