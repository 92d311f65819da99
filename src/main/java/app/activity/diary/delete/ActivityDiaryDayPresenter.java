/*
 * Drives the diary screen for one day: it loads the day's list items from a repository, filters
 * them by the view's display state, and hands one shared list to the move and select interactors.
 * Calls from the view change selection, reorder rows, open navigation targets or start the
 * activity player, and most of them end by asking the view to refresh or reload. Asynchronous work
 * is subscribed on the main thread, and every subscription opened here is added to one composite.
 * The view, the interactors and the other collaborators are public fields that the code
 * dereferences without null checks, so they must be set before any method runs.
 */
package app.activity.diary.delete;

import android.content.Intent;

import androidx.core.util.Pair;

import app.activity.diary.ActivityDiaryDayBus;
import app.activity.diary.BribeRioDurationInteractor;
import app.activity.diary.day.model.ActivityDiaryDayItem;
import app.activity.diary.model.ActivityDiaryDayInteractor;
import app.activity.diary.model.ActivityDiaryDayMoveInteractor;
import app.activity.diary.model.ActivityDiaryDayRepository;
import app.activity.diary.model.ActivityDiaryDaySelectInteractor;
import app.activity.diary.model.ActivityDiaryDaySelector;
import app.activity.diary.model.DayItemsMapper;
import app.activity.diary.model.ItemsEmptyCheck;
import app.activity.diary.modify.ActivityDiaryDayModifyModePresenter;
import app.activity.linked.LinkedActivitiesListItem;
import app.activity.cardio.model.ActivityListItemOrderInteractor;
import app.analytics.event.ActivitySource;
import app.club.ClubFeatures;
import velrato.android.common.structure.interactor.activityinfo.ActivityInfoInteractor;
import velrato.android.common.structure.data.rx.OnErrorLogException;
import app.db.query.SqlQueryBuilder;
import app.dialog2.DialogFactory;
import velrato.android.common.structure.domain.model.activity.Activity;
import app.domain.activity.db.ActivityRepository;
import velrato.android.common.structure.domain.db.activity.ActivityTable;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfo;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfoRepository;
import app.fitness.units.Timestamp;
import app.navigation.NavigationFabInteractor;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.model.NavigationItem;
import app.zallafen.go.device.ActivityItemFilter;
import app.zallafen.go.device.ZallaFenGo;
import app.zallafen.pulse.ZallaFenPulse;
import app.player.model.ActivityPlayerItem;
import app.presentation.navigation.Navigator;
import app.profile.store.UserDetails;
import app.scanner.QrScannerResultHandler;
import velrato.android.common.structure.domain.sync.SyncBus;
import app.sync.SyncCommander;
import app.sync.rx.RxUtils;
import app.ui.activity.copy.CopyActivities;
import app.ui.datepicker.DatePickerDialog;
import velrato.android.common.structure.presentation.adapter.ListItem;
import app.ui.select.ItemSelector;
import app.widget.confirmation.ConfirmationTextFactory;
import app.ui.dialog.setting.CollectionUtils;
import diary.adapter.planfooter.PlanFooterItem;
import diary.adapter.planheader.PlanHeaderItem;
import diary.stats.adapter.StatsListItem;
import habit.domain.HabitCompletedDialogInteractor;
import habit.domain.HabitWeekInteractor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import rx.Single;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import ui.tooltips.TooltipPresenter;

