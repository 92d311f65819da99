package app.core.client.feature.main.screen.home.feed.data;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class HomeFeedDataSource {
    public app.core.common.structure.data.AppModule appModule;
    public app.core.client.feature.health.collection.data.MedicalCollectionRequester collectionRequester;

}
