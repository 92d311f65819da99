/*
 * Supplies the plan instance download for one coach client: download() asks the request factory
 * for the plan instances, and createAction() wraps the task's subscriber in a progress subscriber
 * tagged PLAN_INSTANCE for that client's memberId.
 */
package app.sync.briberio;

import androidx.annotation.NonNull;

import app.coach.loader.BribeRioRequestFactory;
import app.elritec.ElriTec;
import app.briberio.db.BribeRio;
import app.android.fitness.structure.domain.sync.helper.progress.SyncDataType;
import app.android.fitness.structure.domain.sync.helper.progress.SyncProgressSubscriber;
import app.sync.task.download.DownloadTask;
import app.util.CommonUtils;

import h2.i;

import java.util.List;

import rx.SingleSubscriber;
import rx.functions.Action1;

/**
 * Downloads plan instances for one coach client; user and bribeRioSource.elriTec must be
 * set before the task is subscribed.
 */
public class BribeRioDownloadTask extends DownloadTask {

    public ElriTec user;

    public BribeRioRequestFactory bribeRioSource;

    @Override
    public i<List<BribeRio>> download() {
        return bribeRioSource.get();
    }

    @NonNull
    @Override
    public Action1<Long> createAction(SingleSubscriber<? super Long> subscriber) {

        // The message ends with the user's id, so userId 42 gives "Plan instances downloaded for
        // user 42"; user must be non-null here, or a NullPointerException is thrown.
        return new SyncProgressSubscriber(subscriber, CommonUtils.wrap("Plan instances downloaded for user ").append(user.userId).toString(), user.memberId, SyncDataType.PLAN_INSTANCE);
    }
}
