/*
 * A RelativeLayout that shows a strength exercise: its current set, its list of sets, a note
 * button and a skip button. It also builds its own ActivityStrengthDataPresenter by hand in
 * inject(). A caller passes an exercise to loadActivityInfoData, which links the presenter back to
 * this view. For non-timed exercises, the presenter then pushes set values, the delete option,
 * navigation and set buttons into the view. Most show, hide and set methods are thin wrappers over
 * cached child views, and the presenter drives them. The flag-changing methods write presenter
 * fields and then ask it to refresh. onViewResumed adds the presenter's bus subscriptions and
 * onViewPaused clears them, so callers should pair them.
 */
package velrato.android.ui.activity.presentation.widget.activity.strength;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import activity.video.presenter.ActivityPlayerViewBus;
import app.core.BaseApplication;
import app.di.component2.ViewComponentImpl;
import app.dialog2.DialogFactory;

import rx.subscriptions.CompositeSubscription;

import ui.tooltips.TooltipManager;
import velrato.android.common.structure.domain.branding.AccentColor;
import app.workout.setunit.SetType;
import app.workout.setunit.SetValue;
import workout.exercise.ExerciseWrapper;
import app.tooltip.Tooltip;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.presentation.widget.image.BrandAwareImageView;
import app.resources.ResourceRetriever;
import velrato.android.app.structure.injection.component.view.provider.base.ViewComponentProvider;
import velrato.android.shared.ui.resources.R;
import activity.player.strength.*;
import velrato.android.ui.activity.injection.component.ActivityViewComponent;
import app.navigation2.ActivityNavigator;
import velrato.android.ui.activity.presentation.widget.activity.strength.setcontainer.StrengthSetContainerView;
import velrato.android.ui.activity.presentation.widget.activity.strength.setcontainer.set.UnitTextView;
import app.activity.player.ViewEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dagger.internal.Preconditions;

public final class ActivityStrengthDataView extends RelativeLayout {
    /**
     * Maps a view id to the child found for it, so each id is searched for only once; the map is
     * created lazily on first lookup.
     */
    public HashMap _$_findViewCache;
    public AccentColor accentColor;
    public ActivityNavigator navigator;
    public ActivityStrengthDataPresenter presenter;
    public Tooltip tooltipNote;

