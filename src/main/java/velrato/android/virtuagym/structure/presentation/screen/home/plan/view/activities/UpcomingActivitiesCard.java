/*
 * Builds a vertical card in code. The views are added in this order: today's holder, the later
 * day's holder, the empty text and the progress spinner. On each resume the card wires the
 * presenter's dependencies, shows the spinner, and queries activities from now on through the
 * activity DAO. The results go to OnTodayActivitiesLoaded, which calls back into the view methods
 * at the end to switch sections on and off. Pausing clears the presenter's subscriptions, which
 * cancels a query still in flight.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.plan.view.activities;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.activity.sync.ActInstDao;
import app.deeplink.ActivityNavigator;
import app.activity.rest.update.DependencyFactory;
import app.di.activity.AppComponent;
import app.di.component.AppComponentImpl;
import app.di.component2.ViewComponentImpl;
import app.fitness.home.plan.upcoming.card.CardClickListener;
import app.fitness.home.plan.upcoming.card.OnTodayActivitiesLoaded;
import app.fitness.home.plan.upcoming.card.UpcomingPlanPresenter;
import app.fitness.units.Timestamp;
import app.image.loader.ThumbnailSize;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import velrato.android.common.structure.presentation.resource.ResourceRetrieverImpl;
import velrato.android.virtuagym.pro.ryu.R;

/**
 * The home plan's card of today's planned activities (how many, how many done, the first one's
 * thumbnail) and of the first later day with planned activities. A tap opens the diary.
 */
public class UpcomingActivitiesCard extends LinearLayout implements UpcomingPlanPresenter.UpcomingPlanView {

    public final UpcomingPlanPresenter presenter = new UpcomingPlanPresenter();
    private final ProgressBar loader;
    private final LinearLayout todayHolder;
    private final LinearLayout futureHolder;
    private final TextView todaySubtitle;
    private final TextView futureTitle;
    private final TextView futureSubtitle;
    private final ImageView todayThumbnail;
    private final ImageView futureThumbnail;
    private final TextView emptyText;

