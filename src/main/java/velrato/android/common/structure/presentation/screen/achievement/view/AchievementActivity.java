package velrato.android.common.structure.presentation.screen.achievement.view;

import android.content.Context;
import android.content.Intent;

import app.android.common.structure.presentation.screen.achievement.presenter.AchievementPresenter;
import velrato.android.common.structure.presentation.base.BaseActivity;

// Written for the screen cycle (cycA): the achievement screen in its plainest form; the navigator
// opens it for one achievement and the activity component gives it its presenter.
public class AchievementActivity extends BaseActivity {
    public static final String EXTRA_ACHIEVEMENT_ID = "extra_achievement_id";

    public static final Companion companion = new Companion();

    public AchievementPresenter presenter;

    public static final class Companion {
        public Intent createIntent(Context context, long achievementId) {
            Intent intent = new Intent(context, AchievementActivity.class);
            intent.putExtra(EXTRA_ACHIEVEMENT_ID, achievementId);
            return intent;
        }
    }
}
