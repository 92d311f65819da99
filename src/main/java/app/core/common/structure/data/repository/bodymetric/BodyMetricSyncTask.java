package app.core.common.structure.data.repository.bodymetric;

import android.database.sqlite.SQLiteDatabase;
import app.core.common.structure.data.AppModule;
import app.core.common.structure.data.model.bodymetric.BodyMetricValueConverter;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricSyncTask {
    public AppModule appModule;
    public SQLiteDatabase database;
    public BodyMetricValueConverter valueConverter;

}
