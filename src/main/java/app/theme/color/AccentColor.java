package app.theme.color;

/** The accent colour under this package's name; see {@link velrato.android.common.structure.domain.branding.AccentColor}. */
public interface AccentColor extends velrato.android.common.structure.domain.branding.AccentColor {
}
