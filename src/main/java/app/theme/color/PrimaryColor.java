package app.theme.color;

/** The club's primary brand colour under this package's name. */
public interface PrimaryColor extends Colored {
}
