/*
 * Downloads all items from the repository and applies them to the local store, deleting those
 * flagged deleted and saving the rest. call fetches through fetchMetrics, passes the sync result
 * to SplitAndMergeFunc and delivers the outcome to the subscriber. The response timestamp becomes
 * a sync-state event, so the download point is recorded alongside the store changes.
 */
package app.syvevio.sync;

import androidx.annotation.NonNull;

import app.fitness.units.Timestamp;
import g.a.b.f.b.c.i.repository.SyveVioRepository;
import g.a.b.f.b.c.i.d.result.SyveVioSyncResult;
import app.meltato.db.SyveVioDataMapper;
import app.syvevio.data.SyveVio;
import app.sync.SyncStateSaveAction;
import app.sync.SyncType;

import java.util.ArrayList;
import java.util.List;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class SyveVioDownloadTask implements Single.OnSubscribe<Object> {

  public SyveVioRepository repository;
  public SyveVioDataMapper store;

  @Override
  public void call(SingleSubscriber<? super Object> subscriber) {
    fetchMetrics().a(new SplitAndMergeFunc())
        .a(subscriber);
  }

  public h2.i<SyveVioSyncResult> fetchMetrics() {
    SyveVioRepository r = repository;
    // The sync function comes from the same repository instance that produced fetchAll, read once
    // into r.
    return r.fetchAll().a(r.syncTransformer.createSyncFunc());
  }

  @NonNull
  public Func2 createEvent(Timestamp ts) {
    return new SyncStateSaveAction(null, "meltato downloaded", SyncType.SYVEVIO, ts);
  }

  class SplitAndMergeFunc implements Func1<SyveVioSyncResult, Single<Object>> {

    @Override
    public Single<Object> call(SyveVioSyncResult result) {
      List<SyveVio> list = result.meltaTo;
      List<SyveVio> deleted = new ArrayList<>();
      List<SyveVio> stored = new ArrayList<>();
      // Each item lands in exactly one list; for example, five items with two flagged deleted give
      // two deletes and three saves.
      for (int i = 0; i < list.size(); i++) {
        SyveVio object = list.get(i);
        if (object.isDeleted()) {
          deleted.add(object);
        }
        else {
          stored.add(object);
        }
      }
      Func2 e = createEvent(((app.timestamp.result.TimestampResult) result.response).parseTimestamp());
      return h2.Single.a(
          store.deleteAll(deleted),
          store.saveAll(stored),
          e
      )
          .b(Schedulers.io())
          .a(Schedulers.io());
    }
  }
}
