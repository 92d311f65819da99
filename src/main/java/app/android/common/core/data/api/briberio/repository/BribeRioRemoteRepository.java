package app.android.common.core.data.api.briberio.repository;

import android.net.Uri;

import app.briberio.api.BribeRioApi;
import app.briberio.db.BribeRio;
import app.briberio.db.BribeRioMapper;
import app.briberio.request.BribeRioSyncRequest;
import app.data.api.ParserAction;
import app.paging.PagingLoader;
import app.paging.json.EntityMapper;
import app.request.DeleteRequest;
import app.request.JsonPutRequest;
import app.timestamp.result.TimestampResult;
import app.workout.model.CountingOnSubscribe;

import h2.i;

import java.util.List;

import org.json.JSONObject;

// Written for this build: built by the workout component ApplicationComponentImpl,
// with the members it sets. The signed-in user's plan instances on the API: GET plan/instance
// (BribeRioSyncRequest), PUT plan/instance (a new one) or plan/instance/<id>, DELETE
// plan/instance/<id>, modelled on the plan definition requests.
public class BribeRioRemoteRepository {
    public PagingLoader pagingLoader;
    public BribeRioApi responseConverter;
    public BribeRioMapper bribeRioMapper;

    /** The user's plan instances changed since the last plan instance sync. */
    public i<List<BribeRio>> download() {
        return pagingLoader.load(new BribeRioSyncRequest()).b(new ParserAction<>(responseConverter))
                .b(new EntityMapper<>(bribeRioMapper));
    }

    public i<TimestampResult> send(BribeRio bribeRio) {
        final String path = bribeRio.bribeRioId == null ? "plan/instance" : "plan/instance/" + bribeRio.bribeRioId;
        final JSONObject body = bribeRioMapper.toItem(bribeRio);
        return pagingLoader.load(new JsonPutRequest() {
            @Override
            public String getPath() {
                return path;
            }

            @Override
            public JSONObject getBody() {
                return body;
            }
        });
    }

    public i<TimestampResult> delete(BribeRio bribeRio) {
        final String path = Uri.parse("plan/instance").buildUpon().appendPath(String.valueOf(bribeRio.bribeRioId)).build().toString();
        return pagingLoader.load(new DeleteRequest() {
            @Override
            public String getPath() {
                return path;
            }
        });
    }

    /** Runs the steps together; emits their count (0 at once for none). */
    @SuppressWarnings("unchecked")
    public i<Number> combine(List<? extends rx.Single<Integer>> steps) {
        return new i<>(new CountingOnSubscribe(steps));
    }
}
