package habits.presentation.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import fitness.android.habits.LayoutRes;
import app.colors.ViewIds;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.HashMap;

@Metadata(bv = {1, 0, 3},
		d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\0 \u000f2\u00020\u0001:\u0001\u000fB\u0005\u00a2\u0006\u0002\u0010\u0002J,\u0010\u0003\u001a\n \u0005*\u0004\u0018\u00010\u00040\u00042\u0006\u0010\u0006\u001a\u00020\u00072\b\u0010\b\u001a\u0004\u0018\u00010\t2\b\u0010\n\u001a\u0004\u0018\u00010\u000bH\u0016J\u001a\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u00042\b\u0010\n\u001a\u0004\u0018\u00010\u000bH\u0016\u00a8\u0006\u0010"},
		d2 = {"Ldigifit/android/habits/presentation/dialog/HabitCompletedDialogPageFragment;",
				"Landroidx/fragment/app/Fragment;", "()V", "onCreateView", "Landroid/view/View;", "kotlin.jvm.PlatformType",
				"inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState",
				"Landroid/os/Bundle;", "onViewCreated", "", "view", "Companion", "library-habits_release"},
		k = 1, mv = {1, 1, 15})
public final class HabitCompletedDialogPageFragment extends Fragment {

	public HashMap _$_findViewCache;

	public static final HabitCompletedDialogPageFragment.Companion Companion = new HabitCompletedDialogPageFragment.Companion(
			(DefaultConstructorMarker) null);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(LayoutRes.fragment_habit_pager, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		TextView textView = null;
		ImageView imageView = null;
		Serializable serializable = null;

		if (view != null) {
			super.onViewCreated(view, savedInstanceState);
			Bundle arguments = getArguments();
			if (arguments != null) {
				serializable = arguments.getSerializable("habit_dialog_page");
			}

			HabitCompletedDialogModel habitCompletedDialogModel = (HabitCompletedDialogModel) serializable;
			if (habitCompletedDialogModel != null) {
				textView = (TextView) _$_findCachedViewById(ViewIds.pager_title);
				if (textView != null) {
					textView.setText(habitCompletedDialogModel.titleId);
				}
				textView = (TextView) _$_findCachedViewById(ViewIds.pager_description);
				if (textView != null) {
					textView.setText(habitCompletedDialogModel.descriptionId);
				}
				imageView = (ImageView) _$_findCachedViewById(ViewIds.confirmation_icon);
				if (imageView != null) {
					imageView.setImageResource(habitCompletedDialogModel.iconResId);
				}
			}
			return;
		}
		Intrinsics.checkNotNullParameter(null, "view");
		throw null;
	}

	public View _$_findCachedViewById(int i) {
		if (this._$_findViewCache == null) {
			this._$_findViewCache = new HashMap();
		}
		View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
		if (view == null) {
			view = getView();
			if (view == null) {
				return null;
			}
			view = view.findViewById(i);
			this._$_findViewCache.put(Integer.valueOf(i), view);

		}
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		HashMap hashMap = this._$_findViewCache;
		if (hashMap != null) {
			hashMap.clear();
		}
	}


	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}

		public HabitCompletedDialogPageFragment newInstance(HabitCompletedDialogModel page) {
			if (page != null) {
				Bundle bundle = new Bundle();
				bundle.putSerializable("habit_dialog_page", page);
				HabitCompletedDialogPageFragment habitCompletedDialogPageFragment = new HabitCompletedDialogPageFragment();
				habitCompletedDialogPageFragment.setArguments(bundle);
				return habitCompletedDialogPageFragment;
			}
			Intrinsics.checkNotNullParameter(null, "page");
			throw null;
		}
	}
}
