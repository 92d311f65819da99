/*
 * Lists the habits the presenter hands over, one row each with the habit's title, its goal text
 * and a switch for its enabled state. The presenter is injected in onCreate, asked to load on
 * every onResume, and released in onDestroy. Taps on a name and changes to a switch go straight
 * back to the presenter together with that row's habit.
 */
package velrato.android.habits.presentation.screen.settings.overview.view;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import app.core.habits.presentation.calendar.week.model.HabitWidgetFactory;
import app.core.habits.presentation.screen.settings.overview.presenter.HabitSettingsOverviewPresenter;
import app.di.component.HabitsActivityComponent;
import app.injection.activity.ActivityInjector;
import habits.domain.progress.Habit;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.List;

/** The habit settings: each habit with its goal and an on/off switch; a tapped habit opens its settings. */
public class HabitSettingsActivity extends AppCompatActivity implements HabitSettingsOverviewPresenter.View {
    /**
     * Injected in onCreate; showHabits also reads its settingsInteractor to get each goal text.
     */
    public HabitSettingsOverviewPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_habit_settings);
        ((HabitsActivityComponent) ActivityInjector.getActivityComponent(this)).injectSettingsOverview(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not just the first, so the list is rebuilt each
        // time the screen comes back.
        presenter.onViewResumed(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity itself is torn down.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showHabits(List<Habit> habits) {
        LinearLayout container = findViewById(R.id.enabled_habits_container);
        // Clearing first keeps repeated calls, one per resume, from stacking duplicate rows.
        container.removeAllViews();
        for (final Habit habit : habits) {
            LinearLayout row = new LinearLayout(this);
            TextView name = new TextView(this);
            // Title and goal text are joined by a line break, so the name shows on two lines.
            name.setText(getString(HabitWidgetFactory.titleResId(habit.getHabitType())) + "\n" + presenter.settingsInteractor.getGoal(habit));
            // Width 0 with weight 1 gives the name all the width the switch leaves.
            name.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            name.setOnClickListener(v -> presenter.onHabitClicked(habit));
            SwitchCompat enabled = new SwitchCompat(this);
            // The state is set before the listener is attached, so filling the row reports no
            // switch to the presenter.
            enabled.setChecked(habit.getEnabled());
            enabled.setOnCheckedChangeListener((button, checked) -> presenter.onHabitSwitched(habit, checked));
            row.addView(name);
            row.addView(enabled);
            container.addView(row);
        }
    }
}
