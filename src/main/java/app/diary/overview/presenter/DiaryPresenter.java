package app.diary.overview.presenter;

import app.adapter.ListItem;
import app.activity.diary.delete.ActivityDiaryDayPresenter;
import app.deeplink.ActivityNavigator;
import app.diary.items.DiaryActivityItemRepository;
import app.diary.items.DiaryDayItem;
import app.diary.items.DiaryDayWorkoutsItem;
import app.diary.items.DiaryModifiedActivitiesData;
import app.fitness.units.Timestamp;
import app.sync.rx.RxUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * The diary overview: the days from a requested day on, loaded page by page (two weeks at a time)
 * from the diary repository within the range of days that hold activities, and the day a card opens.
 */
public class DiaryPresenter {
    public static final int PAGE_DAYS = 14;

    public DiaryActivityItemRepository repository;
    public ActivityNavigator navigator;
    public DiaryItemFactory itemFactory = new DiaryItemFactory();
    public View view;
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    /** The first and last day with activities. */
    public Timestamp diaryStartDay;
    public Timestamp diaryEndDay;
    public Timestamp loadedStartDay;
    public Timestamp loadedEndDay;
    public Timestamp visibleDay;
    public Timestamp activeRequestedDay;
    public boolean isLoading;
    public int itemCount;
    public List<ListItem> items = new ArrayList<>();
    private Timestamp pageEnd;

    public DiaryItemFactory itemFactory() {
        return itemFactory;
    }

    /** A fresh load: the diary's range, then the days from the requested day on. */
    public void loadDiary(Timestamp day, DiaryModifiedActivitiesData modifiedData) {
        prepareLoading();
        subscriptions.add(RxUtils.subscribe(RxUtils.onMainThread(repository.getDiaryStartAndEndDate()), range -> {
            diaryStartDay = range.get(0);
            diaryEndDay = range.get(1);
            Timestamp start = day.startOfDay();
            load(start, plusDays(start, PAGE_DAYS), modifiedData);
        }));
    }

    public void prepareLoading() {
        isLoading = true;
    }

    public void onEnoughItemsLoaded() {
        isLoading = false;
    }

    public void loadNextItems() {
        if (diaryEndDay == null || loadedEndDay.getMillis() >= diaryEndDay.getMillis()) {
            onEnoughItemsLoaded();
            return;
        }
        load(loadedStartDay, plusDays(loadedEndDay, PAGE_DAYS), keepAt(visibleDay));
    }

    public void loadPreviousItems() {
        if (diaryStartDay == null || loadedStartDay.getMillis() <= diaryStartDay.getMillis()) {
            onEnoughItemsLoaded();
            return;
        }
        load(plusDays(loadedStartDay, -PAGE_DAYS), loadedEndDay, keepAt(visibleDay != null ? visibleDay : loadedStartDay));
    }

    private void load(Timestamp start, Timestamp end, DiaryModifiedActivitiesData loadType) {
        prepareLoading();
        pageEnd = end;
        subscriptions.add(RxUtils.subscribe(
                RxUtils.onMainThread(repository.getDiaryDayInfoList(start, end).map(itemFactory::createItems)),
                new LoadDiaryItemsFunction(this, start, loadType)));
    }

    public void updateLoadedStartDay(Timestamp day) {
        loadedStartDay = day;
    }

    /** The days up to the end of the loaded page count as loaded, even when the last ones hold nothing. */
    public void updateLoadedEndDay(Timestamp day) {
        loadedEndDay = pageEnd != null && pageEnd.getMillis() > day.getMillis() ? pageEnd : day;
    }

    /** Keeps the list at the day the load was made for: the visible day, or the day a screen changed. */
    public void processLoadedItems(List<ListItem> loadedItems, DiaryModifiedActivitiesData loadType) {
        items = loadedItems;
        if (loadType != null) {
            for (ListItem item : loadedItems) {
                if (item instanceof DiaryDayItem && ((DiaryDayItem) item).date().isSameDay(loadType.getTimestamp())) {
                    scrollToItem(item);
                    break;
                }
            }
        }
    }

    public void scrollToItem(ListItem item) {
        int position = items.indexOf(item);
        if (position >= 0 && view != null) {
            view.scrollToPosition(position);
        }
    }

    /** A card opens its day: a plan's card that plan's day, the other card the day's single activities. */
    public void onDayWorkoutsClicked(DiaryDayWorkoutsItem item) {
        ActivityDiaryDayPresenter.DisplayState state = item.options != null
                ? ActivityDiaryDayPresenter.DisplayState.PLAN : ActivityDiaryDayPresenter.DisplayState.SINGLE;
        navigator.openDiaryDay(item.date(), state, item.options);
    }

    private static DiaryModifiedActivitiesData keepAt(Timestamp day) {
        return day == null ? null : new DiaryModifiedActivitiesData(day, 0, 0, Collections.emptyList(), 0, null, null, null, 0);
    }

    static Timestamp plusDays(Timestamp day, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(day.getMillis());
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return Timestamp.fromMillis(calendar.getTimeInMillis());
    }

    public interface View {
        void setDiaryItems(List<ListItem> items);

        void updateTitleForItem(ListItem item);

        void updateTitleForDate(Timestamp date);

        void scrollToPosition(int position);
    }
}
