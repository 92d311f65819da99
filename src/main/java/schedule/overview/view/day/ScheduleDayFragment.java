/*
 * Shows one day's schedule events in a list. Companion.newInstance packs the day, the schedule id
 * and a start-loading flag into the arguments, and onCreate reads them back after building the
 * presenter from the activity's feature component. onViewCreated binds the adapter to the host
 * activity's click listener and then hands the fragment to the presenter as its view. onResume
 * starts loading only when the flag is set, and onPause and onDestroy cancel the presenter's
 * subscriptions. The host activity must implement OnEventItemClickedListener.
 */
package schedule.overview.view.day;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader;
import velrato.android.virtuagym.pro.ryu.R;

import app.activity.rest.update.DependencyFactory;
import app.di.component.ScheduleDayComponent;
import app.resources.ResourceRetriever;
import app.fitness.units.Timestamp;
import app.resources.ids.ViewIds;
import app.schedule.event.ScheduleEvent;
import app.schedule.overview.presenter.ScheduleDayPresenter;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleDayFragment extends Fragment implements ScheduleDayPresenter.View {
    /**
     * Argument keys written by newInstance and read back in onCreate; both sides must use the same
     * names.
     */
    private static final String ARG_DAY = "day";
    private static final String ARG_SCHEDULE_ID = "schedule_id";
    private static final String ARG_START_LOADING = "start_loading";
    public static final Companion Companion = new Companion(null);
    /**
     * Maps view ids to found views; it is created lazily and cleared in onDestroyView.
     */
    public HashMap _$_findViewCache;
    public ScheduleDayEventItemAdapter adapter;
    /**
     * Set to the host activity in onAttach, and set back to null in onDetach.
     */
    public OnEventItemClickedListener listener;
    public ScheduleDayPresenter presenter;
    /**
     * Filled from the arguments in onCreate. Without arguments it stays null, and the two fields
     * below keep 0 and false.
     */
    public Timestamp selectedDay;
    public long selectedSchedule;
    public boolean startLoading;

    public interface OnEventItemClickedListener {
        void onEventItemClicked(ScheduleEvent scheduleEvent);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The day is stored as its getSeconds() value and rebuilt with Timestamp.fromSeconds in
         * onCreate. A null day throws.
         */
        public final ScheduleDayFragment newInstance(Timestamp timestamp, long scheduleId, boolean startLoading) {
            if (timestamp == null) {
                Intrinsics.checkNotNullParameter(null, "day");
                throw null;
            }
            ScheduleDayFragment scheduleDayFragment = new ScheduleDayFragment();
            Bundle bundle = new Bundle();
            bundle.putLong(ScheduleDayFragment.ARG_DAY, timestamp.getSeconds());
            bundle.putLong(ScheduleDayFragment.ARG_SCHEDULE_ID, scheduleId);
            bundle.putBoolean(ScheduleDayFragment.ARG_START_LOADING, startLoading);
            scheduleDayFragment.setArguments(bundle);
            return scheduleDayFragment;
        }
    }

    /**
     * Returns null while there is no root view. An id that is not found is cached as null, so it
     * is looked up again on every call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }

    public void hideLoader() {
        BrandAwareLoader event_loader = (BrandAwareLoader) _$_findCachedViewById(ViewIds.event_loader);
        // Throws if there is no view, for example when called before onViewCreated or after
        // onDestroyView.
        Intrinsics.checkExpressionValueIsNotNull(event_loader, "event_loader");
        event_loader.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        // The host must implement the click interface; otherwise attaching fails with a
        // RuntimeException that names the context.
        if (context != null) {
            super.onAttach(context);
            if (context instanceof OnEventItemClickedListener) {
                this.listener = (OnEventItemClickedListener) context;
                return;
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(context.toString());
            stringBuilder.append(" must implement OnEventItemClickedListener");
            throw new RuntimeException(stringBuilder.toString());
        }
        Intrinsics.checkNotNullParameter(null, "context");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The presenter's two dependencies are set by hand from the feature component. The
        // precondition throws if the application component returns no ResourceRetriever.
        ScheduleDayComponent scheduleDayComponent = (ScheduleDayComponent) DependencyFactory.createFeatureComponent(getActivity());
        ScheduleDayPresenter presenter = new ScheduleDayPresenter();
        presenter.planController = scheduleDayComponent.createPlanController();
        ResourceRetriever resourceRetriever = scheduleDayComponent.getApplicationComponent().createRequestHelper();
        dagger.internal.Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
        presenter.resourceRetriever = resourceRetriever;
        this.presenter = presenter;
        Bundle arguments = getArguments();
        // Fragments created without newInstance skip this block and keep the defaults.
        if (arguments != null) {
            Timestamp fromSeconds = Timestamp.fromSeconds(arguments.getLong(ARG_DAY));
            Intrinsics.checkExpressionValueIsNotNull(fromSeconds, "Timestamp.fromSeconds(it.getLong(ARG_DAY))");
            this.selectedDay = fromSeconds;
            this.selectedSchedule = arguments.getLong(ARG_SCHEDULE_ID);
            this.startLoading = arguments.getBoolean(ARG_START_LOADING);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            return layoutInflater.inflate(R.layout.fragment_schedule_day, viewGroup, false);
        }
        Intrinsics.checkNotNullParameter(null, "inflater");
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ScheduleDayPresenter scheduleDayPresenter = this.presenter;
        if (scheduleDayPresenter != null) {
            // Cancels the presenter's work here as well as in onPause.
            scheduleDayPresenter.subscriptionHandler.unsubscribe();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            // Clearing the cache keeps views from a destroyed layout from being returned after the
            // view is recreated.
            hashMap.clear();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        ScheduleDayPresenter scheduleDayPresenter = this.presenter;
        if (scheduleDayPresenter != null) {
            // Every pause cancels the presenter's subscriptions, so loading has to start again in
            // onResume.
            scheduleDayPresenter.subscriptionHandler.unsubscribe();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment created with startLoading false never loads on its own. With the flag set,
        // every resume calls loadEvents again, for example after a pause.
        if (this.startLoading) {
            ScheduleDayPresenter scheduleDayPresenter = this.presenter;
            if (scheduleDayPresenter != null) {
                scheduleDayPresenter.loadEvents();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            super.onViewCreated(view, bundle);
            RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.list);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "list");
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // onAttach runs before onViewCreated, so the adapter gets the host listener. It keeps
            // that reference even after onDetach clears this field.
            this.adapter = new ScheduleDayEventItemAdapter(this.listener);
            RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(ViewIds.list);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "list");
            recyclerView2.setAdapter(this.adapter);
            ScheduleDayPresenter scheduleDayPresenter = this.presenter;
            if (scheduleDayPresenter != null) {
                // The presenter gets its view only after the list and adapter exist, so results it
                // delivers have somewhere to go.
                scheduleDayPresenter.view = this;
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    public void showErrorMessage(String str) {
        if (str != null) {
            View events_error_text = _$_findCachedViewById(ViewIds.events_error_text);
            Intrinsics.checkExpressionValueIsNotNull(events_error_text, "events_error_text");
            // Shows the error text and hides the list; a null message throws.
            events_error_text.setVisibility(View.VISIBLE);
            TextView textView = (TextView) _$_findCachedViewById(ViewIds.events_error_text);
            Intrinsics.checkExpressionValueIsNotNull(textView, "events_error_text");
            textView.setText(str);
            RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.list);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "list");
            recyclerView.setVisibility(View.GONE);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "message");
        throw null;
    }
}
