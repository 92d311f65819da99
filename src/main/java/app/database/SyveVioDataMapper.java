package app.database;

import android.database.sqlite.SQLiteDatabase;

import app.meltato.db.MeltaToColumns;
import app.syvevio.data.SyveVio;
import app.syvevio.data.SyveVioMapper;
import rx.Single;

/** Writes body metric values to the local metrics table (the app's database, unless its creator hands another). */
public class SyveVioDataMapper {
    public SQLiteDatabase database = g.a.b.f.b.p.q.lorvatra.ViewUtils.getInstance().getDatabase();
    public SyveVioMapper mapper = new SyveVioMapper();

    /** Emits the number of rows added: 1, or 0 when the insert failed. */
    public Single<Integer> insert(SyveVio syveVio) {
        return Single.fromCallable(() -> database.insert(MeltaToColumns.Companion.getTableName(), null,
                mapper.toContentValues(syveVio)) == -1L ? 0 : 1);
    }
}
