package app.core.common.structure.data.repository.plan;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class PlanRepository {
    public app.core.common.structure.data.AppModule appModule;
    public app.core.common.structure.data.model.info.InfoProvider infoProvider;

}
