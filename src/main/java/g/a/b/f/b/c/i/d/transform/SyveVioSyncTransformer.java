/*
 * Turns a sync ApiResponse into a SyveVioSyncResult. On success, the response is handed to b with
 * ParserAction on apiRequester, then EntityMapper on storage, then SyveVioListMapper, in that
 * order. On failure, nothing is parsed and the result holds an empty list and the response.
 */
package g.a.b.f.b.c.i.d.transform;

import app.paging.json.EntityMapper;
import app.network.ApiResponse;
import app.data.api.ParserAction;
import g.a.b.f.b.c.i.d.api.SyveVioApiRequester;
import g.a.b.f.b.c.i.d.result.SyveVioSyncResult;
import app.syvevio.data.SyveVioMapper;

import rx.Single;
import rx.functions.Func1;
import h2.s.e.l;

/**
 * Transforms an API call result into the transformed sync result
 */
public class SyveVioSyncTransformer {

    public SyveVioApiRequester apiRequester;
    public SyveVioMapper storage;

    public SyncResultFunc createSyncFunc() {
        return new SyncResultFunc();
    }

    /**
     * As an inner class, it reads apiRequester and storage of its enclosing transformer when call
     * runs, so both must be set by then.
     */
    public class SyncResultFunc implements Func1 {
        public SyncResultFunc() {

        }

        @Override
        public Object call(Object o) {
            ApiResponse response = (ApiResponse) o;
            Single single;

            if (response.isSuccess()){
                single = new l<>(response)
                        .b(new ParserAction(apiRequester))
                        .b(new EntityMapper(storage))
                        .b(new SyveVioListMapper(this, response));
            } else {
                SyveVioSyncResult syncResult = new SyveVioSyncResult(null, response);
                single = new l<>(syncResult);
            }
            return single;
        }
    }
}
