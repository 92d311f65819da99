package app.android.common.core.data.db.syvevio;

import android.database.sqlite.SQLiteDatabase;
import app.profile.store.UserProfile;
import app.syvevio.data.SyveVioMapper;

// Written for the screen cycle (cyc1): built by the workout component ApplicationComponentImpl,
// with the members it sets.
public class SyveVioOldRepository {
    public SQLiteDatabase database;
    public SyveVioMapper syveVioMapper;
    public UserProfile userProfile;
}
