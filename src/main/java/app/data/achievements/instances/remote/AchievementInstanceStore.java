/*
 * Each get() builds a fresh GET request whose path carries the stored instance sync timestamp as
 * sync_from. It fetches through the loader, keeps only the response's "result" array, parses it
 * with LoganSquare into JSON models and converts those with the mapper. The api field is not read
 * here.
 */
package app.data.achievements.instances.remote;

import android.net.Uri;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.domain.api.achievementinstance.jsonmodel.AchievementInstanceJsonModel;

import app.achievement.repository.AchievementsRepository;
import app.achievements.instance.AchievementInstance;
import app.achievements.instance.AchievementInstanceMapper;
import app.data.achievements.instances.api.AchievementInstanceApi;
import app.elralor.db.ClubManager;
import app.paging.PagingLoader;
import app.request.GetRequest;
import app.sync.SyncType;
import app.timestamp.result.TimestampResult;

import h2.i;

import java.util.List;

import org.json.JSONObject;

import rx.functions.Func1;

// Written for this build: the instance store the DI graph fills; it fetches the
// user's achievement instances changed since the last instance sync (the "result" list of
// achievement/instance) through the loader it is given, mapped by the instance mapper.
public class AchievementInstanceStore extends AchievementsRepository {
    public AchievementInstanceApi api;
    public AchievementInstanceMapper mapper;
    public PagingLoader retrofitModule;

    @Override
    public i<List<AchievementInstance>> get() {
        // The path is built inside getPath, so the timestamp is read each time the path is asked
        // for, not when the request is created.
        GetRequest request = new GetRequest() {
            @Override
            public String getPath() {
                String syncFrom = String.valueOf(ClubManager.getSyncTimestamp(SyncType.ACHIEVEMENT_INSTANCE).getTimestamp());
                // The Uri builder encodes the value; a stored timestamp of 1500 gives
                // "achievement/instance?sync_from=1500".
                return Uri.parse("achievement/instance").buildUpon().appendQueryParameter("sync_from", syncFrom).build().toString();
            }
        };
        rx.Single<List<AchievementInstance>> single = retrofitModule.fetch(request).map(new Func1<TimestampResult, List<AchievementInstance>>() {
            @Override
            public List<AchievementInstance> call(TimestampResult result) {
                try {
                    // Other top-level keys are ignored. A missing "result" key or a body that is
                    // not JSON throws a JSONException.
                    String items = new JSONObject(result.responseText).getJSONArray("result").toString();
                    return mapper.convertAll(LoganSquare.parseList(items, AchievementInstanceJsonModel.class));
                } catch (Exception e) {
                    // Any parse or mapping failure is rethrown inside map, so RxJava delivers it
                    // as an error to the subscriber, not to the caller of get().
                    throw new IllegalStateException(e);
                }
            }
        });
        // Only the Single's subscribe is handed over as a method reference, so nothing is fetched
        // until that reference is invoked.
        return new i<>(single::subscribe);
    }
}
