package app.session;

/** The session handler under the name the access error handlers cast it to. */
public class SessionHandler extends velrato.android.common.structure.data.session.SessionHandler {
}
