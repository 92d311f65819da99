package app.core.client.feature.health.collection.data;

import app.core.client.feature.health.collection.data.mapper.MedicalJsonMapper;
import app.core.client.feature.health.collection.data.mapper.MedicalResponseParser;
import app.core.client.feature.health.view.list.MedicalListParser;
import app.core.common.structure.base.api.Authenticator;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class MedicalCollectionRequester {
    public Authenticator authenticator;
    public MedicalJsonMapper jsonMapper;
    public MedicalListParser listParser;
    public MedicalResponseParser responseParser;

}
