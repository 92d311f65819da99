package velrato.android.common.structure.data.db;

/** Base type of the database repositories. */
public abstract class Repository {
}
