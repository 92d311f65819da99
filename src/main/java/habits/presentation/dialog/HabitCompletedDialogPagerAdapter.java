/*
 * Supplies the dialog's pager with one HabitCompletedDialogPageFragment per model, creating a new
 * fragment on each getItem. Its page count is the list size.
 */
package habits.presentation.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HabitCompletedDialogPagerAdapter extends FragmentStatePagerAdapter {
	public final List<HabitCompletedDialogModel> pages;

	public HabitCompletedDialogPagerAdapter(FragmentManager fragmentManager, List<HabitCompletedDialogModel> list) {
		super(fragmentManager);
		// A null list throws at once; the list is kept as given, not copied.
		if (list != null) {
			this.pages = list;
			if (fragmentManager != null) {
				return;
			}
			Intrinsics.throwNpe();
			throw null;
		}
		Intrinsics.checkNotNullParameter(null, "pages");
		throw null;
	}

	@Override
	public Fragment getItem(int i) {
		HabitCompletedDialogPageFragment habitCompletedDialogPageFragment = HabitCompletedDialogPageFragment.Companion.newInstance((HabitCompletedDialogModel) this.pages.get(i));
		return habitCompletedDialogPageFragment;
	}

	@Override
	public int getItemPosition(Object object) {
		if (object != null)
			return -2;
		Intrinsics.checkNotNullParameter(null, "object");
		throw null;
	}

	@Override
	public int getCount() {
		return this.pages.size();
	}
}
