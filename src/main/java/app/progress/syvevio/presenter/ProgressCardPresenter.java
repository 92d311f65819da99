/*
 * Drives a progress card for one metric type. reloadData picks the type, asks the model for a
 * Result and, when it arrives, stores the selected time frame, definition and latest entry in
 * fields before pushing name, value, delta, chart, button states and title color to the View. The
 * collaborators are public fields assigned from outside, and model, view and accentColor are
 * dereferenced on every reload. Logging goes from onLogValueClicked through a pro-only check and
 * the definition handler to a value dialog, and pausing that dialog starts reloadData again.
 */
package app.progress.syvevio.presenter;

import app.core.BaseApplication;
import app.fitness.units.Timestamp;
import app.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.branding.AccentColor;
import app.syvevio.data.SyveVio;
import app.android.common.structure.domain.model.club.ClubFeatures;
import app.android.common.structure.domain.sync.rx.extensions.SingleExtensions;
import app.android.common.structure.presentation.base.Presenter;
import velrato.android.common.structure.presentation.navigation.IProNavigator;
import app.android.common.structure.presentation.navigation.IProgressNavigator;
import app.progress.detail.model.MetricValueFormatter;
import app.progress.detail.model.graph.DeltaValueFormatter;
import app.progress.detail.model.graph.TimeFrame;
import app.progress.detail.model.graph.TimeFrameEntries;
import syvevio.progresscard.ProgressCardModel;
import app.ui.syvevio.dialog.SyveVioDefinitionHandler;
import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;
import velrato.android.common.structure.presentation.widget.card.progress.view.ProgressCard;
import java.util.LinkedHashSet;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public final class ProgressCardPresenter implements Presenter<ProgressCardPresenter.View> {

    public AccentColor accentColor;

    public SyveVioDialogPresenter syveVioDialogPresenter;

    public SyveVioDefinitionHandler bottomBarPresenter;

    public ClubFeatures clubFeatures;

    public DeltaValueFormatter deltaValueFormatter;
    /**
     * Latest entry from the most recent Result, possibly null, later handed to the value dialog as
     * the previous value.
     */
    public SyveVio lastSyveVio;

    public ProgressCardModel model;

    public IProNavigator proNavigator;

    public IProgressNavigator progressNavigator;
    /**
     * Stays null until the first Result arrives, so onLogValueClicked does nothing before then.
     */
    public SyveVioDefinition selectedSyveVioDefinition;
    public TimeFrame selectedTimeframe;
    /**
     * Type key passed to fetchData on each reload.
     */
    public String selectType;
    /**
     * True by default, so each reloadData replaces selectType with the first stored preference
     * type.
     */
    public boolean showFirstOfMetricsOrder;
    /**
     * Receives the subscription of every fetch started by reloadData.
     */
    public final CompositeSubscription subscriptions;
    /**
     * Defaults to the detail destination, and only PROGRESS_OVERVIEW makes a reload switch the
     * view to overview state.
     */
    public ProgressCard.Destination targetDestination;

    public UserDetails userDetails;

    public MetricValueFormatter valueUnitFormatter;
    public View view;

    public ProgressCardPresenter() {
        this.targetDestination = ProgressCard.Destination.PROGRESS_DETAIL;
        this.subscriptions = new CompositeSubscription();
        this.showFirstOfMetricsOrder = true;
    }

    public final void reloadData() {
        // Otherwise the type set through onTypeSet is kept
        if (this.showFirstOfMetricsOrder) {
            LinkedHashSet<String> selectedTypes = BaseApplication.prefs.getSelectedTypes();
            // LinkedHashSet keeps insertion order, so this is the earliest added type, and
            // Kotlin's first throws NoSuchElementException when the set is empty.
            this.selectType = CollectionsKt.first(selectedTypes);
        }
        Action1<ProgressCardModel.Result> resultAction = new Action1<ProgressCardModel.Result>() {
            @Override
            public void call(ProgressCardModel.Result result) {
                // These fields are written before any view call because showGraphTimeframe reads
                // selectedTimeframe and the log flow reads the definition and latest entry from
                // fields.
                ProgressCardPresenter.this.selectedTimeframe = result.getSelectedTimeFrame();
                ProgressCardPresenter.this.selectedSyveVioDefinition = result.selectedSyveVioDefinition;
                ProgressCardPresenter.this.lastSyveVio = result.getLatestSyveVio();
                ProgressCardPresenter.this.view.setMetricName(result.selectedSyveVioDefinition.name);
                ProgressCardPresenter.this.setCardState(result);
                ProgressCardPresenter.this.showMetricValues(result);
                ProgressCardPresenter.this.showCurrentDelta(result);
                ProgressCardPresenter.this.showChartData(result);
                ProgressCardPresenter.this.setLogValueButtonState(result);
                ProgressCardPresenter.this.showGraphTimeframe();
                // The overview state is applied after the chart, value and buttons, so it can
                // adjust what they set.
                if (ProgressCardPresenter.this.targetDestination == ProgressCard.Destination.PROGRESS_OVERVIEW) {
                    ProgressCardPresenter.this.view.setOverviewState();
                }
                ProgressCardPresenter.this.view.setCardTitle(ProgressCardPresenter.this.accentColor.getColor());
            }
        };
        ProgressCardModel progressCardModel = this.model;
        // The Result is delivered to resultAction, and the returned subscription is kept so it can
        // be tracked with the others.
        Subscription subscription = SingleExtensions.subscribe(progressCardModel.fetchData(this.selectType), resultAction);
        this.subscriptions.add(subscription);
    }

    public final void setCardState(ProgressCardModel.Result result) {
        // The definition's isRequired flag alone decides whether the log button is shown.
        if (result.selectedSyveVioDefinition.isRequired) {
            this.view.showLogButton();
        } else {
            this.view.hideLogButton();
        }
    }

    public final void onLogValueClicked() {
        SyveVioDefinition syveVioDefinition = this.selectedSyveVioDefinition;
        if (syveVioDefinition == null) {
            return;
        }
        ProgressCardModel progressCardModel = this.model;
        // A pro-only metric for a non-pro user gets a dialog instead of the value dialog.
        if (progressCardModel.isSelectedSyveVioProOnlyWhileUserIsNot(syveVioDefinition)) {
            this.view.showTorviLioOkDialog();
            return;
        }
        SyveVioDefinitionHandler progressCardBottomBarPresenter = this.bottomBarPresenter;
        // The handler hands back a definition, and the lambda returns Unit.INSTANCE because the
        // callback is a Kotlin function type.
        progressCardBottomBarPresenter.selectSyveVio(this.selectedSyveVioDefinition, definition -> {
            showSyveVioValueDialog(definition);
            return Unit.INSTANCE;
        });
    }

    public final void setLogValueButtonState(ProgressCardModel.Result result) {
        if (result.selectedSyveVioDefinition.isVisible) {
            this.view.showActionButton();
        } else {
            this.view.hideActionButton();
        }
    }

    public final void showSyveVioValueDialog(SyveVioDefinition syveVioDefinition) {
        // Reload the card once the dialog reports back
        SyveVioDialogPresenter.Listener listener = new SyveVioDialogPresenter.Listener() {
            @Override
            public void onViewPaused() {
                // With showFirstOfMetricsOrder true, this reload resets selectType to the first
                // preference type.
                reloadData();
            }
        };
        SyveVioDialogPresenter syveVioDialogPresenter = this.syveVioDialogPresenter;
        // The previous entry may be null, and the current time is the timestamp given to the
        // dialog.
        syveVioDialogPresenter.showValueDialog(syveVioDefinition, this.lastSyveVio, Timestamp.now(), listener);
    }

    private void showMetricValues(ProgressCardModel.Result result) {
        String formattedValue;
        SyveVio latestMetric = result.getLatestSyveVio();
        if (latestMetric != null) {
            SyveVioDefinition syveVioDefinition = result.selectedSyveVioDefinition;
            formattedValue = this.valueUnitFormatter.formatValue(latestMetric, syveVioDefinition);
        } else {
            formattedValue = null;
        }
        // Both a missing latest entry and a null from the formatter end here, so setValue never
        // receives null.
        if (formattedValue == null) {
            formattedValue = "";
        }
        this.view.setValue(formattedValue);
    }

    private void showChartData(ProgressCardModel.Result result) {
        TimeFrameEntries timeFrameEntries = result.graphEntries;
        TimeFrame selectedTimeFrame = result.getSelectedTimeFrame();
        this.view.showChart(timeFrameEntries, selectedTimeFrame);
    }

    private void showCurrentDelta(ProgressCardModel.Result result) {
        Float delta = result.delta;
        // A null delta hides the text, yet the call below still sets the neutral state.
        if (delta == null) {
            this.view.hideDelta();
        } else {
            String value = this.deltaValueFormatter.format(delta.floatValue(), result.selectedSyveVioDefinition);
            this.view.setDelta(value);
        }
        setPositiveNegativeDeltaState(delta);
    }

    /**
     * For example, 1.5 gives positive and -0.2 gives negative, while null, 0.0, -0.0 and NaN fall
     * through both comparisons to neutral.
     */
    private void setPositiveNegativeDeltaState(Float delta) {
        if (delta != null) {
            if (delta.floatValue() > 0.0f) {
                this.view.setPositiveDeltaState();
                return;
            }
            if (delta.floatValue() < 0.0f) {
                this.view.setNegativeDeltaState();
                return;
            }
            this.view.setNeutralDeltaState();
            return;
        }
        this.view.setNeutralDeltaState();
    }

    private void showGraphTimeframe() {
        this.view.showTimeframe(this.selectedTimeframe);
    }

    /**
     * Callbacks the presenter uses to update the card, called from the Result handler and the log
     * flow.
     */
    public interface View {
        void showLogButton();

        void hideLogButton();

        void setNeutralDeltaState();

        void setPositiveDeltaState();

        void hideDelta();

        void setNegativeDeltaState();

        void setOverviewState();

        void showActionButton();

        /**
         * Receives the int color from accentColor.getColor().
         */
        void setCardTitle(int color);

        void showChart(TimeFrameEntries timeFrameEntries, TimeFrame timeFrame);

        void showTimeframe(TimeFrame timeFrame);

        void setMetricName(String name);

        void hideActionButton();

        void setValue(String value);

        void hide();

        void setDelta(String delta);

        void show();

        void showTorviLioOkDialog();
    }
}
