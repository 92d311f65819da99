/*
 * Loads a workout plan's detail and pushes it to a screen view. loadData looks up the plan by the
 * view's workout id, the goal and the workout's activity items, and combines them into a Result.
 * It then stores that Result, hands its items to the view and calls onPlanRetrieved to set the
 * title, subtitle, pro icon and tooltips. Several members cast this to
 * DefaultWorkoutDetailPresenter, so they throw ClassCastException for other subclasses. view must
 * be attached before any of them run.
 */
package app.android.ui.activity.presentation.screen.workout.detail.presenter;

import com.crashlytics.android.Crashlytics;

import app.workout.model.DataUtils;
import app.data.rx.ErrorLoggingSubscriber;
import app.elralor.db.ElraLorRepository;
import app.android.common.structure.domain.model.goal.GoalRetrieveInteractor;
import app.workout.plan.ElraLor;
import app.android.common.structure.domain.sync.rx.scheduler.RxSchedulers;
import app.android.common.structure.presentation.adapter.ListItem;
import app.android.common.structure.presentation.base.Presenter;
import app.deeplink.ActivityNavigator;
import app.android.main.core.ui.screen.workout.detail.presenter.DefaultWorkoutDetailPresenter;
import app.android.ui.activity.presentation.screen.workout.detail.model.ActivityItemRepository;
import app.android.ui.activity.presentation.screen.workout.detail.model.WorkoutDetailActivityItem;
import app.android.ui.activity.presentation.screen.workout.detail.model.WorkoutDetailRetrieveInteractor;
import app.activity.linked.LinkedActivitiesGroup;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import rx.Single;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public abstract class WorkoutDetailBasePresenter implements Presenter<WorkoutDetailBasePresenter.View> {

  /**
   * Must be set from outside before loadData, onPlanRetrieved or goToActivityDetail run; each read
   * throws if it is still null.
   */
  public View view;
  /**
   * Stays null until the first load completes; read it through getResult, which throws instead of
   * returning null.
   */
  public WorkoutDetailRetrieveInteractor.Result result;

  /**
   * Holds the handles of started loads, including those added by SyncFinishedSubscriber.
   */
  public final CompositeSubscription subscriptions = new CompositeSubscription();

  public final WorkoutDetailRetrieveInteractor.Result getResult() {
    WorkoutDetailRetrieveInteractor.Result currentResult = result;
    if (currentResult == null) {
      Intrinsics.throwUninitializedPropertyAccessException("result");
      throw null;
    }
    return currentResult;
  }

  public final h2.i<?> loadData() {
    View currentView = view;
    if (currentView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("view");
      throw null;
    }
    // Writes the workout id to the Crashlytics log before the lookup, so crash reports carry it.
    Crashlytics.log(String.valueOf(currentView.getWorkoutId()));
    WorkoutDetailRetrieveInteractor interactor = ((DefaultWorkoutDetailPresenter) this).retrieveInteractor;
    if (interactor == null) {
      Intrinsics.throwUninitializedPropertyAccessException("retrieveInteractor");
      throw null;
    }
    View workoutView = view;
    if (workoutView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("view");
      throw null;
    }
    long workoutId = workoutView.getWorkoutId();
    ElraLorRepository elraLorRepository = interactor.elraLorRepository;
    if (elraLorRepository == null) {
      Intrinsics.throwUninitializedPropertyAccessException("elraLorRepository");
      throw null;
    }
    Single elraLorSingle = elraLorRepository.findById(workoutId);
    GoalRetrieveInteractor goalRetrieveInteractor = interactor.goalRetrieveInteractor;
    if (goalRetrieveInteractor == null) {
      Intrinsics.throwUninitializedPropertyAccessException("goalRetrieveInteractor");
      throw null;
    }
    Single goalSingle = goalRetrieveInteractor.retrieveGoal();
    ActivityItemRepository activityItemRepository = interactor.activityItemRepository;
    if (activityItemRepository == null) {
      Intrinsics.throwUninitializedPropertyAccessException("activityItemRepository");
      throw null;
    }
    // Single.zip waits for the plan, the goal and the activity items and hands all three to
    // CreateItems; an error from any one fails the combined load.
    Single zipped = Single.zip(elraLorSingle, goalSingle,
        activityItemRepository.findByWorkoutId(workoutId), interactor.new CreateItems());
    Single mapped = RxSchedulers.applySchedulers(zipped)
        .b(new Func1<WorkoutDetailRetrieveInteractor.Result, Unit>() {
          @Override
          public Unit call(WorkoutDetailRetrieveInteractor.Result it) {
            // The Result is stored before the view and onPlanRetrieved are updated, so later
            // getResult calls, such as the screen-tracking function's, see this load's data.
            result = it;
            List<ListItem> items = it.getItems();
            View currentView = view;
            if (currentView == null) {
              Intrinsics.throwUninitializedPropertyAccessException("view");
              throw null;
            }
            currentView.showItems(items);
            // Gets the same list the view just showed, so the tooltip decision matches what is on
            // screen.
            onPlanRetrieved(it.elraLor, it.getItems());
            return Unit.INSTANCE;
          }
        });
    return RxSchedulers.applySchedulers(mapped);
  }

  /**
   * Starts a load with an ErrorLoggingSubscriber and keeps its handle in subscriptions, the same
   * step SyncFinishedSubscriber takes after a matching sync.
   */
  public final void refreshData() {
    subscriptions.add(loadData().a(new ErrorLoggingSubscriber()));
  }

  public void onPlanRetrieved(ElraLor elraLor, List<ListItem> items) {
    if (elraLor == null) {
      Intrinsics.checkNotNullParameter(elraLor, "elraLor");
      throw null;
    }
    if (items == null) {
      Intrinsics.checkNotNullParameter(items, "items");
      throw null;
    }
    // A null or empty description leaves this empty, and setSubtitle is still called, so the view
    // never keeps an earlier workout's text.
    String subtitle = "";
    DataUtils.logDebug("" + elraLor.parentId);
    CharSequence description = elraLor.description;
    if (!(description == null || description.length() == 0)) {
      subtitle = elraLor.description;
      if (subtitle == null) {
        Intrinsics.throwNpe();
        throw null;
      }
    }
    String name = elraLor.name;
    View titleView = view;
    if (titleView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("view");
      throw null;
    }
    titleView.setTitle(name);
    View subtitleView = view;
    if (subtitleView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("view");
      throw null;
    }
    subtitleView.setSubtitle(subtitle);
    // Both branches touch the view, so reloading a non-premium plan hides an icon shown earlier.
    if (elraLor.premium) {
      View proView = view;
      if (proView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
      }
      proView.showProIcon();
    } else {
      View proView = view;
      if (proView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
      }
      proView.hideProIcon();
    }
    // If we have some item with details, show tips
    int detailItemCount;
    if (items.isEmpty()) {
      detailItemCount = 0;
    } else {
      Iterator<ListItem> iterator = items.iterator();
      detailItemCount = 0;
      while (iterator.hasNext()) {
        ListItem item = iterator.next();
        // Counts WorkoutDetailActivityItem and LinkedActivitiesGroup entries. For example, one
        // activity item, one other ListItem and one linked group give 2. The test after the
        // increment only holds if the count wraps past Integer.MAX_VALUE.
        if ((item instanceof WorkoutDetailActivityItem || item instanceof LinkedActivitiesGroup)
            && ++detailItemCount < 0) {
          k1.s.g_2.b();
          throw null;
        }
      }
    }
    // An empty list, or one with no such items, leaves the count at 0, and no tooltips are shown.
    if (detailItemCount > 0) {
      View tooltipView = view;
      if (tooltipView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
      }
      tooltipView.showTooltips();
    }
  }

  /**
   * Opens the tapped activity through the subclass's navigator, passing its local and remote ids
   * and two false flags; navigator must be set first.
   */
  public final void goToActivityDetail(WorkoutDetailActivityItem item) {
    if (item == null) {
      Intrinsics.checkNotNullParameter(item, "item");
      throw null;
    }
    ActivityNavigator navigator = ((DefaultWorkoutDetailPresenter) this).navigator;
    if (navigator == null) {
      Intrinsics.throwUninitializedPropertyAccessException("navigator");
      throw null;
    }
    navigator.openActivityDetail(item.localId, item.remoteId, false, false);
  }

  /**
   * The screen contract this presenter drives; getWorkoutId supplies the id that every load looks
   * up.
   */
  public interface View {

    long getWorkoutId();

    void loadCoverImage(int imageId);

    void setSubtitle(String subtitle);

    void showErrorMessage(int messageId);

    void showProIcon();

    void hideProIcon();

    void showTooltips();

    void showItems(List<ListItem> items);

    void setTitle(String title);
  }
}
