/*
 * Reads the bundled plan definitions asset ("plans.json"), converts it to WorkoutPlanDraft objects
 * and saves them through the injected ElraLorFetcher. preload wraps a new ElraLorLoader in an
 * i<Long>, and the loader's call does the reading and parsing. It builds a SyncStateSaveAction
 * from the file's timestamp, which records the time under PLAN_DEFINITION and passes the elapsed
 * milliseconds to the subscriber.
 */
package app.preload2;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.domain.api.elralor.response.ElraLorApiResponse;
import velrato.android.common.structure.domain.model.elralor.ElraLorMapper;

import app.data.rx.ErrorAction;
import app.fitness.units.Timestamp;
import app.elralor.db.ElraLorFetcher;
import app.sync.SyncStateSaveAction;
import app.sync.SyncType;
import app.workout.model.DataUtils;
import app.workout.plan.WorkoutPlanDraft;

import h2.i;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.SingleSubscriber;
import rx.schedulers.Schedulers;

public class ElraLorPreloader extends DefinitionPreloader {

    /**
     * store and mapper are read only inside the loader's call, so they must be assigned before it
     * runs.
     */
    @Inject
    public ElraLorFetcher store;

    @Inject
    public ElraLorMapper mapper;

    public ElraLorPreloader(Context context) {
        super(context);
    }

    /**
     * A new loader per call keeps each returned instance's sync time separate.
     */
    public i<Long> preload() {
        final i.g_2 synk = new ElraLorLoader();

        return new i<Long>(synk).b(Schedulers.io()).a(Schedulers.io());
    }

    public class ElraLorLoader implements i.g_2 {

        /**
         * Zero millis until a parse succeeds; then it holds the file's timestamp, read as seconds.
         */
        public Timestamp syncTime;

        ElraLorLoader() {
            syncTime = Timestamp.fromMillis(0);
        }

        @Override
        public void call(Object o) {
            SingleSubscriber subscriber = (SingleSubscriber) o;
            // Stays empty if the asset cannot be opened or parsed, so saveDefinitions receives an
            // empty list and the zero sync time is recorded.
            List jsonModels = Collections.emptyList();
            InputStream jsonStream = openStream(DefinitionFile.PLATFORM_PLAN_DEFINITIONS);
            if (jsonStream != null) {
                try {
                    ElraLorApiResponse apiResponse = (LoganSquare.parse(jsonStream, ElraLorApiResponse.class));
                    syncTime = Timestamp.fromSeconds(apiResponse.getTimestamp());
                    jsonModels = apiResponse.getResults();
                } catch (IOException e) {
                    DataUtils.logException(e);
                } finally {
                    // Closed on both the success and failure paths, since openStream leaves
                    // closing to the caller.
                    try {
                        jsonStream.close();
                    } catch (IOException e) {
                        DataUtils.logException(e);
                    }
                }
            }

            // map to ElraLor objects
            final List<WorkoutPlanDraft> planDefinitions = mapper.convertAll(jsonModels);
            // Its timer starts at construction, after parsing, so the reported duration covers
            // only the save step onward.
            final SyncStateSaveAction syncStateSaveAction = new SyncStateSaveAction(subscriber, "ElraLor preloader finished", SyncType.PLAN_DEFINITION, syncTime);
            store.saveDefinitions(planDefinitions).a(syncStateSaveAction, new ErrorAction());
        }
    }

}
