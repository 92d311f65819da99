/*
 * A card view showing this week's enabled habits with their progress, or a summary message
 * instead. The constructor inflates the layout, makes itself the presenter's view and gives the
 * presenter a navigator bound to the hosting activity. load must be called afterwards to fetch the
 * habits; it delivers them on the main thread to a WeekOverviewLoadedHandler built around the
 * presenter. The ListHost methods then fill or empty the list and switch between the list and the
 * summary.
 */
package velrato.android.habits.presentation.widget.habitsweekoverview.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.core.habits.presentation.calendar.week.model.HabitWidgetFactory;
import app.di.component.HabitsActivityComponent;
import app.fitness.units.Timestamp;
import app.habits.overview.listener.WeekOverviewClickListener;
import app.habits.overview.presenter2.HabitsWeekOverviewPresenter;
import app.habits.overview.presenter2.WeekOverviewLoadedHandler;
import app.injection.activity.ActivityInjector;
import app.sync.rx.RxUtils;
import habit.domain.HabitWeekInteractor;
import habits.domain.progress.HabitProgress;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.List;

/**
 * The habits card: this week's enabled habits, or a prompt to set them up; a tap opens the habits
 * overview, or the habit settings while none is enabled.
 */
public class HabitsWeekOverviewWidget extends LinearLayout implements HabitsWeekOverviewPresenter.ListHost {
    /**
     * Exists from construction; its view and navigator are set in the constructor, but its
     * firebaseAnalyticsInteractor only in load.
     */
    public final HabitsWeekOverviewPresenter presenter = new HabitsWeekOverviewPresenter();

    public HabitsWeekOverviewWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The layout is attached to this view itself, so the ids below resolve through the
        // widget's own findViewById.
        inflate(context, R.layout.widget_habits_week_overview, this);
        presenter.view = this;
        presenter.navigator = ActivityInjector.createPresenter();
        // The context is cast to Activity, so the widget must be inflated with an activity
        // context.
        ActivityInjector.setActivity(presenter.navigator, (Activity) context);
        setOnClickListener(new WeekOverviewClickListener(this));
    }

    public HabitsWeekOverviewPresenter getPresenter() {
        return presenter;
    }

    /** Loads this week's enabled habits through the host activity's habits component. */
    public void load() {
        // The context must be a FragmentActivity whose component is a HabitsActivityComponent;
        // both are unchecked casts.
        HabitsActivityComponent component = (HabitsActivityComponent) ActivityInjector.getActivityComponent((FragmentActivity) getContext());
        presenter.firebaseAnalyticsInteractor = component.createNavigator();
        HabitWeekInteractor habitWeekInteractor = component.createHabitWeekInteractor();
        // The query covers the week of the current moment, and the result is observed on the main
        // thread so the list views are touched from the UI thread.
        RxUtils.subscribe(RxUtils.onMainThread(habitWeekInteractor.getEnabledHabitsForWeek(Timestamp.now())), new WeekOverviewLoadedHandler(presenter));
    }

    @Override
    public void clear() {
        ((LinearLayout) findViewById(R.id.habits_week_overview)).removeAllViews();
    }

    /** Each habit with its progress this week, as the habits overview shows it. */
    @Override
    public void showItems(List items) {
        // Rows are appended to whatever is there; clear is what empties the list.
        LinearLayout list = findViewById(R.id.habits_week_overview);
        // A new factory per call, given the app's resource retriever so it can turn each habit's
        // type and progress into text.
        HabitWidgetFactory texts = new HabitWidgetFactory();
        texts.resourceRetriever = g.a.b.f.b.p.q.lorvatra.ViewUtils.getAppComponent().provideResourceRetriever();
        for (Object item : items) {
            TextView row = new TextView(getContext());
            // Each item must be a HabitProgress; the row reads as title, a colon, then the
            // summary.
            row.setText(texts.getTitle(((HabitProgress) item).getType()) + ": " + texts.getSummary((HabitProgress) item));
            list.addView(row);
        }
    }

    @Override
    public void hideItems() {
        findViewById(R.id.habits_week_overview).setVisibility(View.GONE);
    }

    @Override
    public void showEmptyMessage() {
        findViewById(R.id.habit_summary).setVisibility(View.VISIBLE);
    }

    /**
     * showContent changes both views, whereas hideItems and showEmptyMessage each change only one,
     * so the empty state takes both calls.
     */
    @Override
    public void showContent() {
        findViewById(R.id.habits_week_overview).setVisibility(View.VISIBLE);
        findViewById(R.id.habit_summary).setVisibility(View.GONE);
    }
}
