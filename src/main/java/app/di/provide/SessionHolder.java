package app.di.provide;

import network.callback.y;

/**
 * The session starts null and must be assigned before use.
 */
public class SessionHolder {

    public y session;
}
