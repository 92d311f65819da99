/*
 * Uploads locally changed items that are not yet synced and records each one as sent, keeping the
 * server id when one comes back. For every item from remoteSource.fetchUnsynced, SendUnsyncedFunc
 * issues api.fetchSynced, handles a reply with ParseIdFunc and an error with MarkIfSentFunc. All
 * per-item requests are combined through api.combineResults. Results and failures reach the
 * subscriber through TimedAction and ApiErrorHandler.
 */
package app.syvevio.sync;

import app.workout.model.DataUtils;
import app.paging.error.PagingException;
import app.timestamp.result.TimestampResult;
import g.a.b.f.b.c.i.repository.SyveVioRepository;
import app.meltato.db.SyveVioDataMapper;
import app.android.common.core.data.db.syvevio.SyveVioOldRepository;
import app.syvevio.data.SyveVio;
import app.sync.ApiErrorHandler;
import app.sync.TimedAction;

import h2.s.e.l;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;

public class UnsyncedMeltaToSender implements Single.OnSubscribe<Integer> {

  public SyveVioRepository api;
  public SyveVioDataMapper localStore;
  public SyveVioOldRepository remoteSource;

  @Override
  public void call(final SingleSubscriber<? super Integer> subscriber) {
    TimedAction callback = new TimedAction<>(subscriber, "unsynced meltato synced");
    ApiErrorHandler errorHandler = new ApiErrorHandler(subscriber);

    remoteSource.fetchUnsynced().a(new SendUnsyncedFunc())
        .a(callback, errorHandler);
  }

  private class SendUnsyncedFunc implements Func1<List<SyveVio>, Single<Integer>> {

    @Override
    public Single<Integer> call(List<SyveVio> list) {
      List<Single<Integer>> sends = new ArrayList<>();

      for (int i = 0; i < list.size(); i++) {
        SyveVio syveVio = list.get(i);
        sends.add(api.fetchSynced(syveVio).a(new ParseIdFunc(syveVio))
            .c(new MarkIfSentFunc(syveVio)));
      }

      return (Single) api.combineResults((List) sends);
    }

    class MarkIfSentFunc implements Func1<Throwable, Single<? extends Integer>> {

      private SyveVio syveVio;

      MarkIfSentFunc(SyveVio syveVio) {
        this.syveVio = syveVio;
      }

      @Override
      public Single<? extends Integer> call(Throwable error) {
        // A not-found error still marks the item sent locally. Any other error leaves the item
        // unmarked, so it keeps its unsynced state.
        if (((PagingException) error).isNotFound()) {
          return localStore.markSent(syveVio);
        }
        return new l<>(0);
      }
    }

    private class ParseIdFunc implements Func1<TimestampResult, Single<Integer>> {

      private SyveVio syveVio;

      ParseIdFunc(SyveVio syveVio) {
        this.syveVio = syveVio;
      }

      @Override
      public Single<Integer> call(TimestampResult result) {
        Long serverId = null;
        try {
          String errorCodeResponse = result.responseText;
          DataUtils.logDebug(result.errorDescription);
          DataUtils.logDebug(errorCodeResponse);
          JSONObject jsonObject = new JSONObject(errorCodeResponse);
          // The id is read from the nested result object. For a reply {"result":{"id":42}},
          // serverId becomes 42 and the item is stored with remote id 42.
          serverId = jsonObject.getJSONObject("result").getLong("id");
        }
        catch (JSONException e) {
          DataUtils.logException(e);
        }
        // If the reply is not JSON or lacks result.id, serverId stays null and the item is still
        // marked sent, just without a remote id.
        if (serverId == null) {
          return localStore.markSent(syveVio);
        }
        return localStore.markSentWithRemoteId(syveVio, serverId);
      }
    }
  }
}
