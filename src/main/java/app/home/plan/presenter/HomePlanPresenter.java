package app.home.plan.presenter;

import app.home.plan.view.HomePlanFragment;

import app.workout.model.RxLoader;
import velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor;
import app.paging.error.PagingException;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncCommander;
import app.sync.SyncTypeFilter;
import velrato.android.common.structure.presentation.base.Presenter;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

@Metadata(bv = {1, 0, 3}, d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\u0002\b\b\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001)B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0003J\u0006\u0010!\u001a\u00020\"J\u0006\u0010#\u001a\u00020\"J\u0010\u0010$\u001a\u00020\"2\u0006\u0010\u001e\u001a\u00020\u0002H\u0016J\u0006\u0010%\u001a\u00020\"J\u0006\u0010&\u001a\u00020\"J\b\u0010'\u001a\u00020\"H\u0002J\b\u0010(\u001a\u00020\"H\u0002R\u001e\u0010\u0004\u001a\u00020\u00058\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\f\u001a\u00020\r8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u001e\u0010\u0012\u001a\u00020\u00138\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R\u001e\u0010\u0018\u001a\u00020\u00198\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001a\u0010\u001b\"\u0004\b\u001c\u0010\u001dR\u000e\u0010\u001e\u001a\u00020\u0002X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u001f\u001a\u00020 X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006*", d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/home/plan/presenter/HomePlanPresenter;",
		"Ldigifit/android/common/structure/presentation/base/Presenter;",
		"Ldigifit/android/virtuagym/structure/presentation/screen/home/plan/presenter/HomePlanPresenter$HomePlanView;",
		"()V", "firebaseAnalyticsInteractor",
		"Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;",
		"getFirebaseAnalyticsInteractor",
		"()Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;",
		"setFirebaseAnalyticsInteractor",
		"(Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;)V", "subscriptions",
		"Lrx/subscriptions/CompositeSubscription;", "syncBus", "Ldigifit/android/common/structure/domain/sync/SyncBus;",
		"getSyncBus", "()Ldigifit/android/common/structure/domain/sync/SyncBus;", "setSyncBus",
		"(Ldigifit/android/common/structure/domain/sync/SyncBus;)V", "syncCommander",
		"Ldigifit/android/common/structure/domain/sync/SyncCommander;", "getSyncCommander",
		"()Ldigifit/android/common/structure/domain/sync/SyncCommander;", "setSyncCommander",
		"(Ldigifit/android/common/structure/domain/sync/SyncCommander;)V", "userDetails",
		"Ldigifit/android/common/structure/domain/UserDetails;", "getUserDetails",
		"()Ldigifit/android/common/structure/domain/UserDetails;", "setUserDetails",
		"(Ldigifit/android/common/structure/domain/UserDetails;)V", "view", "viewVisited", "", "onSwipeToRefresh", "",
		"onViewBecomesActive", "onViewCreated", "onViewPaused", "onViewResumed", "subscribeToSyncError",
		"subscribeToSyncFinished", "HomePlanView", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class HomePlanPresenter implements Presenter<HomePlanPresenter.HomePlanView> {
	public HomePlanView view;
	public SyncCommander syncCommander;
	public SyncBus syncBus;
	public FirebaseAnalyticsInteractor firebaseAnalyticsInteractor;

	public UserDetails userDetails;
	public boolean viewVisited;
	public final CompositeSubscription subscriptions = new CompositeSubscription();


	public interface HomePlanView {
	}

	public static final HomePlanView requireView(HomePlanPresenter presenter) {
		HomePlanView view = presenter.view;
		if (view == null) {
			Intrinsics.throwUninitializedPropertyAccessException("view");
			throw null;
		}
		return view;
	}


	public final void subscribeToSyncFinished() {
		CompositeSubscription subscriptions = this.subscriptions;
		RxLoader syncBus = this.syncBus;
		if (syncBus == null) {
			Intrinsics.throwUninitializedPropertyAccessException("syncBus");
			throw null;
		}
		SyncTypeFilter syncTypeFilter = new SyncTypeFilter() {
			@Override
			public void onSyncTypeMatched() {
				((HomePlanFragment) HomePlanPresenter.requireView(HomePlanPresenter.this)).stopRefreshing();
				((HomePlanFragment) HomePlanPresenter.requireView(HomePlanPresenter.this)).reloadContent();
			}
		};
		Subscription subscription = syncBus.subscribeInBackground(SyncBus.syncFinishedSubject, syncTypeFilter);
		subscriptions.add(subscription);
	}

	public final void subscribeToSyncError() {
		CompositeSubscription subscriptions = this.subscriptions;
		RxLoader syncBus = this.syncBus;
		if (syncBus == null) {
			Intrinsics.throwUninitializedPropertyAccessException("syncBus");
			throw null;
		}
		Subscription subscriptions2 = syncBus.subscribeInBackground(SyncBus.doneSubject, new HomePlanPresenter.SyncSubscriber<Void>(0, this));
		subscriptions.add(subscriptions2);
		CompositeSubscription subscriptions3 = this.subscriptions;
		syncBus = this.syncBus;
		if (syncBus == null) {
			Intrinsics.throwUninitializedPropertyAccessException("syncBus");
			throw null;
		}
		Subscription subscriptions4 = syncBus.subscribeInBackground(SyncBus.errorSubject, new Action1() {
			@Override
			public void call(Object o) {
				PagingException error = (PagingException) o;
				((HomePlanFragment) HomePlanPresenter.requireView(HomePlanPresenter.this)).stopRefreshing();
			}
		});
		subscriptions3.add(subscriptions4);
		CompositeSubscription subscriptions5 = this.subscriptions;
		syncBus = this.syncBus;
		if (syncBus == null) {
			Intrinsics.throwUninitializedPropertyAccessException("syncBus");
			throw null;
		}
		Subscription subscriptions6 = syncBus.subscribeInBackground(SyncBus.pendingSubject, new HomePlanPresenter.SyncSubscriber<Void>(1, this));
		subscriptions5.add(subscriptions6);
	}

	// Shared handler for sync events; the id selects the subscription it serves.
	public static final class SyncSubscriber<T> implements Action1 {
		public final int id;
		public final Object receiver;

		public SyncSubscriber(int id, Object receiver) {
			this.id = id;
			this.receiver = receiver;
		}

		@Override
		public final void call(Object o) {
			int i = id;
			if (i != 0) {
				if (i != 1) {
					throw null;
				}
				((HomePlanFragment) HomePlanPresenter.requireView((HomePlanPresenter) receiver)).stopRefreshing();
				return;
			}
			((HomePlanFragment) HomePlanPresenter.requireView((HomePlanPresenter) receiver)).stopRefreshing();
		}
	}
}