public final class ActivityDiaryDayPresenter {
    /**
     * Set by onActivitiesModified and consumed by the next load that finds activity rows, which
     * scrolls to the bottom and clears it; a load that ends in the no-data state leaves it set.
     */
    public boolean scrollToBottomAfterLoad;
    public int dragStartPosition;
    public int latestMovedToPosition;
    public boolean wasAllowedToBeMoved;
    /**
     * True after onNavigationFabClicked, false again after collapseFab.
     */
    public boolean isFabExpanded;
    /**
     * Raised when a reload changes the row count or after modifications and future-day
     * confirmations; this class only ever sets it to true.
     */
    public boolean haveDayItemsChanged;
    /**
     * Passed to the plan instances browser and to the future-activities query, where it is unboxed
     * to int.
     */
    public Integer planDayIndex;
    public ActivityDiaryDayBus bus;
    public ActivityDiaryDayModifyModePresenter modifyModePresenter;
    public TooltipPresenter tooltipPresenter;
    public SyncBus syncBus;
    public SyncCommander syncCommander;
    public ActivityDiaryDayMoveInteractor moveInteractor;
    public ActivityDiaryDayInteractor diaryDayInteractor;
    public DialogFactory dialogFactory;
    public Navigator navigator;
    public ActivityDiaryDaySelectInteractor selectInteractor;
    public ActivityInfoInteractor activityInfoInteractor;
    public ActivityListItemOrderInteractor orderInteractor;
    public QrScannerResultHandler qrCodeHandler;
    public ConfirmationTextFactory confirmationTextFactory;
    public BribeRioDurationInteractor bribeRioDurationInteractor;
    public NavigationFabInteractor navigationFabInteractor;
    public ClubFeatures clubFeatures;
    public ZallaFenGo zallaFenGo;
    public ZallaFenPulse zallaFenPulse;
    public UserDetails userDetails;
    public HabitCompletedDialogInteractor habitCompletedDialogInteractor;
    public HabitWeekInteractor habitWeekInteractor;
    public View view;
    public TooltipPresenter.TooltipView tooltipView;
    /**
     * Every subscription opened by this presenter is added here, so they all share this one
     * container.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public final OnErrorLogException onError = new OnErrorLogException();
    public List<Activity> lastAddedActivities = new ArrayList<>();
    /**
     * Filled by the future-activities check with ids narrowed to int, and cleared once removal
     * from future days is confirmed.
     */
    public List<Integer> removedRemoteActivityIds = new ArrayList<>();
    /**
     * Every loaded item plus, after a load, the PLAN header and the stats tail; moveItem mirrors
     * permitted moves here.
     */
    public List<ListItem> allItems = new ArrayList<>();
    /**
     * Filtered subset of allItems; after loadItems the same list object is also held by the move
     * interactor and the selector.
     */
    public List<ListItem> displayItems = new ArrayList<>();

    /**
     * Toggling a plan header selects or deselects the header together with every row the selector
     * finds for the header's ids, then enters or leaves select mode.
     */
    public final void onPlanSelectionChanged(PlanHeaderItem item) {
        if (item.selected) {
            ActivityDiaryDaySelector selector = selectInteractor.selector;
            selector.select(item);
            Iterable<?> planItems = selector.findItemsForBribeRio(item.bribeRioIds);
            ArrayList<ListItem> listItems = new ArrayList<>();
            // findItemsForBribeRio yields an untyped Iterable, so anything that is not a ListItem
            // is dropped before the bulk call.
            for (Object planItem : planItems) {
                if (planItem instanceof ListItem) {
                    listItems.add((ListItem) planItem);
                }
            }
            selector.selectAll(listItems);
            enterSelectMode();
        } else {
            ActivityDiaryDaySelector selector = selectInteractor.selector;
            selector.deselect(item);
            Iterable<?> planItems = selector.findItemsForBribeRio(item.bribeRioIds);
            ArrayList<ListItem> listItems = new ArrayList<>();
            for (Object planItem : planItems) {
                if (planItem instanceof ListItem) {
                    listItems.add((ListItem) planItem);
                }
            }
            selector.deselectAll(listItems);
            // Leaving select mode also resets the modify-mode presenter, even if other rows are
            // still selected.
            exitSelectMode();
        }
    }

    public final ConfirmationTextFactory getConfirmationTextFactory() {
        return confirmationTextFactory;
    }

    public final ActivityDiaryDayModifyModePresenter getModifyModePresenter() {
        return modifyModePresenter;
    }

    public final Navigator getNavigator() {
        return navigator;
    }

    public final void goToActivityBrowser() {
        // In PLAN state the plan instances browser opens on the plan ids and planDayIndex; every
        // other state opens the general activity browser for the viewed day with the diary source
        // tag.
        DisplayState displayState = view.getDisplayState();
        switch (displayState) {
            case PLAN:
                navigator.openPlanInstancesBrowser(view.getDay(), view.getBribeRioIds(), planDayIndex);
                break;
            default:
                Navigator.openActivityBrowser(navigator, view.getDay(), ActivitySource.FROM_DIARY_ACTIVITIES_DETAIL, null, 4);
                break;
        }
    }

    /**
     * True when the first id, taken as an absolute value, is non-zero; the second id is read only
     * when the first is null. For example, (null, -3) gives true, and (0, 7) gives false because
     * the non-null first id decides alone.
     */
    public final boolean isInPlan() {
        Long first = view.getBribeRioIds().first;
        Long firstAbs;
        if (first != null) {
            firstAbs = Math.abs(first.longValue());
        } else {
            firstAbs = null;
        }
        Long second = view.getBribeRioIds().second;
        Long secondAbs = null;
        if (second != null) {
            secondAbs = Math.abs(second.longValue());
        }
        if (firstAbs != null) {
            return firstAbs > 0L;
        }
        if (secondAbs != null) {
            return secondAbs > 0L;
        }
        return false;
    }

