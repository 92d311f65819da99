/*
 * The presenter drives this screen. onCreate inflates the layout, injects the presenter through
 * the habits activity component, wires the next, previous and edit buttons, and hands the view to
 * the presenter. Each resume asks it to load, and it answers through showWeek and showHabits. On
 * destroy the presenter is told before the activity itself is torn down.
 */
package velrato.android.habits.presentation.screen.history.view;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.di.component.HabitsActivityComponent;
import app.fitness.units.Timestamp;
import app.habits.overview.presenter.HabitsOverviewPresenter;
import app.injection.activity.ActivityInjector;
import habits.domain.progress.HabitProgress;
import unnamed.HabitsOverviewClickListener;
import velrato.android.virtuagym.pro.ryu.R;

import java.text.DateFormat;
import java.util.List;

/** The habits overview: a row per enabled habit with the days reached in the shown week. */
public class HabitsOverviewActivity extends AppCompatActivity implements HabitsOverviewPresenter.View {
    public HabitsOverviewPresenter presenter;

    public HabitsOverviewPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_habits_overview);
        ((HabitsActivityComponent) ActivityInjector.getActivityComponent(this)).injectOverview(this);
        findViewById(R.id.next).setOnClickListener(new HabitsOverviewClickListener(0, this));
        findViewById(R.id.previous).setOnClickListener(new HabitsOverviewClickListener(1, this));
        findViewById(R.id.edit).setOnClickListener(new HabitsOverviewClickListener(2, this));
        // Must come after the injection above, which is what sets presenter; any earlier use would
        // find it null.
        presenter.onViewCreated(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading runs on every resume, not only on create, so the week and rows are read again
        // whenever the screen comes back to the foreground.
        presenter.load();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    /**
     * The start of the week is formatted with the default locale's date style and placed into the
     * week title string.
     */
    @Override
    public void showWeek(Timestamp startOfWeek) {
        ((TextView) findViewById(R.id.habits_title)).setText(getString(R.string.habit_week_title, DateFormat.getDateInstance().format(startOfWeek.toDate())));
    }

    @Override
    public void showHabits(List<HabitProgress> habits) {
        LinearLayout container = findViewById(R.id.enabled_habits_container);
        // Rows are rebuilt from scratch on each call, so repeated loads never stack duplicates,
        // and an empty list leaves the container empty.
        container.removeAllViews();
        for (HabitProgress habit : habits) {
            TextView row = new TextView(this);
            // Each row is one plain text line: the title for the habit's type and its summary,
            // both from the presenter's widget factory, joined by a colon.
            row.setText(presenter.habitWidgetFactory.getTitle(habit.getType()) + ": " + presenter.habitWidgetFactory.getSummary(habit));
            container.addView(row);
        }
    }
}
