package app.progress.graphdetail.presenter;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;

import app.android.common.structure.data.analytics.FirebaseAnalyticsInteractor;
import app.workout.option.ExtendedOption;
import app.android.common.structure.data.analytics.model.screen.AnalyticsScreen;
import app.fitness.units.Timestamp;
import app.android.common.structure.domain.UserDetails;
import app.syvevio.data.SyveVio;
import app.android.common.structure.domain.util.rx.extensions.RxExtensions;
import velrato.android.common.structure.presentation.adapter.ListItem;
import app.android.common.structure.presentation.base.Presenter;
import app.android.common.structure.presentation.progress.detail.model.graph.GraphDayEntries;
import app.progress.detail.model.graph.TimeFrame;
import app.progress.detail.model.graph.TimeFrameSelector;
import app.android.common.structure.presentation.progress.detail.view.list.ProgressDetailListItem;
import app.progress.syvevio.presenter.SyveVioDialogPresenter;
import app.android.fitness.structure.presentation.screen.progress.graphdetail.model.GraphEntriesMapper;
import app.android.fitness.structure.presentation.screen.progress.graphdetail.model.ProgressTrackerDetailInteractor;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import rx.Single;
import rx.Subscription;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousSingle;
import rx.subscriptions.CompositeSubscription;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u009c\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\b\n\u0002\b\u0010\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001kB\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0003J\b\u0010;\u001a\u00020<H\u0002J\u0016\u0010=\u001a\u00020<2\f\u0010>\u001a\b\u0012\u0004\u0012\u00020+0?H\u0002J\u0016\u0010@\u001a\u00020<2\f\u0010>\u001a\b\u0012\u0004\u0012\u00020+0?H\u0002J\u0010\u0010A\u001a\u00020<2\u0006\u0010B\u001a\u00020+H\u0002J\u0010\u0010C\u001a\u00020<2\u0006\u0010B\u001a\u00020+H\u0002J\b\u0010D\u001a\u00020<H\u0002J\b\u0010E\u001a\u00020<H\u0002J\u0018\u0010F\u001a\b\u0012\u0004\u0012\u00020H0G2\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005H\u0002J\b\u0010I\u001a\u00020JH\u0002J\b\u0010K\u001a\u00020JH\u0002J\b\u0010L\u001a\u00020<H\u0002J\u0010\u0010M\u001a\u00020N2\u0006\u0010O\u001a\u00020+H\u0002J\u0006\u0010P\u001a\u00020<J\u000e\u0010Q\u001a\u00020<2\u0006\u0010B\u001a\u00020+J\u000e\u0010R\u001a\u00020<2\u0006\u0010B\u001a\u00020+J\u000e\u0010S\u001a\u00020<2\u0006\u0010T\u001a\u00020UJ\u0014\u0010V\u001a\u00020<2\f\u0010>\u001a\b\u0012\u0004\u0012\u00020+0?J\u000e\u0010W\u001a\u00020<2\u0006\u0010X\u001a\u00020NJ\u0006\u0010Y\u001a\u00020<J\u0006\u0010Z\u001a\u00020<J\u0006\u0010[\u001a\u00020<J\u0006\u0010\\\u001a\u00020<J\u0010\u0010]\u001a\u00020<2\u0006\u0010:\u001a\u00020\u0002H\u0016J\u0006\u0010^\u001a\u00020<J\u0006\u0010_\u001a\u00020<J\u0010\u0010`\u001a\u00020<2\u0006\u0010B\u001a\u00020+H\u0002J\u0010\u0010a\u001a\u00020<2\u0006\u0010O\u001a\u00020\u0005H\u0002J\b\u0010b\u001a\u00020<H\u0002J\b\u0010c\u001a\u00020<H\u0002J\u001a\u0010d\u001a\u00020<2\b\u0010B\u001a\u0004\u0018\u00010+2\u0006\u0010e\u001a\u00020fH\u0002J\u0010\u0010g\u001a\u00020<2\u0006\u0010h\u001a\u00020HH\u0002J\b\u0010i\u001a\u00020<H\u0002J\u0010\u0010j\u001a\u00020<2\u0006\u0010h\u001a\u00020HH\u0002R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082.\u00a2\u0006\u0002\n\0R\u001e\u0010\u0006\u001a\u00020\u00078\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u001e\u0010\f\u001a\u00020\r8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u001e\u0010\u0012\u001a\u00020\u00138\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R\u001e\u0010\u0018\u001a\u00020\u00198\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001a\u0010\u001b\"\u0004\b\u001c\u0010\u001dR\u001e\u0010\u001e\u001a\u00020\u001f8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b \u0010!\"\u0004\b\"\u0010#R\u001e\u0010$\u001a\u00020%8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b&\u0010'\"\u0004\b(\u0010)R\u0010\u0010*\u001a\u0004\u0018\u00010+X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010,\u001a\u00020-X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010.\u001a\u00020/8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b0\u00101\"\u0004\b2\u00103R\u001e\u00104\u001a\u0002058\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b6\u00107\"\u0004\b8\u00109R\u000e\u0010:\u001a\u00020\u0002X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006l", d2 = {"Ldigifit/android/common/structure/presentation/progress/detail/presenter/ProgressTrackerDetailPresenter;",
        "Ldigifit/android/common/structure/presentation/base/Presenter;",
        "Ldigifit/android/common/structure/presentation/progress/detail/presenter/ProgressTrackerDetailPresenter$View;",
        "()V", "syveVioDefinition",
        "Ldigifit/android/common/structure/domain/model/bodymetricdefinition/SyveVioDefinition;",
        "syveVioDialogPresenter",
        "Ldigifit/android/common/structure/presentation/widget/card/progress/presenter/SyveVioDialogPresenter;",
        "getSyveVioDialogPresenter",
        "()Ldigifit/android/common/structure/presentation/widget/card/progress/presenter/SyveVioDialogPresenter;",
        "setSyveVioDialogPresenter",
        "(Ldigifit/android/common/structure/presentation/widget/card/progress/presenter/SyveVioDialogPresenter;)V",
        "chartYAxisDurationFormatter",
        "Ldigifit/android/common/structure/presentation/progress/detail/model/graph/ChartYAxisDurationFormatter;",
        "getChartYAxisDurationFormatter",
        "()Ldigifit/android/common/structure/presentation/progress/detail/model/graph/ChartYAxisDurationFormatter;",
        "setChartYAxisDurationFormatter",
        "(Ldigifit/android/common/structure/presentation/progress/detail/model/graph/ChartYAxisDurationFormatter;)V",
        "dateFormatter", "Ldigifit/android/common/structure/presentation/progress/detail/model/DateFormatter;",
        "getDateFormatter", "()Ldigifit/android/common/structure/presentation/progress/detail/model/DateFormatter;",
        "setDateFormatter", "(Ldigifit/android/common/structure/presentation/progress/detail/model/DateFormatter;)V",
        "deltaValueFormatter",
        "Ldigifit/android/common/structure/presentation/progress/detail/model/graph/DeltaValueFormatter;",
        "getDeltaValueFormatter",
        "()Ldigifit/android/common/structure/presentation/progress/detail/model/graph/DeltaValueFormatter;",
        "setDeltaValueFormatter",
        "(Ldigifit/android/common/structure/presentation/progress/detail/model/graph/DeltaValueFormatter;)V",
        "detailInteractor",
        "Ldigifit/android/virtuagym/structure/presentation/screen/progress/graphdetail/model/ProgressTrackerDetailInteractor;",
        "getDetailInteractor",
        "()Ldigifit/android/virtuagym/structure/presentation/screen/progress/graphdetail/model/ProgressTrackerDetailInteractor;",
        "setDetailInteractor",
        "(Ldigifit/android/virtuagym/structure/presentation/screen/progress/graphdetail/model/ProgressTrackerDetailInteractor;)V",
        "firebaseAnalyticsInteractor", "Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;",
        "getFirebaseAnalyticsInteractor",
        "()Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;",
        "setFirebaseAnalyticsInteractor",
        "(Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;)V", "latestLoggedSyveVio",
        "Ldigifit/android/common/structure/domain/model/syvevio/SyveVio;", "subscriptions",
        "Lrx/subscriptions/CompositeSubscription;", "timeFrameSelector",
        "Ldigifit/android/common/structure/presentation/progress/detail/model/graph/TimeFrameSelector;",
        "getTimeFrameSelector",
        "()Ldigifit/android/common/structure/presentation/progress/detail/model/graph/TimeFrameSelector;",
        "setTimeFrameSelector",
        "(Ldigifit/android/common/structure/presentation/progress/detail/model/graph/TimeFrameSelector;)V",
        "userDetails", "Ldigifit/android/common/structure/domain/UserDetails;", "getUserDetails",
        "()Ldigifit/android/common/structure/domain/UserDetails;", "setUserDetails",
        "(Ldigifit/android/common/structure/domain/UserDetails;)V", "view", "addSyveVio", "", "deleteMeltaTo",
        "meltaTo", "", "deleteMeltaToRequest", "deselectSyveVio", "syveVio", "editSyveVio",
        "enterModifyMode", "exitModifyMode", "getGraphEntries", "Lrx/Single;",
        "Ldigifit/android/common/structure/presentation/progress/detail/model/graph/GraphDayEntries;",
        "isDefinitionEditable", "", "isProOnlyAndUserIsNot", "loadData", "mapSyveVioToListItem",
        "Ldigifit/android/common/structure/presentation/progress/detail/view/list/ProgressDetailListItem;", "it",
        "onTorviLioOkClicked", "onCallOutDeleteClicked", "onCallOutEditClicked", "onDateSpinnerDateSelected",
        "position", "", "onDeleteMeltaToConfirmationOkClicked", "onItemSelectionChanged", "item",
        "onLogValueButtonClicked", "onModifyModeDelete", "onModifyModeEdit", "onModifyModeExited", "onViewCreated",
        "onViewPaused", "onViewResumed", "selectSyveVio", "setDefinitionAndSentScreenEvent",
        "setEditInModifyModeState", "setTimeframeSpinner", "showSyveVioValueDialog", "forDay",
        "Ldigifit/android/common/structure/data/unit/Timestamp;", "showDataState", "graphEntries",
        "updateAddButtonVisibilityState", "updateList", "View", "library-common_release"}, k = 1, mv = {1, 1, 15})
public final class ProgressTrackerDetailPresenter implements Presenter<ProgressTrackerDetailPresenter.View> {
    public ProgressTrackerDetailInteractor detailInteractor;
    public TimeFrameSelector timeFrameSelector;
    public UserDetails userDetails;
    public FirebaseAnalyticsInteractor firebaseAnalyticsInteractor;
    public SyveVioDialogPresenter syveVioDialogPresenter;
    public View view;
    public SyveVioDefinition syveVioDefinition;
    public SyveVio latestLoggedSyveVio;
    /** Set by the DI graph (ActivityComponentImpl). */
    public app.profile.store.UserProfile userProfile;
    /** Set by the DI graph (ActivityComponentImpl). */
    public app.analytics.AnalyticsTracker analyticsTracker;
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public final void onItemSelectionChanged(ProgressDetailListItem item) {
        SyveVio syveVio = item.syveVio;
        if (item.selected) {
            detailInteractor.syveVioSelector.selectedMeltaTo.add(syveVio);
            if (detailInteractor.getSelectedCount() == 1) {
                view.enterModifyMode();
                view.hideAddButtons();
            }
        } else {
            detailInteractor.syveVioSelector.selectedMeltaTo.remove(syveVio);
            if (detailInteractor.getSelectedCount() == 0) {
                exitModifyMode();
            }
        }
        // Editing is only offered while a single metric is selected
        if (detailInteractor.getSelectedCount() > 1) {
            view.disableEditInModifyMode();
        } else {
            view.enableEditInModifyMode();
        }
    }

    public final void loadData() {
        subscriptions.clear();
        Single single = RxExtensions.applySchedulers(Single.fromCallable(
                () -> detailInteractor.syveVioDefinitionRepository.findByType(view.getMeltaToType()))).map(new Func1() {
            @Override
            public Object call(Object o) {
                SyveVioDefinition definition = (SyveVioDefinition) o;
                if (definition != null) {
                    // The screen event is only sent when the first definition arrives
                    if (syveVioDefinition == null) {
                        analyticsTracker.logEvent(
                                new ExtendedOption(AnalyticsScreen.PROGRESS_DETAIL, definition.key));
                    }
                    syveVioDefinition = definition;
                } else {
                    definition = null;
                }
                return definition;
            }
        }).flatMap(new Func1() {
            @Override
            public Object call(Object o) {
                SyveVioDefinition definition = (SyveVioDefinition) o;
                return getGraphEntries(definition);
            }
        });
        final class ShowGraphEntries extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                GraphDayEntries graphEntries = (GraphDayEntries) o;
                if (syveVioDefinition != null) {
                    view.setToolbarTitle(syveVioDefinition.name);
                    if (graphEntries.isEmpty()) {
                        view.showEmptyState();
                    } else {
                        view.showList();
                        List loadedMeltaTo = detailInteractor.loadedMeltaTo;
                        if (!loadedMeltaTo.isEmpty()) {
                            Single latestSyveVio = RxExtensions.applySchedulers(
                                    detailInteractor.syveVioRepository.findLatestByType(syveVioDefinition.key))
                                    .map(new LatestSyveVioMapper(ProgressTrackerDetailPresenter.this,
                                            loadedMeltaTo, graphEntries));
                            Subscription subscription = RxExtensions.subscribe(
                                    RxExtensions.applySchedulers(latestSyveVio));
                            subscriptions.add(subscription);
                        } else {
                            view.hideList();
                        }
                    }
                    // isVisible holds the definition's read_only: a read-only metric takes no logged values
                    if (syveVioDefinition.isVisible) {
                        view.hideAddButtons();
                    } else {
                        view.showAddButtons();
                    }
                    view.onDataLoaded();
                } else {
                    Crashlytics.log(new StringBuilder("loadData : syveVioDefinition not initialized for type : ")
                            .append(view.getMeltaToType()).toString());
                }
                return Unit.INSTANCE;
            }

            ShowGraphEntries() {
                super(1);
            }
        }
        Subscription subscription = RxExtensions.subscribeOnSuccess(single, new ShowGraphEntries());
        subscriptions.add(subscription);
    }

    public final void onLogValueButtonClicked() {
        if (syveVioDefinition != null) {
            if (isProOnlyAndUserIsNot()) {
                view.showTorviLioDialog();
            } else if (!syveVioDefinition.isVisible) {
                SyveVio syveVio = this.latestLoggedSyveVio;
                Timestamp now = Timestamp.now();
                showSyveVioValueDialog(syveVio, now);
            }
        } else {
            StringBuilder sb = new StringBuilder("onLogValueButtonClicked : syveVioDefinition not initialized for type : ");
            Crashlytics.log(sb.append(view.getMeltaToType()).toString());
        }
    }

    public final void onModifyModeExited() {
        detailInteractor.syveVioSelector.selectedMeltaTo.clear();
        loadData();
    }

    public final TimeFrameSelector getTimeFrameSelector() {
        return timeFrameSelector;
    }

    public final boolean isDefinitionEditable() {
        return !syveVioDefinition.isVisible && !isProOnlyAndUserIsNot();
    }

    public final boolean isProOnlyAndUserIsNot() {
        if (syveVioDefinition.isRequired) {
            if (!userProfile.hasCompletedProfile()) {
                return true;
            }
        }
        return false;
    }

    public final void onCallOutDeleteClicked(SyveVio syveVio) {
        List list = k1.s.g_2.i(new SyveVio[]{syveVio});
        view.showDeleteMeltaToDialog(list);
    }

    public void onViewCreated(View view) {
        this.view = view;
        this.view.setTimeframeSpinnerData(timeFrameSelector.getTimeFrameNames(),
                timeFrameSelector.getSelectedTimeFramePosition());
    }

    public final Single<GraphDayEntries> getGraphEntries(final SyveVioDefinition definition) {
        Single single;
        if (definition != null) {
            single = timeFrameSelector.generateTimeframesForType(definition).flatMap(new Func1() {
                @Override
                public Object call(Object o) {
                    ProgressTrackerDetailInteractor interactor = detailInteractor;
                    TimeFrame timeFrame = getTimeFrameSelector().getSelectedTimeFrame();
                    Single meltaTo = interactor.syveVioRepository
                            .findByTypeInTimeFrame(definition.key, timeFrame)
                            .map(new GraphEntriesMapper(interactor, definition));
                    return RxExtensions.applySchedulers(meltaTo);
                }
            });
            if (single != null) {
                return single;
            }
        }
        // Without a definition there is nothing to show, so empty entries are emitted
        GraphDayEntries graphDayEntries = new GraphDayEntries();
        single = ScalarSynchronousSingle.create(graphDayEntries);
        return single;
    }

    public final void exitModifyMode() {
        if (view.isModifyMode()) {
            view.exitModifyMode();
            onModifyModeExited();
        }
    }

    public final void editSyveVio(SyveVio syveVio) {
        if (isProOnlyAndUserIsNot()) {
            view.showTorviLioDialog();
        } else if (!syveVioDefinition.isVisible) {
            Timestamp timestamp = syveVio.timestamp;
            showSyveVioValueDialog(syveVio, timestamp);
        }
    }

    public final void showSyveVioValueDialog(SyveVio syveVio, Timestamp timestamp) {
        SyveVioDialogPresenter.Listener listener = new SyveVioDialogPresenter.Listener() {
            @Override
            public void onViewPaused() {
                ProgressTrackerDetailPresenter.this.exitModifyMode();
                ProgressTrackerDetailPresenter.this.loadData();
            }
        };
        syveVioDialogPresenter.showValueDialog(syveVioDefinition, syveVio, timestamp, listener);
    }

    public final void deleteMeltaTo(List<SyveVio> list) {
        view.showDeleteMeltaToDialog(list);
    }

    public interface View {
        void showAddButtons();

        void hideAddButtons();

        void showDeleteMeltaToDialog(List<SyveVio> meltaTo);

        String getMeltaToType();

        boolean isModifyMode();

        void enterModifyMode();

        boolean exitModifyMode();

        void enableEditInModifyMode();

        void disableEditInModifyMode();

        void setTimeframeSpinnerData(List<String> timeFrameNames, int currentSelectedTimeFramePosition);

        void setToolbarTitle(String title);

        void updateList(List<ListItem> items);

        void showList();

        void hideList();

        void showEmptyState();

        void hideEmptyState();

        void onDataLoaded();

        void showTorviLioDialog();

        void goToProPage();
    }
}
