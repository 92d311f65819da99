/*
 * Empty interface with no members, usable only as a type marker.
 */
package app.wifi.connect;

public interface WifiConnectMarker {
}
