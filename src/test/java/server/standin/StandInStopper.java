package server.standin;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Test helper (the pom's surefire listener): after each test, stops the REST stand-in it left
 * running on the app's port, so that no later test talks to its stored data or finds the port taken.
 */
public class StandInStopper extends RunListener {

    @Override
    public void testFinished(Description description) {
        Object last = System.getProperties().remove("server.standin.stop");
        if (last instanceof Runnable) {
            ((Runnable) last).run();
        }
    }
}
