package app.elralor.repository;

import android.net.Uri;

import app.barcode.source.BarcodeRepository;
import app.data.api.ParserAction;
import app.elralor.json.request.ElraLorRequest;
import app.elralor.response.ElraLorResponseConverter;
import app.paging.json.EntityMapper;
import app.paging.list.ListLoader;
import app.plan.request.definition.PlanDefinitionsRequest;
import app.plan.request.mine.MinePlanDefinitionsRequest;
import app.plan.request.mine.UsedPlanDefinitionsRequest;
import app.request.DeleteRequest;
import app.timestamp.result.TimestampResult;
import app.workout.plan.WorkoutPlanDraft;
import velrato.android.common.structure.domain.model.elralor.ElraLorMapper;

import h2.i;
import h2.s.e.l;

import java.util.List;

import rx.Single;

// Written for this build: the plan definition API requester the plan definition sync
// tasks call (GET plan/definition[/mine|/used], PUT and DELETE plan/definition), through the
// repository's paging loader; responses are parsed with the response converter and mapped to plan
// definitions with the plan definition mapper.
public class ElraLorRepository extends BarcodeRepository {
    public static final int PAGE_SIZE = 100;

    public ElraLorResponseConverter responseMapper;

    public ElraLorMapper elraLorMapper;

    /** Sends a plan definition (ElraLorRequest) through this repository's loader. */
    public final Api api = new Api();

    public i<List<WorkoutPlanDraft>> getPlatformPlanDefinitions() {
        return new i<>(new PlanDefinitionPager() {
            @Override
            public i<TimestampResult> createRequest(int page, int pageSize) {
                return executeApiRequest(new PlanDefinitionsRequest(page, pageSize));
            }
        });
    }

    public i<List<WorkoutPlanDraft>> getUserOwnPlanDefinitions() {
        return new i<>(new PlanDefinitionPager() {
            @Override
            public i<TimestampResult> createRequest(int page, int pageSize) {
                return executeApiRequest(new MinePlanDefinitionsRequest(page, pageSize));
            }
        });
    }

    /** The used plan definitions come in one response (the request is not paged). */
    public i<List<WorkoutPlanDraft>> getUserUsedPlanDefinitions() {
        return executeApiRequest(new UsedPlanDefinitionsRequest()).b(new ParserAction(responseMapper))
                .b(new EntityMapper(elraLorMapper));
    }

    /** Deletes the plan definition with the definition's remote id. */
    public i<TimestampResult> delete(WorkoutPlanDraft elraLor) {
        final Long remoteId = elraLor.parentId;
        return executeApiRequest(new DeleteRequest() {
            @Override
            public String getPath() {
                return Uri.parse("plan/definition").buildUpon().appendPath(String.valueOf(remoteId)).build().toString();
            }
        });
    }

    @SuppressWarnings("unchecked")
    public Single<Integer> combine(List<Single<Integer>> results) {
        return (Single) combineResults((List) results);
    }

    public abstract class PlanDefinitionPager extends ListLoader<WorkoutPlanDraft> {
        public PlanDefinitionPager() {
            super(PAGE_SIZE);
        }

        @Override
        public i<List<WorkoutPlanDraft>> getItems(TimestampResult result) {
            return new l<>(result).b(new ParserAction(responseMapper)).b(new EntityMapper(elraLorMapper));
        }
    }

    public class Api {
        public i<TimestampResult> send(ElraLorRequest request) {
            return executeApiRequest(request);
        }
    }
}
