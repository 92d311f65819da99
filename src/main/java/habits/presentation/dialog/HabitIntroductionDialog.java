/*
 * Dialog fragment that shows the habit introduction layout with an OK button. The button is wired
 * to HabitIntroductionOkListener, and any dismissal reports OK to the listener when one is set.
 * Views come from an id-keyed cache that is emptied when the view is destroyed.
 */
package habits.presentation.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import fitness.android.app.di.component.WeekOverviewViewComponent;
import app.injection.activity.ActivityInjector;
import app.dialog.DialogSizeFragment;
import app.dialog.base.OkListener;
import fitness.android.habits.LayoutRes;
import app.colors.ViewIds;
import velrato.android.common.structure.presentation.widget.button.BrandAwareFlatButton;
import dagger.internal.Preconditions;

import java.util.HashMap;

public final class HabitIntroductionDialog extends DialogSizeFragment {
    /**
     * Null when the fragment is made through the no-argument constructor; onDismiss then reports
     * nothing.
     */
    public final OkListener listener;

    public HashMap viewCache;

	public HabitIntroductionDialog() {
		// Leaves listener null, so both the OK button and dismissal skip reporting.
		this(null);
	}

	public HabitIntroductionDialog(final OkListener okListener) {
		super();
		this.listener = okListener;
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
		return inflater.inflate(LayoutRes.dialog_habit_introduction, container, false);
	}

    @Override
    public void onDismiss(DialogInterface dialog) {
		// Runs for every way the dialog closes, such as back press or an outside tap, so a set
		// listener hears about each dismissal.
		if (this.listener != null) {
			// The listener receives this fragment's Dialog from getDialog, not the DialogInterface
			// passed in.
			this.listener.onOk(getDialog());
		}
		// Called after the listener so it runs before the base class finishes dismissing.
		super.onDismiss(dialog);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		((BrandAwareFlatButton) _$_findCachedViewById(ViewIds.ok_button)).setOnClickListener(new HabitIntroductionOkListener(this));
        setDialogDimensions((ConstraintLayout) _$_findCachedViewById(ViewIds.habit_dialog), Integer.valueOf(90), null);
        WeekOverviewViewComponent viewComponent = (WeekOverviewViewComponent) ActivityInjector.getViewComponent(view);
        // Throws if the view component returns a null dialog dependency; the value itself is
        // discarded.
        Preconditions.checkNotNull(viewComponent.appDependencies.dialogDependency(), "Cannot return null from a non-@Nullable component method");
        super.onViewCreated(view, savedInstanceState);
	}

	public void _$_clearFindViewByIdCache() {
		HashMap hashMap = this.viewCache;
		if (hashMap != null) {
			hashMap.clear();
		}
	}

	/**
	 * On a miss it searches the root view and caches the result; it returns null without caching
	 * when there is no root view yet.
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
			this.viewCache.put(Integer.valueOf(i), view);
		}
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cleared after the view is destroyed so lookups for a re-created view do not return old
		// views.
		_$_clearFindViewByIdCache();
	}
}
