/*
 * Shows the heart-rate pulse page and builds its HeartRateMeasurePresenter by hand, because no
 * injector fills it. The fragment lifecycle sets the order of calls. onCreateView inflates the
 * layout, creates the presenter and tunes the layout. onViewCreated hands this fragment to the
 * presenter as its view. onResume subscribes six presenter actions to the presenter's bus, and
 * onPause clears them again. Child views are found through a per-view id cache, which
 * onDestroyView empties so that a recreated view is never served stale entries.
 */
package app.heartrate.pulse.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.fragment.app.Fragment;

import rx.subscriptions.CompositeSubscription;

import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.view.HeartRatePulseView;

import app.heartrate.measure.presenter.ClearConnectedAction;
import app.heartrate.measure.presenter.HeartRateMeasurePresenter;
import app.heartrate.measure.presenter.ShowConnectedAction;
import app.heartrate.measure.presenter.ShowConnectingAction;
import app.heartrate.measure.presenter.ShowIdleAction;
import app.heartrate.measure.presenter.ShowWaitingMessageAction;
import app.heartrate.measure.presenter.UpdateHeartRateAction;
import app.activity.rest.update.DependencyFactory;
import app.di.component.ElraLorComponent;
import app.resources.ids.ViewIds;
import app.workout.model.RxLoader;
import app.common.resources.ResourceRetriever;
import group.overview.bus.GroupOverviewBus;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PulsePageFragment extends Fragment implements PulsePageView {
    /**
     * Set only in onCreateView; every later lifecycle method throws an uninitialized-property
     * exception if it is still null.
     */
    public HeartRateMeasurePresenter presenter;
    /**
     * Raw map from boxed view id to View, created lazily by _$_findCachedViewById.
     */
    public HashMap cachedViews;

    public void showHeartRateLabel(String name) {
        // A null name fails here with an exception naming the parameter; the throw below it is
        // never reached.
        if (name == null) {
            Intrinsics.checkNotNullParameter(null, "name");
            throw null;
        }

        // With no fragment view the lookup returns null, and the check then throws instead of
        // letting setText fail.
        TextView textView = (TextView) this._$_findCachedViewById(ViewIds.heart_rate_label);
        Intrinsics.checkNotNull(textView, "heart_rate_label");
        textView.setText(name);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }

        // attachToRoot is false because the fragment returns the view and the fragment manager
        // attaches it to container.
        View rootView = inflater.inflate(R.layout.fragment_heart_rate_pulse_page, container, false);

        ElraLorComponent component = (ElraLorComponent) DependencyFactory.createFeatureComponent(this.getActivity());

        // Each field is filled one by one below; the bus is a new GroupOverviewBus, and the user
        // details and resource retriever come from the component.
        HeartRateMeasurePresenter presenter = new HeartRateMeasurePresenter();

        presenter.bus = new GroupOverviewBus();
        presenter.userDetails = component.getUserDetails();
        ResourceRetriever resourceRetriever = component.appComponent.resourceRetriever();
        // Throws NullPointerException with this message if the component returned no retriever.
        dagger.internal.Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
        presenter.resourceRetriever = resourceRetriever;
        this.presenter = presenter;

        // This runs before onCreateView has returned, so getView() is still null here; lookups
        // go through the freshly inflated rootView instead.
        RelativeLayout pulseContainer = (RelativeLayout) rootView.findViewById(ViewIds.heart_rate_zone);
        // The container may be absent from the layout, in which case no padding is added.
        if (pulseContainer != null) {
            int top = pulseContainer.getPaddingTop();
            // getIdentifier returns 0 when the platform has no such dimen, and the extra height
            // then stays 0. Example: top padding 16px and a 72px status bar give a new top padding
            // of 88px.
            int statusBarHeight = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int resourceHeight = statusBarHeight > 0 ? this.getResources().getDimensionPixelSize(statusBarHeight) : 0;
            pulseContainer.setPadding(pulseContainer.getPaddingLeft(), top + resourceHeight, pulseContainer.getPaddingRight(), pulseContainer.getPaddingBottom());
        }

        // The switcher is looked up twice, once for each animation; either animation may be null
        // if the layout defines none.
        ViewSwitcher animatorViewSwitcher = (ViewSwitcher) rootView.findViewById(ViewIds.circle);
        Animation inAnimation = animatorViewSwitcher != null ? animatorViewSwitcher.getInAnimation() : null;
        animatorViewSwitcher = (ViewSwitcher) rootView.findViewById(ViewIds.circle);
        Animation outAnimation = animatorViewSwitcher != null ? animatorViewSwitcher.getOutAnimation() : null;
        // Both transitions accelerate and last 1500 ms each, so one swap takes about 3 seconds
        // when they run one after the other.
        if (inAnimation != null) {
            inAnimation.setInterpolator(new AccelerateInterpolator());
        }

        if (outAnimation != null) {
            outAnimation.setInterpolator(new AccelerateInterpolator());
        }

        if (inAnimation != null) {
            inAnimation.setDuration(1500);
        }

        if (outAnimation != null) {
            outAnimation.setDuration(1500);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map exists only if a cached lookup has happened.
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        HeartRateMeasurePresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        } else {
            CompositeSubscription subscriptions = presenter.subscriptions;
            // clear() unsubscribes everything but leaves the CompositeSubscription usable, so the
            // next onResume can add new subscriptions to it.
            subscriptions.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        HeartRateMeasurePresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        // Each block below reads presenter.subscriptions and presenter.bus again and checks the
        // bus. The pairs are: refreshSubject to ShowConnecting, leaveSubject to
        // ShowWaitingMessage, joinSubject to ShowIdle, updates to ShowConnected, finish to
        // ClearConnected, and itemSubject to UpdateHeartRate.
        CompositeSubscription subscriptions = presenter.subscriptions;
        RxLoader bus = presenter.bus;
        if (bus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bus");
            throw null;
        }
        ShowConnectingAction showConnecting = new ShowConnectingAction<>(presenter);
        subscriptions.add(bus.subscribeInBackground(GroupOverviewBus.refreshSubject, showConnecting));

        subscriptions = presenter.subscriptions;
        bus = presenter.bus;
        if (bus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bus");
            throw null;
        }
        ShowWaitingMessageAction showWaitingMessage = new ShowWaitingMessageAction<>(presenter);
        subscriptions.add(bus.subscribeInBackground(GroupOverviewBus.leaveSubject, showWaitingMessage));

        subscriptions = presenter.subscriptions;
        bus = presenter.bus;
        if (bus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bus");
            throw null;
        }
        ShowIdleAction showIdle = new ShowIdleAction<>(presenter);
        subscriptions.add(bus.subscribeInBackground(GroupOverviewBus.joinSubject, showIdle));

        subscriptions = presenter.subscriptions;
        // Here the same bus field is held as a GroupOverviewBus for subscribeToUpdates and
        // subscribeToFinish.
        GroupOverviewBus heartRateBus = presenter.bus;
        if (heartRateBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bus");
            throw null;
        }
        subscriptions.add(heartRateBus.subscribeToUpdates(new ShowConnectedAction(presenter)));

        subscriptions = presenter.subscriptions;
        heartRateBus = presenter.bus;
        if (heartRateBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bus");
            throw null;
        }
        subscriptions.add(heartRateBus.subscribeToFinish(new ClearConnectedAction(presenter)));

        subscriptions = presenter.subscriptions;
        bus = presenter.bus;
        if (bus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bus");
            throw null;
        }
        UpdateHeartRateAction updateHeartRate = new UpdateHeartRateAction<>(presenter);
        subscriptions.add(bus.subscribeInBackground(GroupOverviewBus.itemSubject, updateHeartRate));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }

        HeartRateMeasurePresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        } else {
            // This relies on onCreateView having already set presenter, which the fragment
            // lifecycle guarantees.
            presenter.view = this;
        }
    }

    /**
     * If the fragment has no view, the lookup returns null and this call throws
     * NullPointerException; stopPulse behaves the same way.
     */
    public void startPulse() {
        ((HeartRatePulseView) this._$_findCachedViewById(ViewIds.pulse)).start();
    }

    public void stopPulse() {
        ((HeartRatePulseView) this._$_findCachedViewById(ViewIds.pulse)).stop();
    }

    /**
     * On the first call the map is created. A miss falls back to getView().findViewById and stores
     * the result, even a null one. A stored null reads as a miss, so that id is searched again on
     * the next call.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View viewToReturn = (View) this.cachedViews.get(viewId);
        if (viewToReturn == null) {
            // getView() is null before onCreateView returns and after the view is destroyed; in
            // that case nothing is cached.
            View tempView = this.getView();
            if (tempView == null) {
                return null;
            }

            viewToReturn = tempView.findViewById(viewId);
            this.cachedViews.put(viewId, viewToReturn);
        }

        return viewToReturn;
    }
}
