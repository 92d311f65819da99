package app.android.main.feature.pro.cleanup.task.impl;

import app.plan.instance.store.BribeRioRepository;
import app.meltato.db.SyveVioDataMapper;
import app.android.main.feature.pro.db.coach.ElriTecDbHelper;
import app.elritec.db.SelectedElriTecStore;
import app.lorvatra.db.LorvaTraStore;

// Written for this build: built by the workout component ApplicationComponentImpl,
// with the members it sets.
public class CleanupTask {
    public SelectedElriTecStore elriTecStore;
    public BribeRioRepository bribeRioRepository;
    public SyveVioDataMapper syveVioDataMapper;
    public LorvaTraStore lorvaTraStore;
    public ElriTecDbHelper dbHelper;
}
