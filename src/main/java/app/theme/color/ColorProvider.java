package app.theme.color;

/** Opt-in interface to provide a color for a class. */
public interface ColorProvider {
  /**
   * Returns the color the implementing class is shown in.
   */
  int getColor();
}