    /**
     * Starts an asynchronous load whose callback rebuilds both item lists, shares them with the
     * interactors and switches the view between rows and the no-data state; for non-premium users
     * it also loads this week's habits.
     */
    public final void loadItems() {
        Timestamp timestamp = view.getDay();
        CompositeSubscription subscriptions = this.subscriptions;
        ActivityDiaryDayInteractor diaryDayInteractor = this.diaryDayInteractor;
        ActivityDiaryDayRepository repository = diaryDayInteractor.repository;
        // The repository result is mapped through DayItemsMapper into list items; the callback
        // below receives them on the main thread.
        Single dayItems = repository.findForDay(timestamp).map(new DayItemsMapper(diaryDayInteractor));
        Function1<List<ListItem>, Unit> onItemsLoaded = items -> {
            allItems = items;
            // Filtering runs on the freshly loaded items before the header and tail are added, so
            // neither comes from the repository list.
            List<ListItem> filteredItems = filterOnDisplayState(allItems);
            // the tail item is not part of the filtered items
            int previousSize = displayItems.size() - 1;
            // The empty check keeps the first load from counting as a change. For example, a
            // previous list of 4 rows plus tail (size 5) gives 4, and a new filtered list of 3
            // rows marks the day as changed.
            if (!displayItems.isEmpty() && previousSize != filteredItems.size()) {
                haveDayItemsChanged = true;
            }
            displayItems = filteredItems;
            // In PLAN state a new, unselected header is put first in both lists, so displayItems
            // becomes header, rows, tail.
            if (view.getDisplayState() == DisplayState.PLAN) {
                PlanHeaderItem header = new PlanHeaderItem(view.getPlanName(), view.getPlanDayName(),
                        view.getBribeRioIds(), false);
                allItems.add(0, header);
                displayItems.add(0, header);
            }
            // The stats tail is built over displayItems and appended last to both lists; the size
            // check above subtracts one for it on the next load.
            StatsListItem tail = new StatsListItem(displayItems);
            allItems.add(tail);
            displayItems.add(tail);
            // The move interactor, the selector and the select interactor all receive this same
            // list object, so a reorder done by moveItem is what selection sees too.
            List<ListItem> itemsToMove = displayItems;
            moveInteractor.items = itemsToMove;
            ActivityDiaryDaySelectInteractor selectInteractor = this.selectInteractor;
            ItemSelector selector = selectInteractor.selector;
            selector.setItems(itemsToMove);
            selectInteractor.items = itemsToMove;
            view.refreshAdapter();
            // No-data is decided on activity rows only, so a list holding just the header and tail
            // still shows the empty state.
            if (shouldShowNoDataState(this)) {
                showNoDataState(this);
            } else {
                List<ListItem> loadedItems = displayItems;
                view.hideNoData();
                view.showItems();
                view.initLoadedDay(loadedItems);
                view.expandFabView();
                if (scrollToBottomAfterLoad) {
                    scrollToBottomAfterLoad = false;
                    view.scrollToBottom();
                }
            }
            return Unit.INSTANCE;
        };
        subscriptions.add(RxUtils.subscribe(RxUtils.onMainThread(dayItems), onItemsLoaded));
        // Non-premium users also get this week's enabled habits, handled by HabitsLoadedAction.
        if (!userDetails.isPremium()) {
            Timestamp now = Timestamp.now();
            Subscription subscription = RxUtils.subscribe(
                    RxUtils.onMainThread(habitWeekInteractor.getEnabledHabitsForWeek(now)), new HabitsLoadedAction(this));
            this.subscriptions.add(subscription);
        }
    }

    public final void initDefaultFab() {
        view.showExtendedFab();
        view.hideCollapsedFab();
    }

    public final void onNavigationFabClicked() {
        isFabExpanded = true;
        // Offers three fixed targets, which onNavigationItemClicked handles.
        view.showNavigationItems(CollectionsKt.listOf(NavigationItem.ACTIVITIES, NavigationItem.QR_SCANNER, NavigationItem.HEART_RATE));
    }

    /** Plays the day's shown activities from the first one, without auto start. */
    public final void onPlayClicked() {
        List<ActivityDiaryDayItem> activities = new ArrayList<>();
        // Linked groups are flattened into their member activities, so the player gets one entry
        // per activity in list order; header and tail items are skipped.
        for (ListItem item : displayItems) {
            if (item instanceof ActivityDiaryDayItem) {
                activities.add((ActivityDiaryDayItem) item);
            } else if (item instanceof LinkedActivitiesListItem) {
                activities.addAll(((LinkedActivitiesListItem) item).activities);
            }
        }
        // The condition accepts every item, so mapToPlayerItems keeps all collected activities.
        view.playActivities(mapToPlayerItems(activities, item -> true), false, 0);
    }

