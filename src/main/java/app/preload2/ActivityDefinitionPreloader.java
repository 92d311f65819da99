/*
 * Reads the bundled activity definition JSON asset, maps it and hands the result to the activity
 * definition repository. preload wraps a new ActivityDefinitionLoader in an i<Long>. The loader's
 * call opens the ACTIVITY_DEFINITIONS asset through the inherited openStream, parses it with
 * LoganSquare, converts the results with the injected mapper and passes them to
 * store.countActivityDefsIn. The loader builds a SyncStateSaveAction from the file's timestamp.
 * That action records the time under ACTIVITY_DEFINITION and passes the elapsed milliseconds to
 * the subscriber.
 */
package app.preload2;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.domain.api.activitydefinition.response.ActivityDefinitionApiResponse;

import app.activitydefinition.ActivityDefinition;
import app.activitydefinition.ActivityDefinitionMapper;
import app.data.rx.ErrorAction;
import app.db.activitydefinition.ActivityDefRepository;
import app.fitness.units.Timestamp;
import app.sync.SyncStateSaveAction;
import app.sync.SyncType;
import app.workout.model.DataUtils;

import h2.i;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.SingleSubscriber;
import rx.schedulers.Schedulers;

public class ActivityDefinitionPreloader extends DefinitionPreloader {

    /**
     * Both injected fields are read only inside the loader's call, so they must be assigned before
     * that call runs; if either is null, call throws NullPointerException.
     */
    @Inject
    public ActivityDefRepository store;

    @Inject
    public ActivityDefinitionMapper mapper;

    public ActivityDefinitionPreloader(Context context) {
        super(context);
    }

    /**
     * Each call builds a new loader, so no parsed state or sync time carries over between returned
     * instances.
     */
    public i<Long> preload() {
        final i.g_2 synk = new ActivityDefinitionLoader();
        return new i<Long>(synk)
                .b(Schedulers.io())
                .a(Schedulers.io());
    }

    public class ActivityDefinitionLoader implements i.g_2 {

        /**
         * Starts at zero millis and is replaced by the file's timestamp, read as seconds, only
         * when parsing succeeds.
         */
        public Timestamp syncTime;

        ActivityDefinitionLoader() {
            syncTime = Timestamp.fromMillis(0);
        }

        @Override
        public void call(Object o) {
            SingleSubscriber subscriber = (SingleSubscriber) o;
            // Stays empty when the asset cannot be opened or parsed. The mapper and store then
            // still run on an empty list, and the zero sync time is what gets saved.
            List jsonModels = Collections.emptyList();
            InputStream jsonStream = openStream(DefinitionFile.ACTIVITY_DEFINITIONS);
            if (jsonStream != null) {
                try {
                    ActivityDefinitionApiResponse apiResponse = (LoganSquare.parse(jsonStream, ActivityDefinitionApiResponse.class));
                    syncTime = Timestamp.fromSeconds(apiResponse.getTimestamp());
                    jsonModels = apiResponse.getResults();
                } catch (IOException e) {
                    DataUtils.logException(e);
                } finally {
                    // Closed whether or not parsing threw, because openStream leaves closing to
                    // its caller.
                    try {
                        jsonStream.close();
                    } catch (IOException e) {
                        DataUtils.logException(e);
                    }
                }
            }

            // map to ActivityDefinition objects
            final List<ActivityDefinition> activityDefinitions = mapper.convertAll(jsonModels);
            // Built after parsing, so its timer starts here and the reported duration leaves out
            // reading the asset.
            final SyncStateSaveAction syncStateSaveAction = new SyncStateSaveAction(subscriber, "ActivityDefinition preloader finished", SyncType.ACTIVITY_DEFINITION, syncTime);
            store.countActivityDefsIn(activityDefinitions)
                    .a(syncStateSaveAction, new ErrorAction());
        }
    }


}
