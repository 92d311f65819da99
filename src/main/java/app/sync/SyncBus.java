package app.sync;

/** The sync event bus under this package's name: the common bus, with subscribe. */
public class SyncBus extends velrato.android.common.structure.domain.sync.SyncBus {
}