    /**
     * Returns the stored child if there is one, else calls findViewById and stores the result. A
     * null result is stored too, but the null check sends the next call back to findViewById, so
     * an id that was missing is searched for again later.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    /**
     * Both constructors call init(), so every child view, listener and the presenter exist as soon
     * as construction returns.
     */
    public ActivityStrengthDataView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init();
    }

    public final AccentColor getAccentColor() {
        return this.accentColor;
    }

    public final ActivityNavigator getNavigator() {
        return this.navigator;
    }

    public final ActivityStrengthDataPresenter getPresenter() {
        return this.presenter;
    }

    /**
     * Builds a new list on each call holding one tooltip, keyed "activity_player_sets" and placed
     * above the sets container.
     */
    public final ArrayList<Tooltip> getTooltips() {
        ArrayList<Tooltip> arrayList = new ArrayList<>();
        arrayList.add(new Tooltip("activity_player_sets", getResources().getString(R.string.tooltip_activity_player_sets), (StrengthSetContainerView) _$_findCachedViewById(R.id.sets), it.sephiroth.android.library.tooltip.Tooltip.Gravity.TOP, true));
        return arrayList;
    }

    /**
     * Changes only the container; the presenter's readOnly flag is left as it was, unlike
     * hideWeights.
     */
    public final void hideSetsWeights$library_ui_activity_release() {
        ((StrengthSetContainerView) _$_findCachedViewById(R.id.sets)).hideWeights();
    }

    public ActivityStrengthDataView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    /**
     * Both flags are stored before the refresh, so updateSetButtons sees the new pair together.
     */
    public final void setStrengthActivityNote(boolean isWorkoutNoteEditable, boolean isPersonalNoteEditable) {
        ActivityStrengthDataPresenter activityStrengthDataPresenter = this.presenter;
        activityStrengthDataPresenter.isWarmup = isWorkoutNoteEditable;
        activityStrengthDataPresenter.isCompleted = isPersonalNoteEditable;
        activityStrengthDataPresenter.updateSetButtons();
    }

    /**
     * Inflation must come first, because each init helper fetches its child through the cache and
     * would find nothing before the layout is attached to this view.
     */
    public final void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_activity_meta_data_strength, this, true);
        inject();
        initMainStat();
        initStrengthSets();
        initActivityNote();
        initSkipButton();
    }

    private void initActivityNote() {
        ImageButton imageButton = (ImageButton) _$_findCachedViewById(R.id.activity_note);
        imageButton.setOnClickListener(new StrengthDataClickListener(this));
    }

    private void initMainStat() {
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.main_stat_holder);
        linearLayout.setOnClickListener(new CurrentSetClickListener(this));
    }

    private void initSkipButton() {
        BrandAwareImageView brandAwareImageView = (BrandAwareImageView) _$_findCachedViewById(R.id.button_skip);
        brandAwareImageView.setOnClickListener(new PlayerBusClickListener(this));
    }

    private void initStrengthSets() {
        StrengthSetContainerView strengthSetContainerView = (StrengthSetContainerView) _$_findCachedViewById(R.id.sets);
        strengthSetContainerView.setOnSetClickedListener(new StrengthSetSelectListener(this));
    }

    /**
     * The presenter's collaborators are built here rather than taken from the component, apart
     * from the resource retriever, accent color and user profile. Each checkNotNull throws if the
     * component returns null, which stops construction of the view.
     */
    private void inject() {
        ActivityViewComponent component = (ActivityViewComponent) ViewComponentProvider.get(this);
        ActivityStrengthDataPresenter activityStrengthDataPresenter = new ActivityStrengthDataPresenter();
        activityStrengthDataPresenter.tooltipPresenter = new TooltipManager();
        ResourceRetriever resourceRetriever = component.applicationComponent.resourceRetriever();
        Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
        activityStrengthDataPresenter.resourceRetriever = resourceRetriever;
        activityStrengthDataPresenter.dialogFactory = new DialogFactory();
        // The dialog factory and the navigator both get the host activity from the same view
        // module.
        activityStrengthDataPresenter.dialogFactory.activity = ViewUtils.getActivity(component.viewModule);
        activityStrengthDataPresenter.activityPlayerViewBus = new ActivityPlayerViewBus();
        activityStrengthDataPresenter.analytics = new ViewEventBus();
        activityStrengthDataPresenter.bus = new ActivityPlayerBus();
        activityStrengthDataPresenter.navigator = new ActivityNavigator();
        activityStrengthDataPresenter.navigator.activity = ViewUtils.getActivity(component.viewModule);
        // The profile read here later supplies the default for the tooltip preference in
        // loadActivityInfoData.
        activityStrengthDataPresenter.dataProvider = new ViewComponentImpl(component.applicationComponent, null).userProfile();
        this.presenter = activityStrengthDataPresenter;
        // Kept so that showFilledNoteState can tint the note icon; it must be set before that
        // method runs.
        AccentColor color = component.applicationComponent.accentColor();
        Preconditions.checkNotNull(color, "Cannot return null from a non-@Nullable component method");
        this.accentColor = color;
        // The view opens the notes through the presenter's navigator (goToNotes).
        this.navigator = activityStrengthDataPresenter.navigator;
    }

    /**
     * Turns off taps on the current-set holder; its click listener stays attached, so
     * enableEditingMainSet restores the old behaviour.
     */
    public final void disableEditingMainSet$library_ui_activity_release() {
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.main_stat_holder);
        linearLayout.setClickable(false);
    }

    public final void disableEditing() {
        // Editing state lives on the presenter. updateSetNavigation decides which parts of the view
        // to enable or disable.
        ActivityStrengthDataPresenter activityStrengthDataPresenter = this.presenter;
        activityStrengthDataPresenter.showDetails = true;
        activityStrengthDataPresenter.updateSetNavigation();
    }

    /**
     * Reverses disableEditingMainSet$library_ui_activity_release by making the holder take taps
     * again.
     */
    public final void enableEditingMainSet$library_ui_activity_release() {
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.main_stat_holder);
        linearLayout.setClickable(true);
    }

    /**
     * Unboxes the index, so a null argument throws a NullPointerException.
     */
    public final void selectSet$library_ui_activity_release(Integer num) {
        StrengthSetContainerView strengthSetContainerView = (StrengthSetContainerView) _$_findCachedViewById(R.id.sets);
        strengthSetContainerView.highlight(num.intValue());
    }

    public final void setMainSetTitleText$library_ui_activity_release(String str) {
        TextView textView = (TextView) _$_findCachedViewById(R.id.main_stat_title);
        textView.setText(str);
    }

    public final void setMainSetUnit$library_ui_activity_release(String str) {
        ((UnitTextView) _$_findCachedViewById(R.id.main_stat_value)).setUnit(str);
    }

    public final void setMainSetValue$library_ui_activity_release(int i) {
        ((UnitTextView) _$_findCachedViewById(R.id.main_stat_value)).setAmount(i);
    }

    /**
     * loadActivityInfoData calls this with the exercise's set entries and its unit type.
     */
    public final void setSets(List<SetValue> list, SetType setType) {
        ((StrengthSetContainerView) _$_findCachedViewById(R.id.sets)).setSets(list, setType);
    }

    public final void setAccentColor(AccentColor accentColor) {
        this.accentColor = accentColor;
    }

    public final void setNavigator(ActivityNavigator navigator) {
        this.navigator = navigator;
    }

    public final void setPresenter(ActivityStrengthDataPresenter activityStrengthDataPresenter) {
        this.presenter = activityStrengthDataPresenter;
    }

    /**
     * SRC_IN keeps the icon's shape but paints every visible pixel in the accent color. The button
     * is also made visible in case hideNote had removed it.
     */
    public final void showFilledNoteState() {
        ImageButton imageButton = (ImageButton) _$_findCachedViewById(R.id.activity_note);
        imageButton.setVisibility(View.VISIBLE);
        ImageButton imageButton2 = (ImageButton) _$_findCachedViewById(R.id.activity_note);
        imageButton2.setColorFilter(this.accentColor.getColor(), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Shown as VISIBLE, the reverse of hideCurrentSet.
     */
    public final void showCurrentSet() {
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.main_stat_holder);
        linearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE keeps the holder's space in the layout, so the views around it do not shift;
     * hideNote uses GONE instead.
     */
    public final void hideCurrentSet() {
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.main_stat_holder);
        linearLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Same as showFilledNoteState except that the tint is the secondary text color, which marks a
     * note with no content.
     */
    public final void showEmptyNoteState() {
        ImageButton imageButton = (ImageButton) _$_findCachedViewById(R.id.activity_note);
        imageButton.setVisibility(View.VISIBLE);
        ((ImageButton) _$_findCachedViewById(R.id.activity_note)).setColorFilter(ContextCompat.getColor(getContext(), R.color.fg_text_secondary), PorterDuff.Mode.SRC_IN);
    }

    public final void showSetsWeights$library_ui_activity_release() {
        ((StrengthSetContainerView) _$_findCachedViewById(R.id.sets)).showWeights();
    }

    /**
     * Acts on the container only; disableEditing goes through the presenter instead.
     */
    public final void disableEditingSets$library_ui_activity_release() {
        ((StrengthSetContainerView) _$_findCachedViewById(R.id.sets)).disableAllSets();
    }

    /**
     * This goes through the presenter so that the read-only flag survives the next state refresh.
     * showSetsWeights only changes the view.
     */
    public final void showWeights() {
        ActivityStrengthDataPresenter activityStrengthDataPresenter = this.presenter;
        activityStrengthDataPresenter.readOnly = false;
        activityStrengthDataPresenter.updateDeleteOption();
    }

    /**
     * Undoes disableEditingSets$library_ui_activity_release on the container only.
     */
    public final void enableEditingSets$library_ui_activity_release() {
        ((StrengthSetContainerView) _$_findCachedViewById(R.id.sets)).enableAllSets();
    }

    /**
     * Mirrors disableEditing with the flag cleared, leaving updateSetNavigation to re-enable the
     * parts it chooses.
     */
    public final void enableEditing() {
        ActivityStrengthDataPresenter activityStrengthDataPresenter = this.presenter;
        activityStrengthDataPresenter.showDetails = false;
        activityStrengthDataPresenter.updateSetNavigation();
    }

    /**
     * Uses the field, which inject points at the presenter's navigator; setNavigator can replace
     * it before this is called.
     */
    public final void goToNotes(ExerciseWrapper activityInfo, boolean isWorkoutNoteEditable, boolean isPersonalNoteEditable) {
        ActivityNavigator activityNavigator = this.navigator;
        activityNavigator.openActivityNotes(activityInfo, isWorkoutNoteEditable, isPersonalNoteEditable);
    }

    /**
     * Shows whatever dialog the caller has built; this view keeps no reference to it.
     */
    public final void showDialog$library_ui_activity_release(Dialog dialog) {
        dialog.show();
    }

    /**
     * Each call replaces the stored tooltip with a new one anchored to the note holder.
     */
    public final void showTooltipForNote() {
        this.tooltipNote = new Tooltip("activity_player_note", getResources().getString(R.string.tooltip_activity_player_note), (LinearLayout) _$_findCachedViewById(R.id.note_holder), it.sephiroth.android.library.tooltip.Tooltip.Gravity.TOP, true);
        Tooltip tooltip = this.tooltipNote;
        if (tooltip != null) {
            tooltip.show();
        }
        // Dismiss the note tooltip again after a few seconds
        ((LinearLayout) _$_findCachedViewById(R.id.note_holder)).postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Reads the field when it runs, so it dismisses whichever tooltip is stored at
                // that moment and not always the one this call created.
                Tooltip tooltip = ActivityStrengthDataView.this.tooltipNote;
                if (tooltip != null) {
                    tooltip.dismiss();
                }
            }
        }, 4000L);
    }

    /**
     * The view link is set before anything else because the presenter's update methods call back
     * through presenter.view. For a timed exercise only that link changes, and the presenter keeps
     * its previous activityInfo.
     */
    public final void loadActivityInfoData(ExerciseWrapper activityInfo) {
        ActivityStrengthDataPresenter activityStrengthDataPresenter = this.presenter;
        activityStrengthDataPresenter.view = this;
        if (!activityInfo.isTimed()) {
            activityStrengthDataPresenter.activityInfo = activityInfo;
            // Set values are updated before the list is pushed, and the delete option, navigation
            // and set buttons are refreshed after it, so each refresh sees the new sets.
            activityStrengthDataPresenter.updateSetValues();
            ActivityStrengthDataView activityStrengthDataView = activityStrengthDataPresenter.view;
            List<SetValue> sets = activityStrengthDataPresenter.activityInfo.exercise.setEntries;
            SetType setType = activityStrengthDataPresenter.activityInfo.exercise.unit;
            activityStrengthDataView.setSets(sets, setType);
            activityStrengthDataPresenter.updateDeleteOption();
            activityStrengthDataPresenter.updateSetNavigation();
            activityStrengthDataPresenter.updateSetButtons();
            // The key is read exactly as written. When nothing is stored, the default is the
            // inverse of coaching: with coaching on and no stored value this gives false, and no
            // note tooltip appears.
            boolean tooltipsEnabled = BaseApplication.preferences.getBoolean("profile.tooltip_enalbled", !activityStrengthDataPresenter.dataProvider.isCoachingEnabled());
            // The tooltip appears only when at least one set is completed and tooltips are
            // enabled.
            if (activityStrengthDataPresenter.hasSetCompleted() && tooltipsEnabled) {
                activityStrengthDataPresenter.view.showTooltipForNote();
            }
        }
    }

    /**
     * Sets the presenter's readOnly flag before the refresh, so updateDeleteOption sees the new
     * value; showWeights clears the flag.
     */
    public final void hideWeights() {
        ActivityStrengthDataPresenter activityStrengthDataPresenter = this.presenter;
        activityStrengthDataPresenter.readOnly = true;
        activityStrengthDataPresenter.updateDeleteOption();
    }

    public final void hideNote() {
        ImageButton imageButton = (ImageButton) _$_findCachedViewById(R.id.activity_note);
        imageButton.setVisibility(View.GONE);
    }

    /**
     * Moves the container back to y 0 over 300 ms, slowing down as it arrives. The skip button's
     * visibility is not changed here. The duration is set after y() but still applies, because
     * ViewPropertyAnimator starts on the next frame.
     */
    public final void hideSkipPlaylistItem() {
        // Slides the sets container back to the top
        ViewPropertyAnimator animator = ((LinearLayout) _$_findCachedViewById(R.id.sets_container)).animate().y(0.0F).setInterpolator(new DecelerateInterpolator(2.0F));
        animator.setDuration(300L);
    }

    /**
     * clear() unsubscribes every bus subscription but leaves the CompositeSubscription usable, so
     * onViewResumed can add to it again.
     */
    public final void onViewPaused() {
        ActivityStrengthDataPresenter activityStrengthDataPresenter = this.presenter;
        activityStrengthDataPresenter.disposables.clear();
    }

    /**
     * Adds new subscriptions on every call. Without an onViewPaused in between, a second resume
     * would subscribe each action twice and handle each event twice.
     */
    public final void onViewResumed() {
        ActivityStrengthDataPresenter activityStrengthDataPresenter = this.presenter;
        CompositeSubscription subscriptions = activityStrengthDataPresenter.disposables;
        MainSetValueAction mainSetValueAction = new MainSetValueAction<>(activityStrengthDataPresenter);
        // MainSetValueAction receives pageSubject events and StrengthSetSelectionAction receives
        // countSubject events, both on behalf of the presenter.
        subscriptions.add(activityStrengthDataPresenter.analytics.subscribe(ViewEventBus.pageSubject, mainSetValueAction));
        CompositeSubscription subscriptions2 = activityStrengthDataPresenter.disposables;
        StrengthSetSelectionAction strengthSetSelectionAction = new StrengthSetSelectionAction<>(activityStrengthDataPresenter);
        subscriptions2.add(activityStrengthDataPresenter.analytics.subscribe(ViewEventBus.countSubject, strengthSetSelectionAction));
    }

    /**
     * Shows the skip button, then slides the sets container out of sight over 300 ms, speeding up
     * as it goes.
     */
    public final void showSkipPlaylistItem() {
        ImageView imageView = (BrandAwareImageView) _$_findCachedViewById(R.id.button_skip);
        imageView.setVisibility(View.VISIBLE);
        // Slides the sets container out below the screen
        ViewPropertyAnimator animator = ((LinearLayout) _$_findCachedViewById(R.id.sets_container)).animate();
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.sets_container);
        // The target y is the screen height plus twice the container height. For example, a 1920
        // px screen and a 300 px container give 2520 px, well past the bottom edge. Before layout
        // the height is 0, and the target is just the screen height.
        int doubleHeight = linearLayout.getHeight() * 2;
        Context context = getContext();
        ViewPropertyAnimator slideAnimator = animator.y(ViewUtils.getScreenHeight(context) + doubleHeight).setInterpolator(new AccelerateInterpolator(2.0F));
        slideAnimator.setDuration(300L);
    }
}
