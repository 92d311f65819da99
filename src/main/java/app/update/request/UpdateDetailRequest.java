/*
 * Fetches a single update by a GET on update/<id>; Locale.ENGLISH keeps the id's digits ASCII.
 */
package app.update.request;

import app.request.GetRequest;

import java.util.Locale;

public class UpdateDetailRequest extends GetRequest {

    public long updateId;

    public UpdateDetailRequest(long updateId) {
        this.updateId = updateId;
    }

    @Override
    public String getPath() {
        return String.format(Locale.ENGLISH, "update/%s", updateId);
    }
}
