/*
 * Holds one int identifier, set in a static initializer block.
 */
package app.resources;

public final class AnalyticsResources {
  public static final int analytics;

  static {
    analytics = 2132082688;
  }
}
