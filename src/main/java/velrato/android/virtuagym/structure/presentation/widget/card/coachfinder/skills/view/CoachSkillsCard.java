/*
 * Displays a coach's skills as a row of accent-colored chips inside a titled card, with the data
 * supplied by a CoachSkillsCardPresenter. inject builds that presenter with its own
 * CoachDetailsBus and must run before onViewCreated, loadDataOnResume, onViewPaused or
 * getPresenter, each of which throws while the presenter is null. onViewCreated inflates the
 * content, sets the title and hands this card to the presenter as its view. loadDataOnResume
 * subscribes a SetupOnCoachReadyListener to the bus, and onViewPaused drops every subscription
 * added so far. The presenter-facing methods rebuild the chips and toggle the card's visibility.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.coachfinder.skills.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.flexbox.FlexboxLayout;

import velrato.android.common.structure.domain.branding.AccentColor;
import app.coach.profile.CoachSkill;
import velrato.android.common.structure.presentation.widget.card.base.TitledCard;
import app.activity.rest.update.DependencyFactory;
import app.di.component.AppComponentImpl;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.detail.bus.CoachDetailsBus;
import velrato.android.virtuagym.structure.presentation.widget.card.coachfinder.skills.presenter.CoachSkillsCardPresenter;
import velrato.android.virtuagym.structure.presentation.widget.card.coachfinder.skills.presenter.SetupOnCoachReadyListener;
import app.widget.chip.AccentChipView;
import app.resources.ids.ViewIds;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import rx.subscriptions.CompositeSubscription;

import dagger.internal.Preconditions;

public final class CoachSkillsCard extends TitledCard implements CoachSkillsCardPresenter.View {
    /**
     * Assigned by inject or setPresenter; reading it while null throws an uninitialized-property
     * error.
     */
    public CoachSkillsCardPresenter presenter;
    public HashMap _$_findViewCache;

    public CoachSkillsCard(Context context) {
        // This constructor takes no attribute set, so unlike the other two it has no attrs check.
        super(context);
        if (context != null) {
        } else {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
    }

    @Override
    public void inject() {
        // The accent color comes from the application component, reached through a view component
        // built for this card.
        AccentColor injectedAccentColor = ((AppComponentImpl) DependencyFactory.createViewComponent(this)).applicationComponent.accentColor();
        Preconditions.checkNotNull(injectedAccentColor, "Cannot return null from a non-@Nullable component method");
        this.accentColor = injectedAccentColor;
        CoachSkillsCardPresenter coachSkillsCardPresenter = new CoachSkillsCardPresenter();
        // Each card gets a fresh bus instance rather than one taken from the component.
        coachSkillsCardPresenter.coachDetailsBus = new CoachDetailsBus();
        this.presenter = coachSkillsCardPresenter;
    }

    @Override
    public void loadDataOnResume() {
        // Both the presenter and its bus must already be set, or this throws before anything is
        // subscribed.
        CoachSkillsCardPresenter coachSkillsCardPresenter = this.presenter;
        if (coachSkillsCardPresenter != null) {
            CompositeSubscription compositeSubscription = coachSkillsCardPresenter.subscriptions;
            CoachDetailsBus coachDetailsBus = coachSkillsCardPresenter.coachDetailsBus;
            if (coachDetailsBus != null) {
                // Each call adds one more subscription to the shared CompositeSubscription, so
                // calling this twice without onViewPaused in between leaves two listeners on the
                // bus.
                compositeSubscription.add(coachDetailsBus.subscribe(new SetupOnCoachReadyListener(coachSkillsCardPresenter)));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("coachDetailsBus");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void onViewCreated() {
        // The layout is inflated with no parent, so setContentView receives a detached view.
        View inflate = View.inflate(getContext(), R.layout.widget_coach_skills_card, null);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "View.inflate(context, R.…_coach_skills_card, null)");
        setContentView(inflate);
        String string = getResources().getString(R.string.skills);
        Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.string.skills)");
        setTitle(string);
        CoachSkillsCardPresenter coachSkillsCardPresenter = this.presenter;
        if (coachSkillsCardPresenter != null) {
            // Until this runs, the presenter has no view to report skills or visibility changes
            // to.
            coachSkillsCardPresenter.view = this;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    public final void onViewPaused() {
        CoachSkillsCardPresenter coachSkillsCardPresenter = this.presenter;
        if (coachSkillsCardPresenter != null) {
            // clear unsubscribes everything added by loadDataOnResume but keeps the
            // CompositeSubscription usable, so the next resume can subscribe again.
            coachSkillsCardPresenter.subscriptions.clear();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public boolean shouldShowCard() {
        // The card never hides itself through this check; visibility is driven only by
        // showSkillsCard and hideSkillsCard.
        return true;
    }

    public final CoachSkillsCardPresenter getPresenter() {
        CoachSkillsCardPresenter coachSkillsCardPresenter = this.presenter;
        if (coachSkillsCardPresenter != null) {
            return coachSkillsCardPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void hideSkillsCard() {
        // 8 is View.GONE, so the hidden card leaves no gap in its parent.
        setVisibility(8);
    }

    @Override
    public void showSkillsCard() {
        setVisibility(0);
    }

    @Override
    public void updateSkills(List<? extends CoachSkill> list) {
        // A null list throws; an empty list still clears the holder, leaving no chips.
        if (list != null) {
            ((FlexboxLayout) _$_findCachedViewById(ViewIds.skills_holder)).removeAllViews();
            for (CoachSkill coachSkill : list) {
                Context context = getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                AccentChipView accentChipView = new AccentChipView(context);
                // Each skill supplies a string resource id, which is resolved here in the current
                // locale.
                accentChipView.setText(getResources().getString(coachSkill.getNameResId()));
                ((FlexboxLayout) _$_findCachedViewById(ViewIds.skills_holder)).addView(accentChipView);
            }
            return;
        }
        Intrinsics.checkNotNullParameter(null, "skills");
        throw null;
    }

    // Looks up views by id once and caches them.
    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A lookup that found nothing is stored as null and is searched again on the next call,
        // because get returns null for it.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    /**
     * A null argument throws and leaves the current presenter in place.
     */
    public final void setPresenter(CoachSkillsCardPresenter coachSkillsCardPresenter) {
        if (coachSkillsCardPresenter != null) {
            this.presenter = coachSkillsCardPresenter;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    /**
     * Both context and attrs must be non-null; the checks run only after the superclass
     * constructor has received them.
     */
    public CoachSkillsCard(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (attributeSet == null) {
            Intrinsics.checkNotNullParameter(null, "attrs");
            throw null;
        }
    }

    public CoachSkillsCard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (attributeSet == null) {
            Intrinsics.checkNotNullParameter(null, "attrs");
            throw null;
        }
    }
}
