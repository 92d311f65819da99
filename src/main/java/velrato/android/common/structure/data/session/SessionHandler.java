package velrato.android.common.structure.data.session;

/** The session handler under the name the access presenters hold it by: logout clears the session. */
public class SessionHandler extends app.fitness.session.FitnessSessionHandler {
}
