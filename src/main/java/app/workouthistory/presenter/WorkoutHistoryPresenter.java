/*
 * Loads the active user's non-deleted plan instances, with each plan's thumbnail and name, and
 * hands them to a WorkoutHistoryView. loadHistory builds one SQL string, runs it through the
 * progress repository and subscribes a callback that switches the view between the empty state and
 * the list. The view and repository fields are set from outside and must be assigned before a
 * load.
 */
package app.workouthistory.presenter;

import app.deeplink.ActivityNavigator;
import app.workout.filter.progress.ActivityProgressRepository;
import app.workout.filter.progress.BribeRioProgress;
import app.workout.filter.progress.ProgressDependencies;
import app.workouthistory.view.WorkoutHistoryView;

import app.elralor.db.DatabaseTables;
import app.db.query.SqlQueryBuilder;
import app.data.rx.ErrorAction;
import common.ui.presenter.Presenter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class WorkoutHistoryPresenter implements Presenter<WorkoutHistoryView> {

    public WorkoutHistoryView view;

    public ActivityNavigator router;

    public ProgressDependencies repository;
    /**
     * Each loadHistory call adds one more subscription here instead of replacing the previous one.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();

    public void loadHistory() {
        Action1<List<BribeRioProgress>> loadAction = new Action1<List<BribeRioProgress>>() {
            @Override public void call(List<BribeRioProgress> items) {

                // An empty result replaces the loading indicator with the empty state.
                if(items.isEmpty()) {
                    view.showEmptyState();
                    view.hideLoading();
                } else {
                    // Populate the list with the loaded items
                    view.hideEmptyState();
                    view.showContent();
                    view.showWorkouts(items);
                }
            }
        };
        ActivityProgressRepository historyRepository = repository.repository;
        // A null inner repository raises the Kotlin uninitialized-property exception naming
        // mRepository; the throw after it is never reached.
        if (historyRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRepository");
            throw null;
        }
        // The user id is appended as a plain number into the WHERE clause, so only that user's
        // rows match.
        int userId = historyRepository.database.getActiveUserId();
        // The table getters are still called before each column name is appended
        StringBuilder query = new StringBuilder("SELECT  plan_instance.plan_inst_id, plan_definition.");
        DatabaseTables.Companion.getThumbnail();
        query.append("thumbnail");
        query.append(", plan_definition.");
        DatabaseTables.Companion.getName();
        query.append("name");
        query.append(", plan_instance.");
        query.append("_id");
        query.append(", plan_instance.").append("plan_inst_id").append(", plan_instance.").append("start_date");
        query.append(", plan_instance.").append("remote_plan_definition_id").append(", plan_instance.").append("end_date");
        query.append(" FROM ").append("plan_instance").append(" AS plan_instance LEFT JOIN ");
        DatabaseTables.Companion.getTableName();
        // The LEFT JOIN matches a plan by remote id against planid or by local id against _id, and
        // keeps instances with no matching plan, whose plan columns come back null.
        query.append("plan").append(" AS plan_definition ON (plan_instance.")
                .append("remote_plan_definition_id").append(" = plan_definition.");
        DatabaseTables.Companion.getPlanId();
        query.append("planid").append(" OR plan_instance.")
                .append("local_plan_definition_id").append(" = plan_definition.");
        DatabaseTables.Companion.getId();
        query.append("_id").append(") WHERE plan_instance.").append("user_id").append(" = ")
                .append(userId).append(" AND plan_instance.");
        DatabaseTables.Companion.getDeleted();
        // Deleted rows are skipped, and the newest end date comes first, which is the order the
        // view receives.
        query.append("deleted").append(" = 0 ORDER BY plan_instance.").append("end_date").append(" DESC");
        SqlQueryBuilder queryBuilder = new SqlQueryBuilder();
        queryBuilder.parts.add(query.toString());
        // The mapped result of the query is what loadAction receives as its list.
        h2.i historyItems = historyRepository.queryList(queryBuilder.build()).a(historyRepository.new ListCountsMapper(null));
        if (historyItems == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The chain is given the io scheduler, then the main-thread scheduler, then loadAction and
        // a new ErrorAction.
        subscriptions.add(
            historyItems
            .b(Schedulers.io())
            .a(AndroidSchedulers.mainThread())
            .a(loadAction, new ErrorAction()));
    }


}
