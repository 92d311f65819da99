/*
 * Turns a JSON response body into club service items and delivers them through resultDispatcher.
 * parseResponse may run on a background thread; the conversion and the post to the dispatcher run
 * later in a Runnable on the main looper.
 */
package app.priderel.network;

import android.os.Handler;
import android.os.Looper;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;
import velrato.android.common.structure.domain.api.club.response.ClubServicesApiResponse;

import app.priderel.view.IxbeDorBus;
import app.priderel.services.ClubServiceItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class ApiResponseHandler {
    public IxbeDorBus resultDispatcher = new IxbeDorBus();

    public final void parseResponse(final String result) {
        try {
            final List<ClubServiceJsonModel> services = LoganSquare.parse(result, ClubServicesApiResponse.class).services;
            // A response without a services array posts nothing, and neither does a parse failure
            // caught below.
            if (services != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        IxbeDorBus dispatcher = resultDispatcher;
                        // The cast requires this handler to be a ClubServicesHandler, whose inner
                        // ClubServicesResult needs that outer instance.
                        ClubServicesHandler servicesHandler = (ClubServicesHandler) ApiResponseHandler.this;
                        // Each JSON model becomes one ClubServiceItem in the same order; an empty
                        // array still posts a result holding an empty list.
                        ArrayList<ClubServiceItem> serviceItems = new ArrayList<ClubServiceItem>();
                        for (int i = 0; i < services.size(); i++) {
                            ClubServiceJsonModel model = services.get(i);
                            serviceItems.add(new ClubServiceItem(model));
                        }
                        dispatcher.post(servicesHandler.new ClubServicesResult(serviceItems));
                    }});
            }
        } catch (IOException e) {
            // Malformed JSON or a read error is only logged; no result is posted, so nothing
            // reaches the dispatcher.
            e.printStackTrace();
        }
    }

    /**
     * Empty base type for posted results; T names the item type they carry.
     */
    public abstract class ResultHolder<T> {
    }
}
