package app.di.provide;

import network.Session;

/**
 * The session starts null and must be assigned before use.
 */
public class SessionHolder {

    public Session session;
}
