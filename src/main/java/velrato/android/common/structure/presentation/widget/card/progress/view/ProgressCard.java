package velrato.android.common.structure.presentation.widget.card.progress.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.activity.rest.update.DependencyFactory;
import app.core.common.structure.data.analytics.AnalyticsInteractor;
import app.core.common.structure.presentation.widget.activity.model.ActivityCardModel;
import app.core.common.structure.presentation.widget.card.bodymetric.presenter.BodyMetricCardPresenter;
import app.progress.detail.model.graph.TimeFrame;
import app.progress.detail.model.graph.TimeFrameEntries;
import app.progress.syvevio.presenter.ProgressCardPresenter;
import app.dialog.base.OkCancelDialog;
import app.ui.dialog.torvilio.TorviLioDialogController;
import velrato.android.common.structure.presentation.progress.detail.view.graph.ProgressTrackerLineGraph;
import velrato.android.virtuagym.pro.ryu.R;

// Written for this build: the progress tab's card for one body metric type. The view
// component fills it (AppComponentImpl.inject(ProgressCard)) on its first load; its card presenter
// (ProgressCardPresenter) binds the metric's name, latest value, change and graph to it.
public class ProgressCard extends FrameLayout implements ProgressCardPresenter.View {

    public BodyMetricCardPresenter presenter;
    public ActivityCardModel activityCardModel;
    public AnalyticsInteractor analyticsInteractor;
    /** Binds the card's values; set by the view component with the other members. */
    public ProgressCardPresenter cardPresenter;
    public TorviLioDialogController torviLioDialogController;

    /** The body metric type this card shows. */
    private String type;

    public ProgressCard(Context context) {
        super(context);
        inflate(context, R.layout.widget_progress_card, this);
        findViewById(R.id.log_value_button).setOnClickListener(v -> cardPresenter.onLogValueClicked());
        // a tap on the card opens its metric's detail graph
        setOnClickListener(v -> cardPresenter.progressNavigator.openFitnessProgressTrackerDetail(type));
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /** Injects the card once; later loads reuse the same presenters. Each load shows the card's type. */
    public void load() {
        if (presenter == null) {
            DependencyFactory.createViewComponent(this).inject(this);
            // a value saved from the card's dialog is shown once its write has landed (the save publishes the refresh)
            cardPresenter.subscriptions.add(app.resource.event.DataLoadEvent.EVENT
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(v -> cardPresenter.reloadData()));
        }
        cardPresenter.view = this;
        cardPresenter.showFirstOfMetricsOrder = false;
        cardPresenter.selectType = type;
        cardPresenter.reloadData();
    }

    /** Drops the presenter graph; the next load builds it again. */
    public void destroy() {
        presenter = null;
        if (cardPresenter != null) {
            cardPresenter.subscriptions.clear();
        }
    }

    private TextView text(int id) {
        return (TextView) findViewById(id);
    }

    private void visible(int id, boolean visible) {
        findViewById(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLogButton() {
        visible(R.id.log_value_button, true);
    }

    @Override
    public void hideLogButton() {
        visible(R.id.log_value_button, false);
    }

    @Override
    public void setNeutralDeltaState() {
        text(R.id.delta).setTextColor(getResources().getColor(R.color.fg_text_secondary));
    }

    @Override
    public void setPositiveDeltaState() {
        text(R.id.delta).setTextColor(getResources().getColor(R.color.delta_positive));
    }

    @Override
    public void hideDelta() {
        visible(R.id.delta, false);
    }

    @Override
    public void setNegativeDeltaState() {
        text(R.id.delta).setTextColor(getResources().getColor(R.color.delta_negative));
    }

    /** The overview shows the value and change only. */
    @Override
    public void setOverviewState() {
        visible(R.id.graph, false);
    }

    @Override
    public void showActionButton() {
        visible(R.id.action_button, true);
    }

    @Override
    public void setCardTitle(int color) {
        text(R.id.card_title).setTextColor(color);
    }

    @Override
    public void showChart(TimeFrameEntries timeFrameEntries, TimeFrame timeFrame) {
        ((ProgressTrackerLineGraph) findViewById(R.id.graph)).updateEntries(timeFrameEntries, timeFrame);
    }

    @Override
    public void showTimeframe(TimeFrame timeFrame) {
        text(R.id.subtitle).setText(timeFrame.sinceTimeAgo);
    }

    @Override
    public void setMetricName(String name) {
        text(R.id.card_title).setText(name);
    }

    @Override
    public void hideActionButton() {
        visible(R.id.action_button, false);
    }

    @Override
    public void setValue(String value) {
        text(R.id.value).setText(value);
    }

    @Override
    public void hide() {
        setVisibility(View.GONE);
    }

    @Override
    public void setDelta(String delta) {
        visible(R.id.delta, true);
        text(R.id.delta).setText(delta);
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
    }

    /** A pro-only metric: offers the pro page instead of the value dialog. */
    @Override
    public void showTorviLioOkDialog() {
        torviLioDialogController.showTorviLioDialog(TorviLioDialogController.TorviLioDialogType.ADD_METRIC, new OkCancelDialog.Listener() {
            @Override
            public void onOk(Dialog dialog) {
                cardPresenter.proNavigator.navigateToTorviLio();
                dialog.dismiss();
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /** Where a tap on the card leads. */
    public enum Destination {
        PROGRESS_DETAIL,
        PROGRESS_OVERVIEW
    }
}
