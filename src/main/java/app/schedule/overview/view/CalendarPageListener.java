/*
 * Turns a spinner selection into a schedule switch. The selected position is looked up in the
 * presenter's active schedules, read at selection time, and passed to the presenter. The calendar
 * pager on the presenter's view is then rebuilt. The fragment's scheduleSelectedByUser flag is
 * shared state: this listener reads it and then sets it on every call.
 */
package app.schedule.overview.view;

import velrato.android.virtuagym.structure.presentation.screen.schedule.overview.view.ScheduleFragment;
import android.view.View;
import android.widget.AdapterView;

import androidx.viewpager.widget.ViewPager;

import velrato.android.virtuagym.structure.domain.model.schedule.ScheduleJsonModel;
import velrato.android.virtuagym.structure.presentation.widget.calendarviewpager.CalendarViewPager;

import app.resources.ids.ViewIds;
import app.schedule.overview.presenter.SchedulePresenter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The first selection callback is skipped. Every later one switches the schedule and rebuilds the
 * calendar pager on the page that was showing.
 */
public final class CalendarPageListener implements AdapterView.OnItemSelectedListener {

    public final ScheduleFragment fragment;

    public CalendarPageListener(ScheduleFragment fragment, List<ScheduleJsonModel> activeSchedules) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        ScheduleFragment fragment = this.fragment;
        // The flag is still false on the first call, so the selection the spinner reports when it
        // is first bound changes nothing. From then on it stays true.
        if (fragment.scheduleSelectedByUser) {
            SchedulePresenter presenter = fragment.getPresenter();
            // Position is used as a direct index into this list, so the spinner's items must
            // follow the same order.
            List<ScheduleJsonModel> activeSchedules = presenter.activeSchedules;
            // Throws if the presenter has not been given its schedules yet.
            if (activeSchedules == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activeSchedules");
                throw null;
            }
            presenter.selectSchedule(activeSchedules.get(position));
            SchedulePresenter.View presenterView = presenter.view;
            if (presenterView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            // The presenter's view is cast to ScheduleFragment, so any other View implementation
            // would fail here.
            ScheduleFragment scheduleFragment = (ScheduleFragment) presenterView;
            ViewPager pager = (CalendarViewPager) scheduleFragment._$_findCachedViewById(ViewIds.view_pager);
            Intrinsics.checkExpressionValueIsNotNull(pager, "view_pager");
            // The page index is saved before initViewPager rebuilds the pager and restored after
            // it. For example, if page 3 was showing, page 3 shows again.
            int currentItem = pager.getCurrentItem();
            scheduleFragment.initViewPager();
            ViewPager pager2 = (CalendarViewPager) scheduleFragment._$_findCachedViewById(ViewIds.view_pager);
            Intrinsics.checkExpressionValueIsNotNull(pager2, "view_pager");
            pager2.setCurrentItem(currentItem);
        }
        // Set on every call, whichever branch ran.
        this.fragment.scheduleSelectedByUser = true;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Does nothing beyond rejecting a null parent.
        if (adapterView == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
    }
}
