/*
 * Edits one habit's daily amount and the weekdays it applies to. onCreate injects the presenter,
 * wires the save button, then passes the view and the launching intent to the presenter. showHabit
 * fills the name, amount and one check box per weekday. On save, the typed amount and the ticked
 * days go back to the presenter, and close ends the screen with RESULT_OK. The boxes are built in
 * HabitPreferredDay.values() order, and checkedDays relies on that same order to map each box back
 * to its day.
 */
package velrato.android.habits.presentation.screen.settings.detail.view;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.core.habits.presentation.calendar.week.model.HabitWidgetFactory;
import app.core.habits.presentation.screen.settings.detail.presenter.HabitSettingsDetailPresenter;
import app.di.component.HabitsActivityComponent;
import app.injection.activity.ActivityInjector;
import habits.domain.progress.Habit;
import velrato.android.virtuagym.pro.ryu.R;

import java.text.DateFormatSymbols;
import java.util.LinkedHashSet;
import java.util.Set;

/** One habit's settings: the amount a day and a check box per day of the week. */
public class HabitSettingsDetailActivity extends AppCompatActivity implements HabitSettingsDetailPresenter.View {
    /**
     * Filled by injectSettingsDetail in onCreate; the save listener and onViewCreated both use it
     * after that point.
     */
    public HabitSettingsDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_habit_settings_detail);
        ((HabitsActivityComponent) ActivityInjector.getActivityComponent(this)).injectSettingsDetail(this);
        findViewById(R.id.save).setOnClickListener(v -> {
            String goal = ((EditText) findViewById(R.id.habit_goal)).getText().toString();
            // An empty field counts as 0; any other text is parsed as a float, so "2.5" is saved
            // as 2.5f.
            presenter.onSaveClicked(goal.isEmpty() ? 0f : Float.parseFloat(goal), checkedDays());
        });
        // Injection and the save listener are in place before the presenter receives the view and
        // the intent.
        presenter.onViewCreated(this, getIntent());
    }

    /**
     * A whole amount is shown without decimals: 8.0 shows as "8", while 2.5 stays "2.5".
     */
    @Override
    public void showHabit(Habit habit) {
        ((TextView) findViewById(R.id.habit_name)).setText(HabitWidgetFactory.titleResId(habit.getHabitType()));
        ((EditText) findViewById(R.id.habit_goal)).setText(habit.getAmount() == (int) habit.getAmount()
                ? String.valueOf((int) habit.getAmount()) : String.valueOf(habit.getAmount()));
        LinearLayout days = findViewById(R.id.habit_days);
        // The array is indexed by java.util.Calendar's day constants (Sunday = 1), and each day's
        // getDayIndex is used as that index to pick its label in the default locale.
        String[] weekdays = DateFormatSymbols.getInstance().getWeekdays();
        // One box per enum value, in declaration order, ticked if the habit already prefers that
        // day.
        for (Habit.HabitPreferredDay day : Habit.HabitPreferredDay.values()) {
            CheckBox box = new CheckBox(this);
            box.setText(weekdays[day.getDayIndex()]);
            box.setChecked(habit.getPreferredDays().contains(day));
            days.addView(box);
        }
    }

    /**
     * Reads the boxes by position: child i stands for HabitPreferredDay.values()[i], so the
     * container must hold only the boxes showHabit added, in that order. LinkedHashSet keeps the
     * days in that order, and with no box ticked the set is empty.
     */
    private Set<Habit.HabitPreferredDay> checkedDays() {
        Set<Habit.HabitPreferredDay> checked = new LinkedHashSet<>();
        LinearLayout days = findViewById(R.id.habit_days);
        for (int i = 0; i < days.getChildCount(); i++) {
            if (((CheckBox) days.getChildAt(i)).isChecked()) {
                checked.add(Habit.HabitPreferredDay.values()[i]);
            }
        }
        return checked;
    }

    @Override
    public void close() {
        // The result is set before finish so it reaches the screen that started this one.
        setResult(RESULT_OK);
        finish();
    }
}
