/*
 * Drives the body composition screen: each emission of the interactor's updateData stream redraws
 * the pie chart, the water percentage circle, the metric list, the weight text and the info text,
 * all looked up on the view by ViewIds. The presenter owns chartItems and selectedChartItem, which
 * loadData fills and updateCallOut reads to show the selected slice. The small Action1 and
 * sync-filter classes in this package call back into loadData or selectSyveVioByType, and
 * requireView gives them the view with the same uninitialized check.
 */
package app.bodycomposition.mapper;

import android.animation.ValueAnimator;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieRadarChartBase;

import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;
import velrato.android.common.structure.presentation.progress.detail.view.graph.CallOut;
import velrato.android.common.structure.presentation.widget.percentagecircle.PercentageCircle;
import velrato.android.virtuagym.structure.presentation.screen.progress.bodycomposition.view.chart.BodyCompositionChart;

import app.bodycomposition.card.rx.BodyCompositionInteractor;
import app.syvevio.dialog.item.BodyCompositionListItem;
import app.bodycomposition.view.WaterAlphaUpdateListener;
import app.bodycomposition.view.BodyCompositionEvents;
import app.bodycomposition.view.BodyCompositionFragment;
import app.bodycomposition.view.ChartItemListener;
import app.bodycomposition.view.chart.PieSliceData;
import app.bodycomposition.view.list.BodyCompositionAdapter;
import app.data.rx.ErrorAction;
import app.deeplink.ActivityNavigator;
import app.presentation.Presenter;
import app.progress.detail.ProgressDetailManager;
import app.progress.detail.model.graph.TimeFrameSelector;
import app.resources.ids.ViewIds;
import app.sync.SyncEventBus;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import k1.w.c.Intrinsics;
import onyx.device.OnyxScale;
import progress.detail.view.ProgressTrackerBus;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Presenter for the body composition screen. It fills the pie chart, the water circle, the metric
 * list, the weight text and the info text from the interactor. view, bodyCompositionInteractor,
 * navigator and zallaFenOnyx must be assigned before use, because each read throws an
 * uninitialized-property error while they are null.
 */
public final class BodyCompositionPresenter implements Presenter<BodyCompositionPresenter.BodyCompositionView> {

    /**
     * Every use casts this to BodyCompositionFragment, so any other BodyCompositionView
     * implementation fails with a ClassCastException on the first redraw or call-out update.
     */
    public BodyCompositionView view;

    public BodyCompositionInteractor bodyCompositionInteractor;

    public ActivityNavigator navigator;

    public SyncEventBus syncBus;

    public OnyxScale zallaFenOnyx;

    /**
     * Read only by ListItemSelectedCallback, which switches it to the all-time frame; while unset,
     * that callback throws an uninitialized-property error.
     */
    public TimeFrameSelector timeFrameSelector;

    public final ProgressDetailManager baseProgressTrackerBus;

    public final ProgressTrackerBus progressTrackerBus;

    public final BodyCompositionEvents bodyCompositionBus;

    /**
     * Replaced with the interactor's pie slices on each load; it starts as an empty list so the
     * size check before updateCallOut works before the first load, and updateCallOut indexes it
     * with selectedChartItem.
     */
    public List<? extends PieSliceData> chartItems;

    /**
     * Holds the updateData subscriptions; each loadData call adds one more.
     */
    public final CompositeSubscription subscriptions;

    /**
     * Index into chartItems of the slice whose call-out is shown; updateCallOut throws a
     * NullPointerException while it is null, and loadData skips the refresh when it is null or at
     * or past the list size.
     */
    public Integer selectedChartItem;

