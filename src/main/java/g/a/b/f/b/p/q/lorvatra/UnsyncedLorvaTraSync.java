/*
 * Posts every LorvaTra record returned by dataSource.loadAll to the server and stores each one
 * with the plan id the server assigns. call loads the records and passes the list to
 * UnsyncedPlanPoster, which builds one post per record and combines the posts through
 * repository.combineResults. PlanIdParser handles each response. The outcome goes to TimedAction
 * or ApiErrorHandler, both wrapping the subscriber.
 */
package g.a.b.f.b.p.q.lorvatra;

import app.workout.model.DataUtils;
import app.timestamp.result.TimestampResult;
import app.lorvatra.model.LorvaTraJsonBody;
import app.lorvatra.request.LorvaTraPostRequest;
import app.lorvatra.repository.LorvaTraRepository;
import app.android.common.structure.domain.db.lorvatra.LorvaTraMapper;
import app.lorvatra.db.LorvaTraSelector;
import g.a.b.f.b.l.lorvatra.LorvaTra;
import app.sync.ApiErrorHandler;
import app.sync.TimedAction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;

public class UnsyncedLorvaTraSync implements Single.OnSubscribe<Object> {
    public LorvaTraRepository repository;
    public LorvaTraSelector dataSource;
    public LorvaTraMapper dataMapper;

    @Override
    public void call(SingleSubscriber<? super Object> subscriber) {
        TimedAction finishAction = new TimedAction<>(subscriber, "unsynced food plans synced");
        ApiErrorHandler errorHandler = new ApiErrorHandler(subscriber);
        this.dataSource.loadAll().a(new UnsyncedPlanPoster()).a(finishAction, errorHandler);
    }

    public class UnsyncedPlanPoster implements Func1 {
        UnsyncedPlanPoster() {
        }

        @Override
        public Object call(Object obj) {
            // Records are posted in list order, one request per record; repository supplies the
            // mapper, the source and the final combine, so it must be set.
            List list = (List) obj;
            List arrayList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                LorvaTra lorvaTra = (LorvaTra) list.get(i);
                LorvaTraRepository lorvaTraRepository = UnsyncedLorvaTraSync.this.repository;
                LorvaTraJsonBody jsonBody = lorvaTraRepository.lorvaTraMapper.toJsonBody(lorvaTra);
                LorvaTraPostRequest request = new LorvaTraPostRequest(jsonBody);
                arrayList.add(lorvaTraRepository.source.execute(request).a(new PlanIdParser(lorvaTra)));
            }
            return UnsyncedLorvaTraSync.this.repository.combineResults(arrayList);
        }

        public class PlanIdParser implements Func1 {
            public LorvaTra lorvaTra;

            public PlanIdParser(LorvaTra lorvaTra) {
                this.lorvaTra = lorvaTra;
            }

            @Override
            public Object call(Object obj) {
                TimestampResult response = (TimestampResult) obj;
                Long l = null;
                try {
                    String body = response.responseText;
                    DataUtils.logDebug(response.getStatusMessage());
                    DataUtils.logDebug(body);
                    // A body like {"result":{"plan_id":42}} gives l = 42; a body that is not JSON
                    // or lacks either key throws JSONException.
                    l = new JSONObject(body).getJSONObject("result").getLong("plan_id");
                } catch (JSONException e) {
                    // Parse failures are only logged, so the record is still saved, with a null
                    // plan id.
                    DataUtils.logException(e);
                }
                return UnsyncedLorvaTraSync.this.dataMapper.saveForDate(this.lorvaTra, l);
            }
        }
    }
}
