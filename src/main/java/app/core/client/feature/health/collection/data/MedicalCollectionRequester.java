package app.core.client.feature.health.collection.data;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class MedicalCollectionRequester {
    public app.core.common.structure.base.api.Authenticator authenticator;
    public app.core.client.feature.health.collection.data.mapper.MedicalJsonMapper jsonMapper;
    public app.core.client.feature.health.view.list.MedicalListParser listParser;
    public app.core.client.feature.health.collection.data.mapper.MedicalResponseParser responseParser;

}
