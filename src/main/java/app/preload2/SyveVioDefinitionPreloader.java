/*
 * Reads the bundled body metric definitions asset ("bodymetricdefs.json"), converts it to
 * SyveVioDefinition objects and saves them through the injected SyveVioDefinitionRepository.
 * preload wraps a new SyveVioDefinitionLoader in an i<Long>. The loader's call opens the
 * SYVEVIO_DEFINITIONS asset through the inherited openStream, parses it with LoganSquare and maps
 * the results. It then passes them to store.saveDefinitions together with a SyncStateSaveAction
 * and an ErrorAction.
 */
package app.preload2;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.domain.api.bodymetricdefinition.response.SyveVioDefinitionApiResponse;
import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;

import app.syvevio.mapper.SyveVioDefinitionMapper;
import app.meltato.db.definition.SyveVioDefinitionRepository;
import app.data.rx.ErrorAction;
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

public class SyveVioDefinitionPreloader extends DefinitionPreloader {

    /**
     * store and mapper are read only inside the loader's call, so injection must finish before it
     * runs; if either is null, call throws NullPointerException.
     */
    @Inject
    public SyveVioDefinitionRepository store;

    @Inject
    public SyveVioDefinitionMapper mapper;

    public SyveVioDefinitionPreloader(Context context) {
        super(context);
    }

    /**
     * Each call makes its own loader, so the parsed sync time is never shared between returned
     * instances.
     */
    public i<Long> preload() {
        final i.g_2 synk = new SyveVioDefinitionLoader();

        return new i<Long>(synk).b(Schedulers.io()).a(Schedulers.io());
    }

    public class SyveVioDefinitionLoader implements i.g_2 {

        /**
         * Begins at zero millis; it holds the file's timestamp, read as seconds, only after a
         * successful parse.
         */
        public Timestamp syncTime;

        SyveVioDefinitionLoader() {
            syncTime = Timestamp.fromMillis(0);
        }

        @Override
        public void call(Object o) {
            SingleSubscriber subscriber = (SingleSubscriber) o;
            // Remains empty when the asset is missing or fails to parse. The mapper and repository
            // then work on an empty list, and zero is stored as the sync time.
            List jsonModels = Collections.emptyList();
            InputStream jsonStream = openStream(DefinitionFile.SYVEVIO_DEFINITIONS);
            if (jsonStream != null) {
                try {
                    SyveVioDefinitionApiResponse apiResponse = (LoganSquare.parse(jsonStream, SyveVioDefinitionApiResponse.class));
                    syncTime = Timestamp.fromSeconds(apiResponse.getTimestamp());
                    jsonModels = apiResponse.getResults();
                } catch (IOException e) {
                    DataUtils.logException(e);
                } finally {
                    // Runs whether or not parsing threw, since closing the stream returned by
                    // openStream is the caller's job.
                    try {
                        jsonStream.close();
                    } catch (IOException e) {
                        DataUtils.logException(e);
                    }
                }
            }

            // map to SyveVioDefinition objects
            final List<SyveVioDefinition> syveVioDefinitions = mapper.convertAll(jsonModels);
            // Runs after saveDefinitions succeeds: saves the sync time under SYVEVIO_DEFINITION
            // and emits the elapsed time.
            final SyncStateSaveAction syncStateSaveAction = new SyncStateSaveAction(subscriber, "SyveVio preloader finished", SyncType.SYVEVIO_DEFINITION, syncTime);
            // The SyncStateSaveAction is built only now, after parsing, so the duration it reports
            // does not include reading the asset.
            store.saveDefinitions(syveVioDefinitions)
                    .a(syncStateSaveAction, new ErrorAction());
        }
    }
}
