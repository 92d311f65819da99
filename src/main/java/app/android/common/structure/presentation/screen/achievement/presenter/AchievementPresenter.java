package app.android.common.structure.presentation.screen.achievement.presenter;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class AchievementPresenter {
    public app.android.common.structure.presentation.screen.achievement.model.ProgressPresenter progressPresenter;
    public app.presentation.screen.achievement.AchievementRouter router;
    public app.sync.SyncEventBus syncEventBus;
    public app.sync.SyncLauncher syncLauncher;
    public app.android.common.structure.presentation.screen.achievement.AchievementView view;

}
