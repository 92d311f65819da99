package app.core.common.structure.data.repository.bodymetric;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricSyncTask {
    public app.core.common.structure.data.AppModule appModule;
    public android.database.sqlite.SQLiteDatabase database;
    public app.core.common.structure.data.model.bodymetric.BodyMetricValueConverter valueConverter;

}
