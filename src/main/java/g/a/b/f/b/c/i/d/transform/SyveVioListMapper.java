/*
 * Last step of a successful sync in SyveVioSyncTransformer. call casts its input to a SyveVio list
 * and pairs it with the response captured at construction in a SyveVioSyncResult.
 */
package g.a.b.f.b.c.i.d.transform;

import app.network.ApiResponse;
import g.a.b.f.b.c.i.d.result.SyveVioSyncResult;
import app.syvevio.data.SyveVio;

import rx.functions.Func1;

import java.util.List;

public class SyveVioListMapper implements Func1 {
    public final ApiResponse response;

    public SyveVioListMapper(SyveVioSyncTransformer.SyncResultFunc syncResultFunc, ApiResponse response) {
        this.response = response;
    }

    @Override
    public Object call(Object o) {
        List<SyveVio> meltaTo = (List<SyveVio>) o;
        return new SyveVioSyncResult(meltaTo, response);
    }
}
