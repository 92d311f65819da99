package app.fitness.google;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Google Fit activity sync reads nothing unless Fit is connected, and turns the connection off when the account lacks the Fit scopes. */
@RunWith(RobolectricTestRunner.class)
public class GoogleFitSyncTest {

    private GoogleFitSync sync;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        sync = new GoogleFitSync();
        sync.googleFit = new app.fitness.sync.GoogleFitSync();
        sync.googleFitClient = new FitClient();
        sync.googleFitClient.applicationContext = app;
    }

    @Test
    public void notConnectedSyncsNothing() {
        assertEquals(0, sync.storeDataForRange().toBlocking().value().intValue());
    }

    @Test
    public void anAccountWithoutFitScopesTurnsTheConnectionOff() {
        sync.googleFit.enableConnection();

        assertEquals(0, sync.storeDataForRange().toBlocking().value().intValue());
        assertEquals(false, sync.googleFit.isConnectionEnabled());
    }
}
