package app.android.common.structure.presentation.screen.achievement.presenter;

import app.android.common.structure.presentation.screen.achievement.AchievementView;
import app.android.common.structure.presentation.screen.achievement.model.ProgressPresenter;
import app.presentation.screen.achievement.AchievementRouter;
import app.sync.SyncEventBus;
import app.sync.SyncLauncher;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class AchievementPresenter {
    public ProgressPresenter progressPresenter;
    public AchievementRouter router;
    public SyncEventBus syncEventBus;
    public SyncLauncher syncLauncher;
    public AchievementView view;

}
