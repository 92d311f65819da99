/*
 * Downloads LorvaTra records from the repository and saves them locally, as a Single source. On
 * subscribe it loads the list and hands it to LorvaTraListMapper, which saves it through
 * dataMapper. The outcome goes to a SyncStateSaveAction tagged SyncType.FOOD_PLAN or to
 * ApiErrorHandler.
 */
package g.a.b.f.b.p.q.lorvatra;

import androidx.annotation.NonNull;

import app.lorvatra.repository.LorvaTraRepository;
import app.android.common.structure.domain.db.lorvatra.LorvaTraMapper;
import g.a.b.f.b.l.lorvatra.LorvaTra;
import app.sync.ApiErrorHandler;
import app.sync.SyncStateSaveAction;
import app.sync.SyncType;
import app.sync.TimedAction;

import java.util.List;

import rx.Single;
import rx.SingleSubscriber;

public class LorvaTraDownloader implements Single.OnSubscribe<Long> {
    public LorvaTraRepository repository;
    public LorvaTraMapper dataMapper;

    public h2.i<List<LorvaTra>> loadFoodPlans() {
        return this.repository.get();
    }

    @Override
    public void call(SingleSubscriber<? super Long> subscriber) {
        TimedAction finishAction = createSubscriber(subscriber);
        ApiErrorHandler errorHandler = new ApiErrorHandler(subscriber);
        loadFoodPlans().a(new LorvaTraListMapper(this)).a(finishAction, errorHandler);
    }

    @NonNull
    public TimedAction createSubscriber(SingleSubscriber<? super Long> subscriber) {
        return new SyncStateSaveAction(subscriber, getFinishedMessage(), SyncType.FOOD_PLAN);
    }

    @NonNull
    public String getFinishedMessage() {
        return "food plans downloaded : sync task finished";
    }
}
