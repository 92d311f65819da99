/*
 * Shows achievements in a three-column grid and opens an achievement's dialog when the presenter
 * asks. The intent's id goes to the presenter on create, and the presenter answers through
 * showAchievements and openAchievement. Taps go back to the presenter through onAchievementClicked
 * rather than opening the dialog here.
 */
package velrato.android.common.structure.presentation.screen.achievement.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import achievements.list.adapter.AchievementListAdapter;
import app.achievements.item.AchievementItem;
import app.android.common.structure.presentation.screen.achievement.AchievementView;
import app.android.common.structure.presentation.screen.achievement.presenter.AchievementPresenter;
import app.android.common.structure.presentation.screen.achievements.AchievementListener;
import app.di.component.ActivityDependencies;
import app.ui.dialog.achievement.AchievementDialog;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.pro.ryu.R;

/** The user's achievements (badge and name each); the one the navigator names, or a tapped one, opens in its dialog. */
public class AchievementActivity extends BaseActivity implements AchievementView, AchievementListener {
    public static final String EXTRA_ACHIEVEMENT_ID = "extra_achievement_id";

    /**
     * The shared instance through which callers build this screen's intent.
     */
    public static final Companion companion = new Companion();

    public AchievementPresenter presenter;
    public final AchievementListAdapter adapter = new AchievementListAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement);
        // Injection fills presenter, so it must come before every use of it below.
        ActivityDependencies.component(this).injectAchievementActivity(this);
        // The view is attached before load, so the presenter can answer into it.
        presenter.view = this;
        RecyclerView list = findViewById(R.id.achievement_list);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(adapter);
        // An intent without the extra passes 0.
        presenter.load(getIntent().getLongExtra(EXTRA_ACHIEVEMENT_ID, 0));
    }

    @Override
    protected void onDestroy() {
        // Pending subscriptions are dropped, so their results no longer reach this destroyed
        // screen.
        presenter.subscriptions.clear();
        super.onDestroy();
    }

    @Override
    public void showAchievements(List<AchievementItem> achievements) {
        // The list is replaced as a whole, so the whole grid is redrawn rather than single rows.
        adapter.items = achievements;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openAchievement(AchievementItem achievement) {
        new AchievementDialog(this, achievement).show();
    }

    @Override
    public void onAchievementClicked(AchievementItem achievement) {
        presenter.onAchievementClicked(achievement);
    }

    public static final class Companion {
        public Intent createIntent(Context context, long achievementId) {
            Intent intent = new Intent(context, AchievementActivity.class);
            // The id travels under EXTRA_ACHIEVEMENT_ID, the key onCreate reads back.
            intent.putExtra(EXTRA_ACHIEVEMENT_ID, achievementId);
            return intent;
        }
    }
}
