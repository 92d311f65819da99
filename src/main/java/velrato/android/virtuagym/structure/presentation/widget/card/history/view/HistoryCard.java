/*
 * Shows a titled card with a history list whose data comes from a HistoryCardPresenter. inject
 * builds the presenter by hand: a HistoryRepository wrapping a HistoryQuery, and a new HistoryBus.
 * It also reads the user and club flags from the view component. onViewCreated inflates the
 * layout, sets the title and overflow menu, and hands this card to the presenter as its view.
 * loadDataOnResume subscribes the presenter's item-click handler to the bus and loads, and
 * onViewPaused drops those subscriptions. inject must run before any of these, because each one
 * throws UninitializedPropertyAccessException while presenter is still null.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import rx.subscriptions.CompositeSubscription;

import velrato.android.virtuagym.pro.ryu.R;

import velrato.android.common.structure.bus.Bus;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.presentation.widget.card.base.TitledCard;
import app.activity.rest.update.DependencyFactory;
import velrato.android.virtuagym.injection.component.ViewComponentImpl;
import history.HistoryBus;
import history.data.HistoryItem;
import history.data.HistoryCursorMapper;
import history.data.HistoryQuery;
import history.data.HistoryRepository;
import history.presenter.HistoryCardPresenter;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Preconditions;

public final class HistoryCard extends TitledCard {

    /**
     * Assigned in inject and read by shouldShowCard, which throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public ClubFeatures clubFeatures;

    /**
     * Created in inject and never replaced except through setPresenter.
     */
    public HistoryCardPresenter presenter;

    public UserDetails userDetails;
    /**
     * Id-to-View map, created lazily on the first findCachedView call.
     */
    public HashMap viewCache5;

    /**
     * A null context passes through super first and only then throws NullPointerException.
     */
    public HistoryCard(Context context) {
        super(context);
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
    }

    /**
     * Listener for the overflow menu set up in onViewCreated. Each selection replaces the
     * repository option and then reloads.
     */
    private final TitledCard.OnOverflowClickedListener getOverflowOptionsOnItemSelectedListener() {
        return new TitledCard.OnOverflowClickedListener() {
            @Override
            public void onOverflowItemClicked(int position) {
                // The first overflow option shows the last 7 days, any other one the last 4 weeks
                if (position == 0) {
                    HistoryCardPresenter presenter = HistoryCard.this.getPresenter();
                    presenter.repository.setOption(HistoryRepository.HistoryOption.OPTION_7_DAYS);
                    // Overflow selections always call load(true), whereas loadDataOnResume calls
                    // load(false).
                    presenter.load(true);
                } else {
                    HistoryCardPresenter presenter = HistoryCard.this.getPresenter();
                    presenter.repository.setOption(HistoryRepository.HistoryOption.OPTION_4_WEEKS);
                    presenter.load(true);
                }
            }
        };
    }

    @Override
    public boolean shouldShowCard() {
        UserDetails userProfile = this.userDetails;
        if (userProfile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
            throw null;
        } else if (!userProfile.hasElriTec()) {
            UserDetails userProfile2 = this.userDetails;
            if (userProfile2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                throw null;
            } else if (userProfile2.isCoachingEnabled()) {
                return false;
            }
            ClubFeatures clubFeatureFlags = this.clubFeatures;
            if (clubFeatureFlags != null) {
                return clubFeatureFlags.isActivityCalendarEnabled();
            }
            Intrinsics.throwUninitializedPropertyAccessException("clubFeatures");
            throw null;
        } else {
            ClubFeatures clubFeatureFlags2 = this.clubFeatures;
            if (clubFeatureFlags2 != null) {
                return clubFeatureFlags2.isActivityCalendarEnabled();
            }
            Intrinsics.throwUninitializedPropertyAccessException("clubFeatures");
            throw null;
        }
    }

    @Override
    public void inject() {
        // Only the accent colour, user details, club details and navigator come from the
        // component. The repository, query, mapper and bus are constructed directly here.
        ViewComponentImpl viewComponent = (ViewComponentImpl) DependencyFactory.createViewComponent(this);
        AccentColor accentColor = viewComponent.applicationComponent.accentColor();
        Preconditions.checkNotNull(accentColor, "Cannot return null from a non-@Nullable component method");
        // accentColor is the field inherited from TitledCard.
        this.accentColor = accentColor;
        HistoryCardPresenter historyCardPresenter = new HistoryCardPresenter();
        HistoryRepository historyRepository = new HistoryRepository();
        HistoryQuery historyQuery = new HistoryQuery();
        historyQuery.mapper = new HistoryCursorMapper();
        historyQuery.database = viewComponent.userDetails();
        historyRepository.query = historyQuery;
        historyCardPresenter.repository = historyRepository;
        historyCardPresenter.bus = new HistoryBus();
        historyCardPresenter.analytics = viewComponent.navigator();
        this.presenter = historyCardPresenter;
        this.userDetails = viewComponent.userDetails();
        this.clubFeatures = viewComponent.clubDetails();
    }

    @Override
    public void loadDataOnResume() {
        HistoryCardPresenter historyCardPresenter = this.presenter;
        if (historyCardPresenter != null) {
            CompositeSubscription subscriptions = historyCardPresenter.subscriptions;
            Bus bus = historyCardPresenter.bus;
            // The subscription goes into the presenter's CompositeSubscription, which onViewPaused
            // clears. This keeps each resume/pause cycle paired, so click handlers do not pile up
            // across resumes.
            rx.functions.Action1<HistoryItem> action = item -> historyCardPresenter.onItemClicked(item);
            subscriptions.add(bus.subscribe(HistoryBus.subject, action));
            historyCardPresenter.load(false);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void onViewCreated() {
        // Inflated with no parent and then installed through setContentView, so TitledCard owns
        // where it is attached.
        View view = View.inflate(getContext(), R.layout.widget_history_card, null);
        Intrinsics.checkExpressionValueIsNotNull(view, "View.inflate(context, R.\u2026idget_history_card, null)");
        setContentView(view);
        String string = getResources().getString(R.string.history_card_title);
        Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.string.history_card_title)");
        setTitle(string);
        // The order of the string array must match the listener: index 0 selects seven days, and
        // every other index selects four weeks.
        setOverflowMenu(getResources().getStringArray(R.array.history_card_overflow_options), getOverflowOptionsOnItemSelectedListener());
        HistoryCardPresenter historyCardPresenter = this.presenter;
        if (historyCardPresenter != null) {
            // The presenter only gets its view here, after inject has created it.
            historyCardPresenter.view = this;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    public final void onViewPaused() {
        HistoryCardPresenter historyCardPresenter = this.presenter;
        if (historyCardPresenter != null) {
            // CompositeSubscription.clear unsubscribes everything added on resume but keeps the
            // composite usable, so the next loadDataOnResume can add to it again.
            historyCardPresenter.subscriptions.clear();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    /**
     * The flag z is passed through unchanged to the container and on to each HistoryCardView. A
     * null list throws NullPointerException.
     */
    public final void updateItems(List<? extends HistoryItem> list, boolean z) {
        if (list != null) {
            ((HistoryCardItemContainer) findCachedView(R.id.container)).setItems((List) list, z);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "items");
        throw null;
    }

    /**
     * Like the other getters below, this throws UninitializedPropertyAccessException instead of
     * returning null before inject has run.
     */
    public final ClubFeatures getClubFeatures() {
        ClubFeatures clubFeatureFlags = this.clubFeatures;
        if (clubFeatureFlags != null) {
            return clubFeatureFlags;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clubFeatures");
        throw null;
    }

    public final HistoryCardPresenter getPresenter() {
        HistoryCardPresenter historyCardPresenter = this.presenter;
        if (historyCardPresenter != null) {
            return historyCardPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public final UserDetails getUserDetails() {
        UserDetails userProfile = this.userDetails;
        if (userProfile != null) {
            return userProfile;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userDetails");
        throw null;
    }

    /**
     * Like the other setters here, this rejects null with NullPointerException, so a field can
     * never be set back to unset.
     */
    public final void setClubFeatures(ClubFeatures clubFeatureFlags) {
        if (clubFeatureFlags != null) {
            this.clubFeatures = clubFeatureFlags;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setPresenter(HistoryCardPresenter historyCardPresenter) {
        if (historyCardPresenter != null) {
            this.presenter = historyCardPresenter;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setUserDetails(UserDetails userProfile) {
        if (userProfile != null) {
            this.userDetails = userProfile;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    /**
     * Both context and attrs must be non-null, unlike the single-argument constructor, which
     * checks only context.
     */
    public HistoryCard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (attributeSet == null) {
            Intrinsics.checkNotNullParameter(null, "attrs");
            throw null;
        }
    }

    /**
     * Uses the same null rules as the two-argument constructor, and the style int goes straight to
     * super.
     */
    public HistoryCard(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (attributeSet == null) {
            Intrinsics.checkNotNullParameter(null, "attrs");
            throw null;
        }
    }

    // Looks views up by id once and keeps them for later calls
    public View findCachedView(int i) {
        if (this.viewCache5 == null) {
            this.viewCache5 = new HashMap();
        }
        View view = (View) this.viewCache5.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        // A miss stores the findViewById result, even when it is null. A stored null fails the
        // check above, so an id absent from the layout is searched again on every call.
        View findViewById = findViewById(i);
        this.viewCache5.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
