/*
 * Loads activity definitions from the backend and turns the response into ActivityDefinition
 * entities. Each public getter picks a sync request. loadActivityDefinitions fetches that request
 * through the inherited source, parses the JSON with activityDefinitionConfig and maps the parsed
 * models with activityDefinitionStore.
 */
package g.a.b.f.b.c.activitydefinition;

import app.paging.json.EntityMapper;
import app.request.GetRequest;
import app.barcode.source.BarcodeRepository;
import app.data.api.ParserAction;
import g.a.b.f.b.c.activitydefinition.request.ActivityDefinitionConfig;
import g.a.b.f.b.c.activitydefinition.sync.ActivityDefinitionSyncRequest;
import g.a.b.f.b.c.activitydefinition.sync.ClubActivityDefinitionSyncRequest;
import g.a.b.f.b.c.activitydefinition.sync.MineActivityDefinitionSyncRequest;
import app.activitydefinition.ActivityDefinition;
import app.activitydefinition.ActivityDefinitionMapper;

import rx.Observable;

import java.util.List;

public class ActivityDefinitionRepository extends BarcodeRepository {

    public ActivityDefinitionMapper activityDefinitionStore;

    public ActivityDefinitionConfig activityDefinitionConfig;

    /**
     * Both fields are read when the chain is built, so they must be assigned before this call;
     * reassigning them later does not change an Observable already returned.
     */
    public final Observable<List<ActivityDefinition>> loadActivityDefinitions(GetRequest request) {
        return source.fetchResult(request).toObservable()
                .map(new ParserAction<>(activityDefinitionConfig))
                .map(new EntityMapper<>(activityDefinitionStore));
    }

    public Observable<List<ActivityDefinition>> getClubActivityDefinitions() {
        return loadActivityDefinitions(new ClubActivityDefinitionSyncRequest());
    }

    public Observable<List<ActivityDefinition>> getMineActivityDefinitions() {
        return loadActivityDefinitions(new MineActivityDefinitionSyncRequest());
    }

    /**
     * Uses the general path. The club and mine variants differ only in path and in which last-sync
     * time they send.
     */
    public Observable<List<ActivityDefinition>> get() {
        return loadActivityDefinitions(new ActivityDefinitionSyncRequest());
    }
}
