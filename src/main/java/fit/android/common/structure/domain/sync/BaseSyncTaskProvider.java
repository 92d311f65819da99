package fit.android.common.structure.domain.sync;

/** Base type of the object that hands the sync service its sync tasks. */
public abstract class BaseSyncTaskProvider {
}
