/*
 * create returns a new NetworkService without calling init, so its caller must call init before
 * sending any request.
 */
package app.network;

import z1.c.b;

public final class NetworkServiceFactory implements b<NetworkService> {

    public static NetworkService create() {
        NetworkService networkService = new NetworkService();
        return networkService;
    }
}
