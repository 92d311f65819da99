/*
 * Dialog fragment that congratulates the user on completed habit goals, one pager page per
 * HabitCompletedDialogState. onViewCreated wraps each state in a HabitCompletedDialogModel and
 * feeds the list to a pager adapter. It shows a page indicator only when there is more than one
 * page, sizes the dialog and schedules ConfettiInitializer. That initializer later fills
 * confettiView, which onDestroyView stops. Views are looked up through an id-keyed cache that is
 * emptied when the view is destroyed.
 */
package habits.presentation.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import fitness.android.app.di.component.WeekOverviewViewComponent;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.injection.activity.ActivityInjector;
import app.dialog.DialogSizeFragment;
import app.ui.confetti.ConfettiView;
import app.dialog.base.OkListener;
import app.colors.ColorRes2;
import fitness.android.habits.LayoutRes;
import app.colors.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Preconditions;

import com.viewpagerindicator.CirclePageIndicator;

import velrato.android.common.structure.presentation.widget.button.BrandAwareFlatButton;
import velrato.android.common.structure.presentation.widget.resizableviewpager.ResizableViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class HabitCompletedDialog extends DialogSizeFragment {

    /**
     * Null until ConfettiInitializer runs about 200 ms after onViewCreated; getConfettiView throws
     * while it is null, so onDestroyView checks the field directly.
     */
    public ConfettiView confettiView;
    /**
     * Replaced on every onViewCreated, so a re-created view gets a fresh adapter.
     */
    public HabitCompletedDialogPagerAdapter pagerAdapter;
    /**
     * The order of this list is the order of the pager pages; each state becomes exactly one page.
     */
    public final List<HabitCompletedDialogState> dialogStates;
    /**
     * Read by HabitCompletedOkListener without a null check, so it must be non-null for the OK
     * button to work.
     */
    public final OkListener listener;

    /**
     * Maps a view id to the view found for it; created lazily by _$_findCachedViewById.
     */
    public HashMap viewCache;

	public HabitCompletedDialog(final OkListener listener, final List<HabitCompletedDialogState>  habitCompletedStates) {
		super();
		this.listener = listener;
        this.dialogStates = habitCompletedStates;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment machinery attaches the returned view itself.
		return inflater.inflate(LayoutRes.dialog_habit_goal_confirmation, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		((BrandAwareFlatButton) _$_findCachedViewById(ViewIds.ok_button)).setOnClickListener(new HabitCompletedOkListener(this));
        // One model per state, kept in the same order.
        List dialogStates = new ArrayList();
        for (HabitCompletedDialogState habitCompletedDialogState : this.dialogStates) {
            dialogStates.add(new HabitCompletedDialogModel(habitCompletedDialogState));
        }
        // The child fragment manager makes the page fragments children of this dialog.
        pagerAdapter = new HabitCompletedDialogPagerAdapter(getChildFragmentManager(), dialogStates);
        ViewPager viewPager = (ResizableViewPager) _$_findCachedViewById(ViewIds.view_pager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "view_pager");
        HabitCompletedDialogPagerAdapter habitCompletedDialogPagerAdapter = pagerAdapter;
        if (habitCompletedDialogPagerAdapter != null) {
            viewPager.setAdapter(habitCompletedDialogPagerAdapter);
            // With one state the indicator is hidden; with, say, three states it is bound to the
            // pager, put on page 0, coloured and shown.
            if (dialogStates.size() > 1) {
                ((CirclePageIndicator) _$_findCachedViewById(ViewIds.indicator)).setViewPager((ResizableViewPager) _$_findCachedViewById(ViewIds.view_pager));
                ((CirclePageIndicator) _$_findCachedViewById(ViewIds.indicator)).setCurrentItem(0);
                CirclePageIndicator circlePageIndicator = (CirclePageIndicator) _$_findCachedViewById(ViewIds.indicator);
                Intrinsics.checkExpressionValueIsNotNull(circlePageIndicator, "indicator");
                // Stroke and fill use the same colour, so selected and unselected dots differ only
                // in fill.
                circlePageIndicator.setStrokeColor(getResources().getColor(ColorRes2.fg_text_primary));
                circlePageIndicator = (CirclePageIndicator) _$_findCachedViewById(ViewIds.indicator);
                Intrinsics.checkExpressionValueIsNotNull(circlePageIndicator, "indicator");
                circlePageIndicator.setFillColor(getResources().getColor(ColorRes2.fg_text_primary));
                CirclePageIndicator circlePageIndicator2 = (CirclePageIndicator) _$_findCachedViewById(ViewIds.indicator);
                Intrinsics.checkExpressionValueIsNotNull(circlePageIndicator2, "indicator");
                ViewUtils.show(circlePageIndicator2);
            } else {
                CirclePageIndicator circlePageIndicator3 = (CirclePageIndicator) _$_findCachedViewById(ViewIds.indicator);
                Intrinsics.checkExpressionValueIsNotNull(circlePageIndicator3, "indicator");
                ViewUtils.hide(circlePageIndicator3);
            }
            setDialogDimensions((ConstraintLayout) _$_findCachedViewById(ViewIds.habit_dialog), Integer.valueOf(90), null);
            // Before the first layout pass getHeight returns 0, and ConfettiInitializer copies
            // habit_dialog's height, so it runs after a short delay.
            ViewUtils.runDelayed(new ConfettiInitializer(this), 200);
            WeekOverviewViewComponent viewComponent = (WeekOverviewViewComponent) ActivityInjector.getViewComponent(view);
            // Throws if the view component returns a null dialog dependency; the returned value is
            // otherwise not used.
            Preconditions.checkNotNull(viewComponent.appDependencies.dialogDependency(), "Cannot return null from a non-@Nullable component method");
            super.onViewCreated(view, savedInstanceState);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("habitCompletedDialogPagerAdapter");
        throw null;
	}

	/**
	 * Accessor that throws UninitializedPropertyAccessException while the confetti has not been
	 * created yet, such as during the first 200 ms.
	 */
	public static final ConfettiView getConfettiView(HabitCompletedDialog $this) {
		ConfettiView confettiView = $this.confettiView;
		if (confettiView != null) {
			return confettiView;
		}
		Intrinsics.throwUninitializedPropertyAccessException("confettiView");
		throw null;
	}

	/**
	 * Empties the map but keeps it, so later lookups refill it from the new view.
	 */
	public void _$_clearFindViewByIdCache() {
		HashMap hashMap = this.viewCache;
		if (hashMap != null) {
			hashMap.clear();
		}
	}

	/**
	 * Returns the cached view for id i or finds it under the fragment's root view and caches it.
	 * With no root view, before onCreateView or after the view is destroyed, it returns null and
	 * caches nothing.
	 */
	public View _$_findCachedViewById(int i) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}
		View view = (View) this.viewCache.get(Integer.valueOf(i));
		if (view == null) {
			view = getView();
			if (view == null) {
				return null;
			}
			view = view.findViewById(i);
			// A null result from findViewById is also stored, but get returns null for it, so the
			// next call searches again.
			this.viewCache.put(Integer.valueOf(i), view);
		}
		return view;
	}

	/**
	 * The confetti stops with the view, and the cache is cleared after the view is destroyed so
	 * stale views are not returned for a recreated view.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (confettiView != null) {
			confettiView.stopConfetti();
		}
		_$_clearFindViewByIdCache();
	}
}
