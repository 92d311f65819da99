package app.theme.color;

/** The club's primary brand colour under this package's name; also a tint. */
public interface PrimaryColor extends velrato.android.common.structure.domain.branding.PrimaryColor, Tinted {
}
