package app.core.common.structure.data.repository.plan;

import app.core.common.structure.data.AppModule;
import app.core.common.structure.data.model.info.InfoProvider;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class PlanRepository {
    public AppModule appModule;
    public InfoProvider infoProvider;

}
