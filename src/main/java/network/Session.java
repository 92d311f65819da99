package network;

/**
 * The network session held by the application's SessionHolder.
 */
public class Session {
}
