package app.core.common.structure.presentation.widget.card.bodymetric.presenter;

import app.core.client.feature.main.bodymetric.overview.BodyMetricRouter;
import app.core.common.structure.base.preferences.PreferencesHelper;
import app.core.common.structure.data.AppModule;
import app.core.common.structure.data.model.bodymetric.BodyMetricRepository;
import app.core.common.structure.data.repository.bodymetric.BodyMetricDao;
import app.syvevio.data.SyveVioMapper;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricCardModel {
    public AppModule appModule;
    public PreferencesHelper preferencesHelper;
    public BodyMetricDao syveVioDao;
    public SyveVioMapper syveVioMapper;
    public BodyMetricRepository syveVioRepository;
    public BodyMetricRouter syveVioRouter;

}