    public BodyCompositionPresenter() {
        // The buses are shared singletons, created on first use
        if (ProgressDetailManager.instance == null) {
            ProgressDetailManager.instance = new ProgressDetailManager();
        }
        ProgressDetailManager progressDetailManager = ProgressDetailManager.instance;
        // Each singleton is checked once more after creation, so a still-null static field throws
        // here instead of leaving a null final field.
        Intrinsics.checkExpressionValueIsNotNull(progressDetailManager, "BaseProgressTrackerBus.getInstance()");
        baseProgressTrackerBus = progressDetailManager;
        if (ProgressTrackerBus.instance == null) {
            ProgressTrackerBus.instance = new ProgressTrackerBus();
        }
        ProgressTrackerBus trackerBus = ProgressTrackerBus.instance;
        Intrinsics.checkExpressionValueIsNotNull(trackerBus, "ProgressTrackerBus.getInstance()");
        progressTrackerBus = trackerBus;
        if (BodyCompositionEvents.instance == null) {
            BodyCompositionEvents.instance = new BodyCompositionEvents();
        }
        BodyCompositionEvents bodyCompositionEvents = BodyCompositionEvents.instance;
        Intrinsics.checkExpressionValueIsNotNull(bodyCompositionEvents, "BodyCompositionBus.getInstance()");
        bodyCompositionBus = bodyCompositionEvents;
        chartItems = new ArrayList<>();
        subscriptions = new CompositeSubscription();
    }

    public interface BodyCompositionView {
    }

