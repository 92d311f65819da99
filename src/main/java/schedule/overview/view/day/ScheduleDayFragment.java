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

@Metadata(bv = {1, 0, 3}, d1 = "\0z\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\t\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 >2\u00020\u00012\u00020\u0002:\u0002>?B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u001c\u001a\u00020\u0013H\u0016J\b\u0010\u001d\u001a\u00020\u0019H\u0016J\b\u0010\u001e\u001a\u00020\u001fH\u0016J\b\u0010 \u001a\u00020\u001fH\u0016J\b\u0010!\u001a\u00020\u001fH\u0002J\b\u0010\"\u001a\u00020\u001fH\u0002J\u0010\u0010#\u001a\u00020\u001f2\u0006\u0010$\u001a\u00020%H\u0016J\u0012\u0010&\u001a\u00020\u001f2\b\u0010'\u001a\u0004\u0018\u00010(H\u0016J&\u0010)\u001a\u0004\u0018\u00010*2\u0006\u0010+\u001a\u00020,2\b\u0010-\u001a\u0004\u0018\u00010.2\b\u0010'\u001a\u0004\u0018\u00010(H\u0016J\b\u0010/\u001a\u00020\u001fH\u0016J\b\u00100\u001a\u00020\u001fH\u0016J\u0006\u00101\u001a\u00020\u001fJ\b\u00102\u001a\u00020\u001fH\u0016J\b\u00103\u001a\u00020\u001fH\u0016J\u001a\u00104\u001a\u00020\u001f2\u0006\u00105\u001a\u00020*2\b\u0010'\u001a\u0004\u0018\u00010(H\u0016J\u0010\u00106\u001a\u00020\u001f2\u0006\u00107\u001a\u000208H\u0016J\b\u00109\u001a\u00020\u001fH\u0016J\u0016\u0010:\u001a\u00020\u001f2\f\u0010;\u001a\b\u0012\u0004\u0012\u00020=0<H\u0016R\u001a\u0010\u0004\u001a\u00020\u0005X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u0010\u0010\n\u001a\u0004\u0018\u00010\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\f\u001a\u00020\r8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u001a\u0010\u0012\u001a\u00020\u0013X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R\u000e\u0010\u0018\u001a\u00020\u0019X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u001a\u001a\u00020\u001bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006@", d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/schedule/overview/view/day/ScheduleDayFragment;",
        "Landroidx/fragment/app/Fragment;",
        "Ldigifit/android/virtuagym/structure/presentation/screen/schedule/overview/presenter/ScheduleDayPresenter$View;",
        "()V", "adapter",
        "Ldigifit/android/virtuagym/structure/presentation/screen/schedule/overview/view/day/ScheduleDayEventItemAdapter;",
        "getAdapter",
        "()Ldigifit/android/virtuagym/structure/presentation/screen/schedule/overview/view/day/ScheduleDayEventItemAdapter;",
        "setAdapter",
        "(Ldigifit/android/virtuagym/structure/presentation/screen/schedule/overview/view/day/ScheduleDayEventItemAdapter;)V",
        "listener",
        "Ldigifit/android/virtuagym/structure/presentation/screen/schedule/overview/view/day/ScheduleDayFragment$OnEventItemClickedListener;",
        "presenter",
        "Ldigifit/android/virtuagym/structure/presentation/screen/schedule/overview/presenter/ScheduleDayPresenter;",
        "getPresenter",
        "()Ldigifit/android/virtuagym/structure/presentation/screen/schedule/overview/presenter/ScheduleDayPresenter;",
        "setPresenter",
        "(Ldigifit/android/virtuagym/structure/presentation/screen/schedule/overview/presenter/ScheduleDayPresenter;)V",
        "selectedDay", "Ldigifit/android/common/structure/data/unit/Timestamp;", "getSelectedDay",
        "()Ldigifit/android/common/structure/data/unit/Timestamp;", "setSelectedDay",
        "(Ldigifit/android/common/structure/data/unit/Timestamp;)V", "selectedSchedule", "", "startLoading", "",
        "getDay", "getScheduleId", "hideErrorMessage", "", "hideLoader", "initRecyclerViewAdapter", "inject",
        "onAttach", "context", "Landroid/content/Context;", "onCreate", "savedInstanceState", "Landroid/os/Bundle;",
        "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container",
        "Landroid/view/ViewGroup;", "onDestroy", "onDetach", "onFragmentBecomingActive", "onPause", "onResume",
        "onViewCreated", "view", "showErrorMessage", "message", "", "showLoader", "updateEvents", "events", "",
        "Ldigifit/android/virtuagym/structure/domain/model/schedule/ScheduleEvent;", "Companion",
        "OnEventItemClickedListener", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class ScheduleDayFragment extends Fragment implements ScheduleDayPresenter.View {
    private static final String ARG_DAY = "day";
    private static final String ARG_SCHEDULE_ID = "schedule_id";
    private static final String ARG_START_LOADING = "start_loading";
    public static final Companion Companion = new Companion(null);
    public HashMap _$_findViewCache;
    public ScheduleDayEventItemAdapter adapter;
    public OnEventItemClickedListener listener;
    public ScheduleDayPresenter presenter;
    public Timestamp selectedDay;
    public long selectedSchedule;
    public boolean startLoading;

    public interface OnEventItemClickedListener {
        void onEventItemClicked(ScheduleEvent scheduleEvent);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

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
        Intrinsics.checkExpressionValueIsNotNull(event_loader, "event_loader");
        event_loader.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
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
        ScheduleDayComponent scheduleDayComponent = (ScheduleDayComponent) DependencyFactory.createFeatureComponent(getActivity());
        ScheduleDayPresenter presenter = new ScheduleDayPresenter();
        presenter.planController = scheduleDayComponent.createPlanController();
        ResourceRetriever resourceRetriever = scheduleDayComponent.applicationComponent.createRequestHelper();
        w1.a.b.b.g.e.a(resourceRetriever, "Cannot return null from a non-@Nullable component method");
        presenter.resourceRetriever = resourceRetriever;
        this.presenter = presenter;
        Bundle arguments = getArguments();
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
            scheduleDayPresenter.subscriptionHandler.unsubscribe();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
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
            this.adapter = new ScheduleDayEventItemAdapter(this.listener);
            RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(ViewIds.list);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "list");
            recyclerView2.setAdapter(this.adapter);
            ScheduleDayPresenter scheduleDayPresenter = this.presenter;
            if (scheduleDayPresenter != null) {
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
