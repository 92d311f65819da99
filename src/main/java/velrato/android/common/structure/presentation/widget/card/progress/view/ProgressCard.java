package velrato.android.common.structure.presentation.widget.card.progress.view;

import android.content.Context;
import android.widget.FrameLayout;

import app.activity.rest.update.DependencyFactory;
import app.core.common.structure.data.analytics.AnalyticsInteractor;
import app.core.common.structure.presentation.widget.activity.model.ActivityCardModel;
import app.core.common.structure.presentation.widget.card.bodymetric.presenter.BodyMetricCardPresenter;

// Written for the screen cycle (cyc8): the progress tab's card for one body metric type. The view
// component fills it (AppComponentImpl.inject(ProgressCard)) on its first load.
public class ProgressCard extends FrameLayout {

    public BodyMetricCardPresenter presenter;
    public ActivityCardModel activityCardModel;
    public AnalyticsInteractor analyticsInteractor;

    /** The body metric type this card shows. */
    private String type;

    public ProgressCard(Context context) {
        super(context);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /** Injects the card once; later loads reuse the same presenter. */
    public void load() {
        if (presenter == null) {
            DependencyFactory.createViewComponent(this).inject(this);
        }
    }

    /** Drops the presenter graph; the next load builds it again. */
    public void destroy() {
        presenter = null;
    }

    /** Where a tap on the card leads. */
    public enum Destination {
        PROGRESS_DETAIL,
        PROGRESS_OVERVIEW
    }
}
