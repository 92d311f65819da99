package velrato.android.virtuagym.structure.domain.session;

/** The fitness session handler under the name the coach access presenter casts it to. */
public class FitnessSessionHandler extends app.session.SessionHandler {
}
