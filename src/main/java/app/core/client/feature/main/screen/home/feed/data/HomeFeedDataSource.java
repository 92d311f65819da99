package app.core.client.feature.main.screen.home.feed.data;

import app.core.client.feature.health.collection.data.MedicalCollectionRequester;
import app.core.common.structure.data.AppModule;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class HomeFeedDataSource {
    public AppModule appModule;
    public MedicalCollectionRequester collectionRequester;

}
