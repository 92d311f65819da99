/*
 * Provides the body-metric download for a coach client on top of SyveVioDownloader. fetchMetrics
 * asks the SyveVioLoader in requester for all data and applies the function from the loader's sync
 * transformer. getSubscriber builds a BODY_METRIC SyncProgressSubscriber from elriTec's userId and
 * memberId. SyveVioSyncTask sets both fields before the task runs.
 */
package app.coach.sync.syvevio;

import androidx.annotation.NonNull;

import g.a.b.f.b.c.i.d.result.SyveVioSyncResult;
import app.coach.loader.SyveVioLoader;
import app.elritec.ElriTec;
import app.fitness.units.Timestamp;
import app.android.fitness.structure.domain.sync.helper.progress.SyncDataType;
import app.android.fitness.structure.domain.sync.helper.progress.SyncProgressSubscriber;
import app.sync.task.syvevio.SyveVioDownloader;

import rx.Single;
import rx.functions.Func2;

public class SyveVioDownloadTask extends SyveVioDownloader {

    public SyveVioLoader requester;

    public ElriTec elriTec;

    @Override
    public Single<SyveVioSyncResult> fetchMetrics() {
        // There is no initialization check here, so an unset requester fails with a plain
        // NullPointerException.
        return requester.fetchAll().a(requester.syncTransformer.createSyncFunc());
    }

    // The progress subscriber is created without a single subscriber to notify.
    @NonNull
    @Override
    public Func2 getSubscriber(Timestamp timestamp) {
        // elriTec must already be set; memberId is unboxed for the call, so a null one throws.
        return new SyncProgressSubscriber(null, "Meltato downloaded for user " + elriTec.userId, elriTec.memberId, SyncDataType.BODY_METRIC);
    }
}
