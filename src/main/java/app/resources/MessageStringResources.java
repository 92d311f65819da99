/*
 * Holds five int identifiers; only diets is assigned in the static block, so only it is not
 * inlined.
 */
package app.resources;

public final class MessageStringResources {
  public static final int diets;

  public static final int intercom_failed = 2131755009;

  public static final int intercom_operator = 2131755010;

  public static final int intercom_received = 2131755011;

  public static final int intercom_sent = 2131755012;

  static {
    diets = 2131755008;
  }
}
