/*
 * Connects the history card to its data. load reads the saved option, fetches weekly or daily
 * items and passes the list to the view. A click on an item opens the diary at that item's first
 * day. Every load subscription is collected in one composite subscription.
 */
package history.presenter;

import app.deeplink.ActivityNavigator;
import app.data.rx.ErrorAction;

import velrato.android.virtuagym.structure.presentation.widget.card.history.view.HistoryCard;

import h2.i;

import history.HistoryBus;
import history.data.HistoryItem;
import history.data.HistoryRepository;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class HistoryCardPresenter {

    public HistoryCard view;
    public HistoryRepository repository;
    public HistoryBus bus;
    public ActivityNavigator analytics;
    public CompositeSubscription subscriptions = new CompositeSubscription();

    public final void load(boolean animated) {
        i<List<HistoryItem>> observable;
        boolean isOption4Weeks = repository.getOption() == HistoryRepository.HistoryOption.OPTION_4_WEEKS;
        if (isOption4Weeks) {
            observable = repository.loadWeeklyItems();
        } else {
            observable = repository.loadDailyItems();
        }
        // Each call adds a new subscription. Errors go to ErrorAction and never reach the view.
        Subscription subscription = observable.b(Schedulers.newThread()).a(AndroidSchedulers.mainThread()).a((Action1<List>) list -> {
            view.updateItems(list, animated);
        }, new ErrorAction());
        subscriptions.add(subscription);
    }

    public void onItemClicked(HistoryItem item) {
        // The flag tells the diary whether the item is a week, based on the currently saved
        // option.
        analytics.openDiary(
                (repository.getOption() == HistoryRepository.HistoryOption.OPTION_4_WEEKS),
                item.startDay,
                null
        );
    }
}