    public UpcomingActivitiesCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        loader = new ProgressBar(context);
        // Children stack in the order they are added, so the holders sit above the empty text and
        // the spinner.
        todayHolder = holder(R.id.today_holder);
        todayThumbnail = image(todayHolder, R.id.today_thumbnail);
        todaySubtitle = text(todayHolder, R.id.today);
        futureHolder = holder(R.id.future_holder);
        futureThumbnail = image(futureHolder, R.id.future_thumbnail);
        futureTitle = text(futureHolder, R.id.future_title);
        futureSubtitle = text(futureHolder, R.id.future_subtitle);
        // 8 dp of start padding. At a density of 3.0 that rounds to 24 px.
        futureSubtitle.setPaddingRelative(Math.round(8 * getResources().getDisplayMetrics().density), 0, 0, 0);
        emptyText = new TextView(context);
        emptyText.setText(R.string.upcoming_activities_card_empty);
        addView(emptyText);
        addView(loader);
        // The presenter gets its view, and the click listener its card, once in the constructor.
        // Resume does not repeat this.
        presenter.view = this;
        setOnClickListener(new CardClickListener(this));
    }

    /**
     * Each helper creates a view, gives it the resource id and appends it to its parent, so the
     * ids can be used to find these views.
     */
    private LinearLayout holder(int id) {
        LinearLayout holder = new LinearLayout(getContext());
        holder.setId(id);
        addView(holder);
        return holder;
    }

    private ImageView image(LinearLayout holder, int id) {
        ImageView image = new ImageView(getContext());
        image.setId(id);
        holder.addView(image);
        return image;
    }

    private TextView text(LinearLayout holder, int id) {
        TextView text = new TextView(getContext());
        text.setId(id);
        holder.addView(text);
        return text;
    }

    public UpcomingPlanPresenter getPresenter() {
        return presenter;
    }

    /** Loads today's activities; the presenter goes on to the later ones when today has any. */
    public void onViewResumed() {
        // Dependencies are rebuilt from the app component on every resume and overwrite the
        // presenter's previous ones.
        AppComponent appComponent = ViewUtils.getAppComponent();
        ViewComponentImpl component = new ViewComponentImpl(appComponent, null);
        presenter.userDetails = component.userProfile();
        presenter.resourceRetriever = new ResourceRetrieverImpl(getContext());
        presenter.activityDefinitionRepository = component.activityDefQuery();
        ActInstDao activities = new ActInstDao();
        activities.mapper = component.activityInstanceMapper();
        // The DAO's helper is the same user profile object the presenter uses.
        activities.helper = presenter.userDetails;
        presenter.activityRepository = activities;
        // A navigator is set only for an Activity context. Otherwise any earlier navigator stays
        // in place.
        if (getContext() instanceof Activity) {
            presenter.navigator = new ActivityNavigator();
            presenter.navigator.activity = (Activity) getContext();
        }
        // The spinner is shown and the empty text hidden before the query starts.
        showLoading();
        // The subscription is added to the presenter's set, so onViewPaused can cancel the load.
        presenter.subscriptions.add(ViewUtils.subscribe(ViewUtils.applySchedulers(activities.findBetween(Timestamp.now())),
                new OnTodayActivitiesLoaded(presenter)));
    }

    public void onViewPaused() {
        presenter.subscriptions.clear();
    }

    /**
     * Requests the 600×600 still thumbnail. The fallback resource is shown as a placeholder until
     * the image loads.
     */
    private void loadThumbnail(ImageView view, String thumb, int fallbackResId) {
        ((AppComponentImpl) DependencyFactory.createViewComponent(this)).imageLoader().loadThumbnail(thumb, ThumbnailSize.ACTIVITY_STILL_600_600).placeholder(fallbackResId).into(view);
    }

    @Override public void showLoading() { loader.setVisibility(VISIBLE); emptyText.setVisibility(GONE); }
    @Override public void showFutureLoading() { futureHolder.setVisibility(VISIBLE); }
    /**
     * Hides the same holder as hideFutureCard.
     */
    @Override public void hideFutureSection() { futureHolder.setVisibility(GONE); }
    /** Only when today has no activities: the empty text stands in its place. */
    @Override public void hideTodaySection() { todayHolder.setVisibility(GONE); emptyText.setVisibility(VISIBLE); }
    @Override public void hideFutureCard() { futureHolder.setVisibility(GONE); }
    /**
     * Only the thumbnail is hidden. Today's text stays.
     */
    @Override public void showAllDoneState() { todayThumbnail.setVisibility(GONE); }
    @Override public void loadTodayThumbnail(String thumb, int fallbackResId) { loadThumbnail(todayThumbnail, thumb, fallbackResId); }
    /**
     * Also makes today's holder visible again after an earlier hideTodaySection.
     */
    @Override public void showContent() { loader.setVisibility(GONE); todayHolder.setVisibility(VISIBLE); }
    @Override public void loadFutureThumbnail(String thumb, int fallbackResId) { loadThumbnail(futureThumbnail, thumb, fallbackResId); }
    /**
     * Leaves today's holder and the empty text as they were.
     */
    @Override public void showNoActivities() { loader.setVisibility(GONE); futureHolder.setVisibility(GONE); }
    @Override public void setFutureSubText(String text) { futureSubtitle.setText(text); }
    @Override public void setFutureTitleText(String text) { futureTitle.setText(text); }
    @Override public void setTodaySubText(String text) { todaySubtitle.setText(text); }
    /**
     * Also makes the whole card visible, in case it was hidden.
     */
    @Override public void show() { loader.setVisibility(GONE); setVisibility(VISIBLE); }
    @Override public void hideEmptyState() { loader.setVisibility(GONE); }
}
