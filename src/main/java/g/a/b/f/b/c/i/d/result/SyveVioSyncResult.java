/*
 * Holds the outcome of a sync: the mapped SyveVio list, left empty when none was given, together
 * with the ApiResponse it came from.
 */
package g.a.b.f.b.c.i.d.result;

import app.network.ApiResponse;
import app.syvevio.data.SyveVio;

import java.util.ArrayList;
import java.util.List;

public class SyveVioSyncResult {

    public List<SyveVio> meltaTo = new ArrayList<>();

    public ApiResponse response;

    public SyveVioSyncResult(List<SyveVio> meltaTo, ApiResponse response) {
        // A null list keeps the empty default
        if (meltaTo != null) {
            this.meltaTo = meltaTo;
        }
        this.response = response;
    }
}
