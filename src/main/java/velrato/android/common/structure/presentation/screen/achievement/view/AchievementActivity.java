package velrato.android.common.structure.presentation.screen.achievement.view;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class AchievementActivity {
    public java.lang.Object companion;
    public app.android.common.structure.presentation.screen.achievement.presenter.AchievementPresenter presenter;

}
