/*
 * Uploads locally deleted items, then records each one as sent in the local store. call asks
 * remoteSource for deleted items and chains SendDeletedFunc onto them. SendDeletedFunc builds one
 * api.fetchResult request per item, each followed by SendOneFunc, which marks that item sent, and
 * joins all of them through api.combineResults. The three public fields must be assigned before
 * call runs. TimedAction and ApiErrorHandler both wrap the same subscriber.
 */
package app.syvevio.sync;

import app.timestamp.result.TimestampResult;
import g.a.b.f.b.c.i.repository.SyveVioRepository;
import app.meltato.db.SyveVioDataMapper;
import app.android.common.core.data.db.syvevio.SyveVioOldRepository;
import app.syvevio.data.SyveVio;
import app.sync.ApiErrorHandler;
import app.sync.TimedAction;

import java.util.ArrayList;
import java.util.List;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;

public class DeletedMeltaToSender implements Single.OnSubscribe<Integer> {

  public SyveVioRepository api;
  public SyveVioDataMapper localStore;
  public SyveVioOldRepository remoteSource;

  @Override
  public void call(final SingleSubscriber<? super Integer> subscriber) {
    TimedAction callback = new TimedAction<>(subscriber, "deleted meltato send");
    ApiErrorHandler errorHandler = new ApiErrorHandler(subscriber);

    // Both handlers report to the one subscriber passed in, so completion timing and errors end up
    // on the same stream.
    remoteSource.fetchDeleted().a(new SendDeletedFunc())
        .a(callback, errorHandler);
  }

  private class SendDeletedFunc implements Func1<List<SyveVio>, Single<Integer>> {

    @Override
    public Single<Integer> call(List<SyveVio> list) {
      List<Single<Integer>> sends = new ArrayList<>();

      for (int i = 0; i < list.size(); i++) {
        SyveVio syveVio = list.get(i);
        sends.add(api.fetchResult(syveVio)
            .a(new SendOneFunc(syveVio)));
      }

      return (Single) api.combineResults((List) sends);
    }

    private class SendOneFunc implements Func1<TimestampResult, Single<Integer>> {

      private SyveVio syveVio;

      SendOneFunc(SyveVio syveVio) {
        this.syveVio = syveVio;
      }

      @Override
      public Single<Integer> call(TimestampResult result) {
        // The server's result is not read; reaching this function is what lets the item be marked
        // sent.
        return localStore.markSent(syveVio);
      }
    }
  }
}