    /**
     * Marks the day as changed and reloads with a scroll to the bottom once the new items arrive;
     * the stats notice goes out at once, before the asynchronous load finishes.
     */
    public final void onActivitiesModified(int amountOfModifiedActivities, List<Long> modifiedLocalActivityInstanceIds) {
        haveDayItemsChanged = true;
        scrollToBottomAfterLoad = true;
        loadItems();
        view.notifyStatsChanged();
    }

    /**
     * Drops the ids kept for the future-removal dialog, then reloads.
     */
    public final void onAlsoRemoveFromFutureConfirmed() {
        haveDayItemsChanged = true;
        removedRemoteActivityIds.clear();
        loadItems();
    }

    /**
     * Drops the activities kept for the add-to-future prompt, then reloads.
     */
    public final void onAlsoAddToFutureConfirmed() {
        haveDayItemsChanged = true;
        lastAddedActivities.clear();
        loadItems();
    }

    public final void exitSelectMode() {
        view.refreshSelection();
        modifyModePresenter.reset();
    }

    /**
     * Dismisses the checkbox tooltip and resets modify mode before the isActive check, so the
     * check sees the state after the reset; modify mode starts on activity rows only, with a
     * callback bound to this presenter.
     */
    public final void enterSelectMode() {
        view.refreshSelection();
        tooltipPresenter.dismiss("activity_list_checkbox");
        modifyModePresenter.reset();
        if (!modifyModePresenter.isActive()) {
            ModifyModeCallback callback = new ModifyModeCallback(this);
            modifyModePresenter.start(ActivityItemFilter.filterActivityItems(displayItems), callback);
        }
    }

    /**
     * Hides both the extended and the collapsed form of the FAB.
     */
    public final void resetScreenState() {
        view.hideExtendedFab();
        view.hideCollapsedFab();
    }

    /**
     * Looks at displayItems, so rows hidden by the current display state do not count.
     */
    public static final boolean shouldShowNoDataState(ActivityDiaryDayPresenter presenter) {
        return ActivityItemFilter.filterActivityItems(presenter.displayItems).isEmpty();
    }

    public static final void showNoDataState(ActivityDiaryDayPresenter presenter) {
        presenter.view.showNoData();
        presenter.view.hideItems();
    }

    /**
     * Subscribes to the duration load without a result handler, so the emitted value is not used
     * here.
     */
    public static final void loadBribeRioDuration(ActivityDiaryDayPresenter presenter) {
        BribeRioDurationInteractor interactor = presenter.bribeRioDurationInteractor;
        Subscription subscription = RxUtils.subscribe(
                RxUtils.onMainThread(interactor.loadDuration(presenter.view.getBribeRioIds())));
        presenter.subscriptions.add(subscription);
    }

    /** Whether the viewed plan instance has a local or remote id above zero. */
    public final boolean getHasPositiveInstanceIds() {
        // For example, (-5, null) gives false here, while isInPlan gives true for the same pair.
        Pair<Long, Long> ids = view.getBribeRioIds();
        return ids.first != null && ids.first > 0L || ids.second != null && ids.second > 0L;
    }

    /** Whether no activity rows are left in the day. */
    public final boolean isSelectionEmpty() {
        // Reads allItems rather than displayItems, so rows hidden by the display state still count
        // as present.
        return ActivityItemFilter.filterActivityItems(allItems).isEmpty();
    }

    public final void showEmptyState() {
        showNoDataState(this);
    }

    public final void loadBribeRioDuration() {
        loadBribeRioDuration(this);
    }

    public final ActivityDiaryDayBus getBus() {
        return bus;
    }

