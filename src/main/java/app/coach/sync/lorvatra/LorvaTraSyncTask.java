/*
 * Entry point for a food-plan sync of the selected coach client. sync wraps an inner
 * LorvaTraSubscriber in a lazy Single. Each subscription looks up the client through
 * elriTecRepository.findSelected and hands it to a LorvaTraSyncAction along with the same
 * subscriber. Lookup failures pass through an ErrorAction and then to the subscriber's onError.
 * The repository and lorvaTraDownloadTask must both be set before anyone subscribes.
 */
package app.coach.sync.lorvatra;

import app.elritec.db.ElriTecDao;
import app.data.rx.ErrorAction;
import app.sync.task.SyncTask;

import kotlin.jvm.internal.Intrinsics;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;

public final class LorvaTraSyncTask extends SyncTask {
    public ElriTecDao elriTecRepository;
    public LorvaTraDownloadTask lorvaTraDownloadTask;

    /**
     * It is an inner class so it can read the enclosing task's repository and pass that task on to
     * LorvaTraSyncAction.
     */
    public final class LorvaTraSubscriber implements Single.OnSubscribe<Number> {

        @Override
        public void call(SingleSubscriber<? super Number> singleSubscriber) {
            // A null subscriber fails at once through Kotlin's parameter check.
            if (singleSubscriber == null) {
                Intrinsics.checkNotNullParameter(singleSubscriber, "singleSubscriber");
                throw null;
            }
            ElriTecDao repository = LorvaTraSyncTask.this.elriTecRepository;
            if (repository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("elriTecRepository");
                throw null;
            }
            // Lookup errors go to ErrorAction and are then forwarded to the subscriber.
            final SingleSubscriber<? super Number> subscriber = singleSubscriber;
            final ErrorAction errorAction = new ErrorAction();
            repository.findSelected().subscribe(new LorvaTraSyncAction(LorvaTraSyncTask.this, singleSubscriber), new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    errorAction.call(throwable);
                    subscriber.onError(throwable);
                }
            });
        }
    }

    public Single<Number> sync() {
        Single<Number> create = Single.create(new LorvaTraSubscriber());
        Intrinsics.checkExpressionValueIsNotNull(create, "Single.create(SyncElriTecFoodPlans())");
        return create;
    }
}