    /**
     * Static accessor used by the callback classes: returns the view, or throws an
     * uninitialized-property error naming view while it is still null.
     */
    public static final BodyCompositionView requireView(BodyCompositionPresenter presenter) {
        BodyCompositionView bodyCompositionView = presenter.view;
        if (bodyCompositionView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        return bodyCompositionView;
    }

    /**
     * Subscribes to the interactor's updateData stream and redraws every part of the screen on
     * each emission; the Boolean value is ignored, and errors go to a new ErrorAction. The
     * interactor check runs before subscribing, so an unset interactor throws at call time rather
     * than inside the stream.
     */
    public final void loadData() {
        CompositeSubscription compositeSubscription = this.subscriptions;
        BodyCompositionInteractor bodyCompositionInteractor2 = this.bodyCompositionInteractor;
        if (bodyCompositionInteractor2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bodyCompositionInteractor");
            throw null;
        }
        compositeSubscription.add(bodyCompositionInteractor2.updateData().subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean bool) {
                BodyCompositionPresenter bodyCompositionPresenter = BodyCompositionPresenter.this;
                BodyCompositionInteractor chartInteractor = bodyCompositionPresenter.bodyCompositionInteractor;
                if (chartInteractor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bodyCompositionInteractor");
                    throw null;
                }
                // Stored on the presenter before drawing so the call-out refresh at the end
                // indexes the same list the chart shows.
                bodyCompositionPresenter.chartItems = chartInteractor.getPieChartItemsForMeltaTo();
                BodyCompositionView chartView = bodyCompositionPresenter.view;
                if (chartView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                List<? extends PieSliceData> pieChartItems = bodyCompositionPresenter.chartItems;
                BodyCompositionFragment chartFragment = (BodyCompositionFragment) chartView;
                if (pieChartItems == null) {
                    Intrinsics.throwParameterIsNullException("pieChartItems");
                    throw null;
                }
                // The chart is made visible, loaded with the slices and given a fresh
                // ChartItemListener bound to the fragment on every load.
                BodyCompositionChart bodyCompositionChart = (BodyCompositionChart) chartFragment._$_findCachedViewById(ViewIds.chart);
                Intrinsics.checkExpressionValueIsNotNull(bodyCompositionChart, "chart");
                ViewUtils.visible(bodyCompositionChart);
                ((BodyCompositionChart) chartFragment._$_findCachedViewById(ViewIds.chart)).load(pieChartItems);
                ((BodyCompositionChart) chartFragment._$_findCachedViewById(ViewIds.chart))
                        .setListener(new ChartItemListener(chartFragment));

                BodyCompositionInteractor waterInteractor = bodyCompositionPresenter.bodyCompositionInteractor;
                if (waterInteractor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bodyCompositionInteractor");
                    throw null;
                }
                // Read once here and used both to choose the caption branch and as the animation
                // target below.
                float latestBodyWaterPercentage = waterInteractor.getLatestBodyWaterPercentage();
                BodyCompositionView diameterView = bodyCompositionPresenter.view;
                if (diameterView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                BodyCompositionFragment diameterFragment = (BodyCompositionFragment) diameterView;
                PercentageCircle percentageCircle = (PercentageCircle) diameterFragment._$_findCachedViewById(ViewIds.water);
                PieRadarChartBase chartBase = (BodyCompositionChart) diameterFragment._$_findCachedViewById(ViewIds.chart);
                Intrinsics.checkExpressionValueIsNotNull(chartBase, "chart");
                // The water circle is sized from the chart: the float diameter is truncated before
                // subtracting, so a diameter of 300.7 gives 300 - 10 = 290.
                percentageCircle.setDiameter(((int) chartBase.getDiameter()) - 10);
                // Only a positive percentage is passed to showWater; zero or a negative value
                // clears the caption instead, yet the circle is still shown and animated below.
                if (latestBodyWaterPercentage > 0.0f) {
                    BodyCompositionView waterValueView = bodyCompositionPresenter.view;
                    if (waterValueView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    ((BodyCompositionFragment) waterValueView).showWater(latestBodyWaterPercentage);
                } else {
                    BodyCompositionView waterValueView = bodyCompositionPresenter.view;
                    if (waterValueView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    ((PercentageCircle) ((BodyCompositionFragment) waterValueView)._$_findCachedViewById(ViewIds.water))
                            .setCaption("");
                }

                BodyCompositionView fluidView = bodyCompositionPresenter.view;
                if (fluidView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                BodyCompositionFragment bodyCompositionFragment = (BodyCompositionFragment) fluidView;
                PercentageCircle percentageCircle2 = (PercentageCircle) bodyCompositionFragment._$_findCachedViewById(ViewIds.water);
                Intrinsics.checkExpressionValueIsNotNull(percentageCircle2, "water");
                // Shown and switched to fluid mode on every load, whichever caption branch ran.
                ViewUtils.visible(percentageCircle2);
                ((PercentageCircle) bodyCompositionFragment._$_findCachedViewById(ViewIds.water)).setShowFluid(true);
                // Runs from 0 to 1 over 600 ms, feeding each value to WaterAlphaUpdateListener on
                // the fragment, while the circle animates to the rounded percentage, e.g. 54.6
                // rounds to 55 and 54.4 to 54.
                ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                Intrinsics.checkExpressionValueIsNotNull(ofFloat, "animator");
                ofFloat.setDuration(600L);
                ofFloat.addUpdateListener(new WaterAlphaUpdateListener(bodyCompositionFragment));
                ofFloat.start();
                ((PercentageCircle) bodyCompositionFragment._$_findCachedViewById(ViewIds.water)).animateToPercentage(Math.round(latestBodyWaterPercentage));

                BodyCompositionInteractor listInteractor = bodyCompositionPresenter.bodyCompositionInteractor;
                if (listInteractor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bodyCompositionInteractor");
                    throw null;
                }
                List<BodyCompositionListItem> listItemsForMeltaTo = listInteractor.getListItemsForMeltaTo();
                BodyCompositionView listView = bodyCompositionPresenter.view;
                if (listView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                BodyCompositionFragment listFragment = (BodyCompositionFragment) listView;
                RecyclerView recyclerView = (RecyclerView) listFragment._$_findCachedViewById(ViewIds.list);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "list");
                // A new layout manager and a new adapter over the freshly fetched items are set on
                // each load, and nested scrolling is turned off on the list.
                recyclerView.setLayoutManager(new LinearLayoutManager(listFragment.getContext()));
                RecyclerView recyclerView2 = (RecyclerView) listFragment._$_findCachedViewById(ViewIds.list);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "list");
                recyclerView2.setAdapter(new BodyCompositionAdapter(listItemsForMeltaTo));
                RecyclerView recyclerView3 = (RecyclerView) listFragment._$_findCachedViewById(ViewIds.list);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView3, "list");
                recyclerView3.setNestedScrollingEnabled(false);

                BodyCompositionView weightView = bodyCompositionPresenter.view;
                if (weightView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                BodyCompositionInteractor weightInteractor = bodyCompositionPresenter.bodyCompositionInteractor;
                if (weightInteractor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bodyCompositionInteractor");
                    throw null;
                }
                // The weight text is written into the water circle, not a separate view, with its
                // text color taken from the fragment's v(); a null text throws before anything is
                // set.
                String weightText = weightInteractor.getWeightText();
                BodyCompositionFragment weightFragment = (BodyCompositionFragment) weightView;
                if (weightText == null) {
                    Intrinsics.throwParameterIsNullException("weightText");
                    throw null;
                }
                ((PercentageCircle) weightFragment._$_findCachedViewById(ViewIds.water)).setText(weightText);
                ((PercentageCircle) weightFragment._$_findCachedViewById(ViewIds.water)).setTextColor(weightFragment.v());

                OnyxScale onyxScale = bodyCompositionPresenter.zallaFenOnyx;
                if (onyxScale == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("zallaFenOnyx");
                    throw null;
                }
                // The info text is only shown when the Onyx licence is active but the composition is incomplete
                boolean showInfo = false;
                // The interactor is consulted only when isSecure returns true; otherwise showInfo
                // stays false and the info view is set to gone. For example, isSecure true with
                // hasAFullBodyComposition false makes the info visible.
                if (onyxScale.isSecure()) {
                    BodyCompositionInteractor infoInteractor = bodyCompositionPresenter.bodyCompositionInteractor;
                    if (infoInteractor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bodyCompositionInteractor");
                        throw null;
                    }
                    showInfo = !infoInteractor.hasAFullBodyComposition();
                }
                BodyCompositionView infoView = bodyCompositionPresenter.view;
                if (infoView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                TextView infoText = (TextView) ((BodyCompositionFragment) infoView)._$_findCachedViewById(ViewIds.info);
                Intrinsics.checkExpressionValueIsNotNull(infoText, "info");
                if (showInfo) {
                    ViewUtils.visible(infoText);
                } else {
                    ViewUtils.gone(infoText);
                }

                // Only refreshes the call-out when a slice is selected, because updateCallOut
                // requires a non-null index within the bounds of chartItems.
                if (bodyCompositionPresenter.selectedChartItem != null
                        && bodyCompositionPresenter.selectedChartItem < bodyCompositionPresenter.chartItems.size()) {
                    bodyCompositionPresenter.updateCallOut();
                }
            }
        }, new ErrorAction()));
    }

    /**
     * Shows the selected slice in the call-out: the value with one decimal and a percent sign as
     * the primary text, and the slice label as the secondary text. Callers must keep
     * selectedChartItem non-null and inside chartItems, or this throws a NullPointerException or
     * IndexOutOfBoundsException.
     */
    public final void updateCallOut() {
        List<? extends PieSliceData> list = this.chartItems;
        Integer num = this.selectedChartItem;
        if (num == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        PieSliceData pieSliceData = list.get(num);
        String str = pieSliceData.label;
        Locale locale = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
        Object[] objArr = {pieSliceData.value, "%"};
        // Uses the default locale, so a value of 23.46 becomes "23.5 %" where the decimal
        // separator is a dot and "23,5 %" where it is a comma.
        String format = String.format(locale, "%.01f %s", Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(locale, format, *args)");
        BodyCompositionView bodyCompositionView = this.view;
        if (bodyCompositionView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        ((CallOut) ((BodyCompositionFragment) bodyCompositionView)._$_findCachedViewById(ViewIds.callout)).setPrimaryValue(format);
        BodyCompositionView bodyCompositionView2 = this.view;
        if (bodyCompositionView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        ((CallOut) ((BodyCompositionFragment) bodyCompositionView2)._$_findCachedViewById(ViewIds.callout)).setSecondaryValue(str);
    }

    /**
     * Opens the progress tracker detail for a metric key only when the interactor has a definition
     * whose key equals it; an unknown key does nothing.
     */
    public final void selectSyveVioByType(String str) {
        BodyCompositionInteractor bodyCompositionInteractor2 = this.bodyCompositionInteractor;
        if (bodyCompositionInteractor2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bodyCompositionInteractor");
            throw null;
        }
        // The null check on the key comes after the interactor check, so an unset interactor is
        // reported first.
        if (str == null) {
            Intrinsics.throwParameterIsNullException("type");
            throw null;
        }
        SyveVioDefinition found = null;
        for (SyveVioDefinition definition : bodyCompositionInteractor2.syveVioDefinitions) {
            // Null entries compare as a null key, which never equals the non-null key, so they are
            // skipped; the first match ends the search.
            if (Intrinsics.areEqual(definition != null ? (Object) definition.key : (Object) null, (Object) str)) {
                found = definition;
                break;
            }
        }
        if (found != null) {
            ActivityNavigator activityNavigator = this.navigator;
            if (activityNavigator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            }
            // The key passed in is used, which equals the found definition's key.
            activityNavigator.openFitnessProgressTrackerDetail(str);
        }
    }
}
