package app.data.network;

/** The network detector under the name the coach finder and settings screens import. */
public class NetworkDetector extends velrato.android.common.structure.data.network.NetworkDetector {
}