    public final void loadActivityDetails(ActivityDiaryDayItem item) {
        // Looks up activity info by the row's local activity id and shows it in the view when the
        // lookup emits.
        long activityLocalId = item.activityId;
        ActivityInfoRepository activityInfoRepository = activityInfoInteractor.activityInfoRepository;
        Single<ActivityInfo> activityInfo = activityInfoRepository.findByLocalId(activityLocalId);
        Subscription subscription = RxUtils.subscribe(RxUtils.onMainThread(activityInfo), new Action1<ActivityInfo>() {
            @Override
            public void call(ActivityInfo info) {
                view.showActivityDetails(info);
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * Selects one row and enters select mode, which also (re)starts modify mode.
     */
    public final void selectActivityItem(ActivityDiaryDayItem item) {
        ActivityDiaryDaySelector selector = selectInteractor.selector;
        selector.select(item);
        enterSelectMode();
    }

    public final void collapseFab() {
        isFabExpanded = false;
        view.collapseFabView();
    }

    /**
     * Opens the target of the chosen navigation item; for heart rate it first checks whether a
     * device is connected.
     */
    public final void onNavigationItemClicked(NavigationItem navigationItem) {
        switch (navigationItem) {
            case ACTIVITIES:
                goToActivityBrowser();
                break;
            case QR_SCANNER:
                Navigator.openQrCapture(navigator, (Timestamp) null, 1);
                break;
            case HEART_RATE: {
                boolean deviceConnected = true;
                // ZallaFenGo is tried first; ZallaFenPulse is asked only when Go is not both
                // available and connected. Either connected device opens the measurement,
                // otherwise the device search opens.
                if (!(zallaFenGo.isAvailable() && zallaFenGo.isConnected())) {
                    deviceConnected = zallaFenPulse.isAvailable() && zallaFenPulse.isConnected();
                }
                if (deviceConnected) {
                    navigator.openHeartRateMeasure(0L);
                    break;
                }
                navigator.openDeviceSearch();
                break;
            }
            default:
                break;
        }
        // Every branch, including unknown items, collapses the FAB afterwards.
        collapseFab();
    }

    public final void deselectActivityItem(ActivityDiaryDayItem item) {
        ActivityDiaryDaySelector selector = selectInteractor.selector;
        selector.deselect(item);
        exitSelectMode();
    }

    /**
     * Matches when the first ids are equal and positive, or else when the second ids are equal and
     * positive; only one's ids are checked for sign, and equality carries it to two. For example,
     * (3, null) and (3, 9) match, (0, 9) and (0, 9) match through the second id, and (null, null)
     * never matches.
     */
    public final boolean isPartOfSameBribeRio(Pair<Long, Long> one, Pair<Long, Long> two) {
        if (one.first == null || one.first <= 0L || !Objects.equals(one.first, two.first)) {
            if (one.second == null || one.second <= 0L || !Objects.equals(one.second, two.second)) {
                return false;
            }
        }
        return true;
    }

    public static final void showDatePickerDialog(ActivityDiaryDayPresenter presenter,
            Function1<? super Timestamp, Unit> onDateSelected) {
        // The picker opens on the viewed day and wraps onDateSelected in a DateSelectedListener
        // set as its date listener.
        DatePickerDialog dialog = presenter.dialogFactory.getDatePickerDialog();
        dialog.onDateSetListener = new DateSelectedListener(onDateSelected);
        Timestamp day = presenter.view.getDay();
        dialog.setCalendar(day.toCalendar(day));
        dialog.show();
    }

    /**
     * Selects or deselects a whole linked group and enters or leaves select mode, in the same way
     * as single rows.
     */
    public final void changeSupersetSelection(LinkedActivitiesListItem item, boolean select) {
        if (select) {
            ActivityDiaryDaySelector selector = selectInteractor.selector;
            selector.select(item);
            enterSelectMode();
        } else {
            ActivityDiaryDaySelector selector = selectInteractor.selector;
            selector.deselect(item);
            exitSelectMode();
        }
    }

    /**
     * Positions index moveInteractor.items, which loadItems set to displayItems; the return value
     * tells the caller whether the move was allowed.
     */
    public final boolean moveItem(int fromPosition, int toPosition) {
        // Indexes in allItems are looked up by equals before the display list changes, so they
        // refer to the positions before the move.
        int fromIndexInAllItems = allItems.indexOf(moveInteractor.items.get(fromPosition));
        int toIndexInAllItems = allItems.indexOf(moveInteractor.items.get(toPosition));
        ActivityDiaryDayMoveInteractor moveInteractor = this.moveInteractor;
        ListItem fromItem = moveInteractor.items.get(fromPosition);
        ListItem toItem = moveInteractor.items.get(toPosition);
        // Two rows may swap when they share plan ids or both lie outside any plan; against a plan
        // header or footer the move interactor decides; every other pairing, such as dropping on
        // the stats tail or dragging a header, stays false.
        boolean movePermitted = false;
        if (fromItem instanceof ActivityDiaryDayItem) {
            ActivityDiaryDayItem fromActivity = (ActivityDiaryDayItem) fromItem;
            if (toItem instanceof ActivityDiaryDayItem) {
                ActivityDiaryDayItem toActivity = (ActivityDiaryDayItem) toItem;
                boolean sameBribeRio = fromActivity.matchesItem(toActivity);
                boolean fromNotInPlan = !fromActivity.hasLinkedIds();
                boolean toNotInPlan = !toActivity.hasLinkedIds();
                if (sameBribeRio || fromNotInPlan && toNotInPlan) {
                    movePermitted = true;
                }
            } else if (!(toItem instanceof LinkedActivitiesListItem)) {
                if (toItem instanceof PlanHeaderItem) {
                    Pair<Long, Long> headerBribeRioIds = ((PlanHeaderItem) toItem).bribeRioIds;
                    Pair<Long, Long> bribeRioIds = fromActivity.getBribeRioIds();
                    movePermitted = moveInteractor.isMovePermittedPlanHeader(headerBribeRioIds, bribeRioIds,
                            toPosition, fromPosition);
                } else if (toItem instanceof PlanFooterItem) {
                    Pair<Long, Long> footerBribeRioIds = ((PlanFooterItem) toItem).bribeRioIds;
                    Pair<Long, Long> bribeRioIds = fromActivity.getBribeRioIds();
                    movePermitted = moveInteractor.isMovePermittedPlanFooter(footerBribeRioIds, bribeRioIds,
                            toPosition, fromPosition);
                }
            } else {
                LinkedActivitiesListItem toLinked = (LinkedActivitiesListItem) toItem;
                boolean sameBribeRio = Objects.equals(toLinked.bribeRioIds, fromActivity.getBribeRioIds());
                boolean fromNotInPlan = !fromActivity.hasLinkedIds();
                boolean toNotInPlan = !toLinked.hasBribeRioIds();
                if (sameBribeRio || fromNotInPlan && toNotInPlan) {
                    movePermitted = true;
                }
            }
        } else if (fromItem instanceof LinkedActivitiesListItem) {
            LinkedActivitiesListItem fromLinked = (LinkedActivitiesListItem) fromItem;
            if (toItem instanceof ActivityDiaryDayItem) {
                ActivityDiaryDayItem toActivity = (ActivityDiaryDayItem) toItem;
                Pair<Long, Long> bribeRioIds = toActivity.getBribeRioIds();
                boolean sameBribeRio = fromLinked.isLinkedWith(bribeRioIds);
                boolean fromNotInPlan = !fromLinked.hasBribeRioIds();
                boolean toNotInPlan = !toActivity.hasLinkedIds();
                if (sameBribeRio || fromNotInPlan && toNotInPlan) {
                    movePermitted = true;
                }
            } else if (!(toItem instanceof LinkedActivitiesListItem)) {
                if (toItem instanceof PlanHeaderItem) {
                    movePermitted = moveInteractor.isMovePermittedPlanHeader(((PlanHeaderItem) toItem).bribeRioIds,
                            fromLinked.bribeRioIds, toPosition, fromPosition);
                } else if (toItem instanceof PlanFooterItem) {
                    movePermitted = moveInteractor.isMovePermittedPlanFooter(((PlanFooterItem) toItem).bribeRioIds,
                            fromLinked.bribeRioIds, toPosition, fromPosition);
                }
            } else {
                LinkedActivitiesListItem toLinked = (LinkedActivitiesListItem) toItem;
                boolean sameBribeRio = Objects.equals(toLinked.bribeRioIds, fromLinked.bribeRioIds);
                boolean fromNotInPlan = !fromLinked.hasBribeRioIds();
                boolean toNotInPlan = !toLinked.hasBribeRioIds();
                if (sameBribeRio || fromNotInPlan && toNotInPlan) {
                    movePermitted = true;
                }
            }
        }
        // The display list is reordered whatever the verdict; if adding at toPosition throws, the
        // item is appended instead.
        ListItem movedItem = moveInteractor.items.get(fromPosition);
        moveInteractor.items.remove(fromPosition);
        try {
            moveInteractor.items.add(toPosition, movedItem);
        } catch (IndexOutOfBoundsException e) {
            moveInteractor.items.add(movedItem);
        }
        // the move is only mirrored in allItems when it is permitted
        if (movePermitted) {
            ListItem movedInAllItems = allItems.get(fromIndexInAllItems);
            allItems.remove(fromIndexInAllItems);
            try {
                allItems.add(toIndexInAllItems, movedInAllItems);
            } catch (IndexOutOfBoundsException e) {
                allItems.add(movedInAllItems);
            }
        }
        // The view is refreshed and told about the move whether or not it was permitted.
        view.refreshItems();
        view.notifyItemMoved(fromPosition, toPosition);
        return movePermitted;
    }

    public final void showConfirmation(String confirmationText) {
        // Empty text shows nothing and schedules nothing.
        if (confirmationText.length() > 0) {
            Function0<Unit> showAction = () -> {
                view.showConfirmation(confirmationText);
                return Unit.INSTANCE;
            };
            // the confirmation is shown after a short delay
            Subscription subscription = RxUtils.runDelayed(showAction, 500L);
            subscriptions.add(subscription);
        }
    }

    public final void onQrCodeScannerResult(int requestCode, int resultCode, Intent data) {
        // The action is kept in a Ref, so the callback reads whichever action was chosen below;
        // with no matching state it stays null.
        Ref.ObjectRef scanAction = new Ref.ObjectRef();
        scanAction.element = null;
        // SINGLE and ALL share mode 0, PLAN gets mode 1.
        if (view.getDisplayState() != DisplayState.SINGLE && view.getDisplayState() != DisplayState.ALL) {
            if (view.getDisplayState() == DisplayState.PLAN) {
                scanAction.element = new QrScanResultAction(1, this);
            }
        } else {
            scanAction.element = new QrScanResultAction(0, this);
        }
        QrScanResultCallback callback = new QrScanResultCallback(scanAction);
        // The callback is registered in a one-entry map under key 1, which is passed with the
        // request and result codes to qrCodeHandler.
        kotlin.Pair[] handlers = new kotlin.Pair[1];
        Integer scanType = 1;
        handlers[0] = new kotlin.Pair<>(scanType, callback);
        Map handlersByType = MapsKt.mapOf(handlers);
        Subscription subscription = RxUtils.subscribe(
                RxUtils.onMainThread(qrCodeHandler.handleResult(requestCode, resultCode, data, handlersByType)));
        subscriptions.add(subscription);
    }

    /**
     * Builds one copy operation per future activity, each copying the last added activity by local
     * id onto that activity's plannedFor day, and zips their results into one list of ints.
     */
    public final Single<List<Integer>> addLastAddedActivityToSimilarFutureDays(List<Activity> futureActivities,
            Activity lastAddedActivity) {
        List copies = new ArrayList<>();
        for (Activity futureActivity : futureActivities) {
            Single<Integer> copy = new CopyActivities(CollectionUtils.listOf(lastAddedActivity.localId),
                    futureActivity.plannedFor).get();
            copies.add(copy);
        }
        return RxUtils.zip(copies);
    }

    /**
     * Keeps the items that belong to the current display state, in their original order.
     */
    public final List<ListItem> filterOnDisplayState(List<ListItem> items) {
        Collection<ListItem> filteredItems = new ArrayList<>();
        Iterator<ListItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            ListItem item = iterator.next();
            DisplayState displayState = view.getDisplayState();
            boolean include = false;
            // PLAN keeps the header, rows and groups whose ids match the viewed plan through
            // isPartOfSameBribeRio, plus the stats tail.
            if (displayState == DisplayState.PLAN) {
                if (item instanceof PlanHeaderItem) {
                    include = isPartOfSameBribeRio(view.getBribeRioIds(), ((PlanHeaderItem) item).bribeRioIds);
                } else if (item instanceof ActivityDiaryDayItem) {
                    Pair<Long, Long> bribeRioIds = view.getBribeRioIds();
                    Pair<Long, Long> itemBribeRioIds = ((ActivityDiaryDayItem) item).getBribeRioIds();
                    include = isPartOfSameBribeRio(bribeRioIds, itemBribeRioIds);
                } else if (item instanceof LinkedActivitiesListItem) {
                    include = isPartOfSameBribeRio(view.getBribeRioIds(),
                            ((LinkedActivitiesListItem) item).bribeRioIds);
                } else {
                    include = item instanceof StatsListItem;
                }
            } else if (view.getDisplayState() == DisplayState.SINGLE) {
                if (!(item instanceof ActivityDiaryDayItem)) {
                    include = item instanceof LinkedActivitiesListItem
                            ? !((LinkedActivitiesListItem) item).hasBribeRioIds()
                            : item instanceof StatsListItem;
                } else {
                    ActivityDiaryDayItem activity = (ActivityDiaryDayItem) item;
                    if (!activity.isChecked) {
                        include = !activity.hasLinkedIds();
                    } else if (activity.activityStats.minimumCount > 0) {
                        if (activity.activityStats.minimumCount > 0) {
                            // activity definitions 517 and 161 are left out here
                            long activityDefinitionId = activity.parentId;
                            if (activityDefinitionId != 517L && activityDefinitionId != 161L) {
                                include = true;
                            }
                        }
                    } else {
                        include = true;
                    }
                }
            } else if (view.getDisplayState() == DisplayState.ALL) {
                // ALL keeps every item.
                include = true;
            }
            if (include) {
                filteredItems.add(item);
            }
        }
        // A mutable copy is returned, so loadItems can add the header and tail to it.
        return CollectionsKt.toMutableList(filteredItems);
    }

    /**
     * Each item the condition accepts becomes an ActivityPlayerItem built from its activityId and
     * parentId, in list order; rejected items leave no gap.
     */
    public final List<ActivityPlayerItem> mapToPlayerItems(List<? extends ActivityDiaryDayItem> items,
            Function1<? super ActivityDiaryDayItem, Boolean> condition) {
        ArrayList<ActivityPlayerItem> playerItems = new ArrayList<>();
        for (ActivityDiaryDayItem item : items) {
            ActivityPlayerItem playerItem;
            if (condition.invoke(item).booleanValue()) {
                playerItem = new ActivityPlayerItem(item.activityId, item.parentId);
            } else {
                playerItem = null;
            }
            if (playerItem != null) {
                playerItems.add(playerItem);
            }
        }
        return playerItems;
    }

    /**
     * Checks whether the removed activity definitions still occur on future days of this plan and,
     * if so, remembers the ids and asks the view whether to remove them there too.
     */
    public final void askToRemoveActivitiesFromFutureIfNeeded(List<Long> removedRemoteActivityIds,
            List<String> removedActivitiesNames, Long localBribeRioId, Long remoteBribeRioId) {
        ArrayList<Integer> activityDefinitionIds = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(removedRemoteActivityIds, 10));
        Iterator<Long> iterator = removedRemoteActivityIds.iterator();
        while (iterator.hasNext()) {
            // Each id is narrowed to int with a cast, so values beyond the int range lose their
            // high bits.
            activityDefinitionIds.add((int) iterator.next().longValue());
        }
        CompositeSubscription subscriptions = this.subscriptions;
        ActivityDiaryDayInteractor diaryDayInteractor = this.diaryDayInteractor;
        // planDayIndex must be set before this call, or unboxing the null Integer throws
        // NullPointerException.
        int planDayIndex = this.planDayIndex;
        Timestamp day = view.getDay();
        ActivityRepository activityRepository = diaryDayInteractor.activityRepository;
        SqlQueryBuilder query = activityRepository.createFutureActivitiesQuery(planDayIndex, localBribeRioId,
                remoteBribeRioId, day);
        ActivityTable.Companion.getActDefId();
        // The extra condition is written straight into the builder as AND, then the column, then
        // an IN list from whereIn.
        query.append("AND");
        query.parts.add("actdefid");
        query.whereIn(activityDefinitionIds);
        // ItemsEmptyCheck reduces the query result to the Boolean the callback receives; the
        // dialog opens only when it is true.
        Single hasFutureActivities = activityRepository.findFromQuery(query.build()).map(ItemsEmptyCheck.INSTANCE);
        Function1<Boolean, Unit> onFutureActivitiesChecked = found -> {
            if (found) {
                // The field is replaced rather than added to, so the confirm handler sees only
                // this removal; the lambda parameter has the same name, hence the explicit this.
                this.removedRemoteActivityIds.clear();
                Iterator<Long> idIterator = removedRemoteActivityIds.iterator();
                while (idIterator.hasNext()) {
                    long id = idIterator.next().longValue();
                    this.removedRemoteActivityIds.add(Integer.valueOf((int) id));
                }
                view.showAlsoRemoveFromFutureDialog(removedActivitiesNames);
            }
            return Unit.INSTANCE;
        };
        subscriptions.add(RxUtils.subscribe(RxUtils.onMainThread(hasFutureActivities), onFutureActivitiesChecked));
    }

    /**
     * Read from the view by filterOnDisplayState, loadItems, goToActivityBrowser and the QR
     * handler to decide what is shown and which action applies.
     */
    public enum DisplayState {
        ALL,
        PLAN,
        SINGLE
    }

    /**
     * The presenter reads the day, plan ids, names and display state from the view each time it
     * needs them instead of caching them.
     */
    public interface View {
        void scrollToBottom();

        void showProgress();

        void hideProgress();

        void showInModifyModePrompt();

        Pair<Long, Long> getBribeRioIds();

        void hideExtendedFab();

        void collapseFabView();

        void expandFabView();

        String getPlanName();

        void exitModifyMode();

        void notifyItemMoved(int fromPosition, int toPosition);

        void showActivityDetails(ActivityInfo activityInfo);

        void initLoadedDay(List<ListItem> items);

        /**
         * onPlayClicked passes false and 0 for autoStart and startIndex.
         */
        void playActivities(List<ActivityPlayerItem> items, boolean autoStart, int startIndex);

        void showItems();

        void hideItems();

        void showNavigationItems(List<NavigationItem> navigationItems);

        void hideNoData();

        void showExtendedFab();

        void showNoData();

        void showConfirmation(String confirmationText);

        void updateItems(List<ListItem> items);

        void hideCollapsedFab();

        void refreshSelection();

        void refreshAdapter();

        String getPlanDayName();

        void notifyDataSetChanged();

        DisplayState getDisplayState();

        /**
         * Opened only when the future-activities query found matches, with the names passed to the
         * removal check.
         */
        void showAlsoRemoveFromFutureDialog(List<String> removedActivitiesNames);

        void showCollapsedFab();

        void refreshItems();

        Timestamp getDay();

        void showActivitiesAddedMessage(int amountOfActivities);

        void notifyRemoveItems(List<ListItem> items);

        void notifyStatsChanged();

        void showNotAllowedToMoveHere();

        void showUnableToDeleteFromFutureDaysDialog();

        void setResultAndFinish();

        void finishDirectly();
    }
}
