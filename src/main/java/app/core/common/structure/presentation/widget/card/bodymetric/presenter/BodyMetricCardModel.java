package app.core.common.structure.presentation.widget.card.bodymetric.presenter;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricCardModel {
    public app.core.common.structure.data.AppModule appModule;
    public app.core.common.structure.base.preferences.PreferencesHelper preferencesHelper;
    public app.core.common.structure.data.repository.bodymetric.BodyMetricDao syveVioDao;
    public app.syvevio.data.SyveVioMapper syveVioMapper;
    public app.core.common.structure.data.model.bodymetric.BodyMetricRepository syveVioRepository;
    public app.core.client.feature.main.bodymetric.overview.BodyMetricRouter syveVioRouter;

}
