/*
 * The diary overview screen. It either loads the diary from a given day, defaulting to today, or,
 * when asked to show today, shows the activity calendar's month pager instead. onCreate keeps a
 * presenter set beforehand or builds one, then points it at this view and sets up the grid list.
 * The presenter pushes items back through setDiaryItems, the title methods and scrollToPosition.
 * Returning from the diary day reloads from the presenter's loaded start day. The presenter's
 * subscriptions are cleared on destroy.
 */
package velrato.android.virtuagym.structure.presentation.screen.diary.overview.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import app.activity.calendar.pager.ActivityPagerAdapter;
import app.adapter.ListItem;
import app.di.component.ActivityDependencies;
import app.diary.items.DiaryActivityItemRepository;
import app.diary.items.DiaryDayInfoMapper;
import app.diary.items.DiaryDayItem;
import app.diary.items.DiaryDayWorkoutsItem;
import app.diary.items.DiaryModifiedActivitiesData;
import app.diary.overview.list.DiaryAdapter;
import app.diary.overview.presenter.DiaryPresenter;
import app.diary.overview.view.scroll.DiaryScrollListener;
import app.fitness.units.Timestamp;
import app.resources.ids.ViewIds;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.diary.overview.view.list.DiaryGridLayoutManager;

/**
 * The diary overview: the days from the requested day (or today) on, with a card per plan instance
 * and one for the other activities; the title follows the top day, a card opens its day. Opened
 * to show today, it shows the month view (the activity calendar) instead.
 */
public class DiaryActivity extends BaseActivity implements DiaryPresenter.View, DiaryAdapter.Listener {

    /**
     * Builds the launch intent with the show-today flag, the start day and the modified-activities
     * data.
     */
    public static final Companion companion = new Companion();

    /**
     * If the presenter is set before onCreate runs, onCreate keeps it and only rewires its title
     * string and view.
     */
    public DiaryPresenter presenter;
    public DiaryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diary);
        if (presenter == null) {
            ActivityComponent component = (ActivityComponent) ActivityDependencies.component(this);
            presenter = new DiaryPresenter();
            presenter.navigator = component.provideNavigator();
            presenter.repository = new DiaryActivityItemRepository();
            presenter.repository.mapper = new DiaryDayInfoMapper();
            // The repository's user details come from the component's feature part, not from the
            // component itself.
            presenter.repository.userDetails = component.feature.getUserDetails();
        }
        // Set on every onCreate, even when an existing presenter is kept.
        presenter.itemFactory.singleActivitiesTitle = getString(R.string.activities);
        presenter.view = this;
        // The adapter is rebuilt on each onCreate and shared by the layout manager and the list.
        adapter = new DiaryAdapter(this);
        RecyclerView list = findViewById(ViewIds.list);
        // The grid manager is given the adapter so its span lookup can read the items.
        list.setLayoutManager(new DiaryGridLayoutManager(this, adapter));
        list.setAdapter(adapter);
        list.addOnScrollListener(new DiaryScrollListener(this));
        Intent intent = getIntent();
        // A missing flag reads as false, so the diary list path runs.
        if (intent.getBooleanExtra("extra_show_today", false)) {
            // The month view: the activity calendar's month pages, today's month first; a tapped
            // day opens the diary at that day.
            ViewPager pager = findViewById(ViewIds.view_pager);
            ActivityPagerAdapter pagerAdapter = new ActivityPagerAdapter(getSupportFragmentManager(), null);
            pager.setAdapter(pagerAdapter);
            pager.setCurrentItem(pagerAdapter.getMiddlePosition());
            pager.setVisibility(View.VISIBLE);
            // The list is hidden, and the return skips loadDiary entirely, so this mode loads no
            // diary.
            list.setVisibility(View.GONE);
            return;
        }
        Timestamp day = (Timestamp) intent.getSerializableExtra("extra_timestamp");
        // An intent without a timestamp (for example one built with a null timestamp) starts at
        // Timestamp.now().
        if (day == null) {
            day = Timestamp.now();
        }
        // The modified-activities extra may be absent, in which case loadDiary gets null.
        presenter.loadDiary(day, (DiaryModifiedActivitiesData) intent.getSerializableExtra("extra_diary_modified_activities_data"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The diary day (request 26) may have changed the day's activities.
        if (requestCode == 26 && presenter.loadedStartDay != null) {
            // Reloads from the day already loaded with no modified data; the null check skips this
            // when nothing has been loaded yet.
            presenter.loadDiary(presenter.loadedStartDay, null);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.subscriptions.clear();
        super.onDestroy();
    }

    @Override
    public void setDiaryItems(List<ListItem> items) {
        adapter.setItems(items);
    }

    @Override
    public void updateTitleForItem(ListItem item) {
        // Only day items carry a date; any other item leaves the title unchanged.
        if (item instanceof DiaryDayItem) {
            updateTitleForDate(((DiaryDayItem) item).date());
        }
    }

    @Override
    public void updateTitleForDate(Timestamp date) {
        // FORMAT_NO_MONTH_DAY drops the day of the month, so the title shows the date without its
        // day, as month-level text.
        setTitle(DateUtils.formatDateTime(this, date.getMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_MONTH_DAY));
    }

    @Override
    public void scrollToPosition(int position) {
        ((RecyclerView) findViewById(ViewIds.list)).scrollToPosition(position);
    }

    @Override
    public void onDayWorkoutsClicked(DiaryDayWorkoutsItem item) {
        presenter.onDayWorkoutsClicked(item);
    }

    public static final class Companion {

        /**
         * All three extras are always put, even null ones; onCreate treats a null timestamp as
         * today and a missing flag as false.
         */
        public Intent createIntent(Context context, boolean showToday, Timestamp timestamp, DiaryModifiedActivitiesData diaryModifiedActivitiesData) {
            Intent intent = new Intent(context, DiaryActivity.class);
            intent.putExtra("extra_show_today", showToday);
            intent.putExtra("extra_timestamp", timestamp);
            intent.putExtra("extra_diary_modified_activities_data", diaryModifiedActivitiesData);
            return intent;
        }

        /**
         * Same as createIntent, under a second name.
         */
        public Intent newIntent(Context context, boolean showToday, Timestamp timestamp, DiaryModifiedActivitiesData diaryModifiedActivitiesData) {
            return createIntent(context, showToday, timestamp, diaryModifiedActivitiesData);
        }
    }
}
