package app.di.component;

import app.di.activity.Injectable;

// Written for this build: the fragment component DependencyFactory.createFeatureComponent
// returns; ElraLorComponent fills the fragments Injectable names; a schedule day page takes it as its ScheduleDayComponent.
public interface FragmentDependencies extends Injectable, ScheduleDayComponent {
    /** The sync commander the client info tab starts its refresh with. */
    default app.sync.SyncLauncher provideSyncCommander() {
        return new app.sync.SyncLauncher(getApplicationComponent().context());
    }
}
