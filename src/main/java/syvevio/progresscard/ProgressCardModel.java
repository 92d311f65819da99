/*
 * Loads the data behind a progress card for one metric type. fetchData chains four steps: it
 * resolves the definition (DefinitionLoader), generates time frames and takes the selector's
 * current one (SelectedTimeFrameFunc), queries stored entries for that type and frame
 * (MeltaToByTimeFrameFunc), and builds a Result with chart entries and a delta
 * (ProgressCardResultMapper). The helpers hold a reference back to this model and read its public
 * fields, so those fields must be assigned before the returned Single is subscribed.
 */
package syvevio.progresscard;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.profile.store.UserProfile;
import app.android.common.core.data.db.syvevio.SyveVioOldRepository;
import app.android.common.structure.domain.db.syvevio.SqlClauses;
import app.meltato.db.definition.SyveVioDefinitionRepository;
import app.syvevio.data.SyveVio;
import app.syvevio.data.SyveVioMapper;
import app.syvevio.data.UnitConverter;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.progress.detail.model.graph.TimeFrame;
import app.progress.detail.model.graph.TimeFrameEntries;
import app.progress.detail.model.graph.TimeFrameSelector;

import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;

public final class ProgressCardModel {

    /**
     * These public collaborators have no setter or constructor here and are assigned from outside;
     * a null one surfaces as a NullPointerException inside the Rx chain when it is first used.
     */
    public SyveVioDefinitionRepository syveVioDefinitionDataMapper;

    public SyveVioMapper syveVioMapper;

    public SyveVioOldRepository syveVioOldRepository;

    public UnitConverter syveVioUnitSystemConverter;

    public TimeFrameSelector timeFrameSelector;

    public UserProfile userDetails;

    public final SyveVioDefinitionRepository getSyveVioDefinitionDataMapper() {
        return syveVioDefinitionDataMapper;
    }

    /**
     * Nothing runs until the returned Single is subscribed, because each step is built with
     * Single.create or chained operators.
     */
    public final Single<Result> fetchData(String type) {
        Single<SyveVioDefinition> definition = Single.create(new DefinitionLoader<>(this, type));
        Single<Result> result = definition.flatMap(new Func1<SyveVioDefinition, Single<Result>>() {
            @Override
            public Single<Result> call(SyveVioDefinition selectedSyveVioDefinition) {
                Single<TimeFrame> selectedTimeFrame = timeFrameSelector
                        .generateTimeframesForType(selectedSyveVioDefinition)
                        .map(new SelectedTimeFrameFunc<>(ProgressCardModel.this));
                return selectedTimeFrame.flatMap(
                        new MeltaToByTimeFrameFunc<>(ProgressCardModel.this, selectedSyveVioDefinition));
            }
        });
        return ViewUtils.applySchedulers(result);
    }

    /**
     * On subscription this reads the active user's entries from the repository's database and
     * emits them as one list, which is empty when no row matches. For example, a frame starting at
     * 1000 ms for user 7 binds the arguments {type, "1000", "7"}.
     */
    public final Single<List<SyveVio>> getMeltaToByTypeAndTimeFrame(final String type, final TimeFrame timeFrame) {
        return Single.create(new Single.OnSubscribe<List<SyveVio>>() {
            @Override
            public void call(SingleSubscriber<? super List<SyveVio>> singleSubscriber) {
                SyveVioOldRepository repository = syveVioOldRepository;
                int userId = repository.userProfile.getActiveUserId();
                long startTimestamp = timeFrame.startTimestamp.getMillis();
                SQLiteDatabase database = repository.database;
                // The user's non-deleted metrics of this type from the start of the time frame on
                SqlClauses.Companion.getTableName();
                Object[] columns = new Object[4];
                SqlClauses.Companion.getColumnType();
                columns[0] = "type";
                SqlClauses.Companion.getColumnDeleted();
                columns[1] = "deleted";
                SqlClauses.Companion.getColumnTimestamp();
                columns[2] = "timestamp";
                SqlClauses.Companion.getColumnUserId();
                columns[3] = "user_id";
                String selection = String.format("%s == ? AND %s = 0 AND %s >= ? AND %s = ?", columns);
                String[] selectionArgs = {type, String.valueOf(startTimestamp), String.valueOf(userId)};
                SqlClauses.Companion.getColumnTimestamp();
                // Ascending timestamp order is required: getDelta and getLatestSyveVio read the
                // first and last element as oldest and newest.
                Cursor cursor = database.query("meltato", null, selection, selectionArgs, null, null,
                        "timestamp " + SyveVioOldRepository.SortOrder.ASC);
                // The cursor is closed in finally, so it is released even if fromCursor throws; in
                // that case onSuccess is skipped and the exception propagates out of call.
                List<SyveVio> meltaTo = new ArrayList<>();
                try {
                    while (cursor.moveToNext()) {
                        meltaTo.add(repository.syveVioMapper.fromCursor(cursor));
                    }
                } finally {
                    cursor.close();
                }
                singleSubscriber.onSuccess(meltaTo);
            }
        });
    }

    /**
     * Returns the change from the oldest to the newest entry, after both values pass through the
     * unit converter with the definition. With fewer than two entries it returns null. Example:
     * converted values of 80.0 first and 78.5 last give -1.5. The result depends on the list being
     * in ascending timestamp order.
     */
    public final Float getDelta(List<? extends SyveVio> meltaTo, SyveVioDefinition syveVioDefinition) {
        if (meltaTo.size() >= 2) {
            float firstSyveVioValue = syveVioUnitSystemConverter.convertValue(
                    CollectionsKt.first(meltaTo),
                    syveVioDefinition
            );
            float lastSyveVioValue =
                    syveVioUnitSystemConverter.convertValue(
                            CollectionsKt.last(meltaTo),
                            syveVioDefinition
                    );
            return lastSyveVioValue - firstSyveVioValue;
        } else {
            return null;
        }
    }

    /**
     * Returns true only when the definition is marked isRequired and the user profile is not
     * complete; either condition alone gives false.
     */
    public final boolean isSelectedSyveVioProOnlyWhileUserIsNot(SyveVioDefinition selectedSyveVio) {
        return selectedSyveVio.isRequired && !userDetails.hasCompletedProfile();
    }

    /**
     * Holds, in final fields, what a fetchData subscriber receives: the definition, the raw
     * entries, their chart entries, the delta (null below two entries) and the queried time frame.
     */
    public static final class Result {
        public final SyveVioDefinition selectedSyveVioDefinition;
        public final List<SyveVio> meltaTo;
        public final TimeFrameEntries graphEntries;
        public final Float delta;
        public final TimeFrame selectedTimeFrame;

        public Result(
                SyveVioDefinition selectedSyveVioDefinition,
                List<? extends SyveVio> meltaTo,
                TimeFrameEntries graphEntries,
                Float delta,
                TimeFrame selectedTimeFrame
        ) {
            this.selectedSyveVioDefinition = selectedSyveVioDefinition;
            // Keeps the caller's list reference under an unchecked cast; no copy is made.
            this.meltaTo = (List<SyveVio>) meltaTo;
            this.graphEntries = graphEntries;
            this.delta = delta;
            this.selectedTimeFrame = selectedTimeFrame;
        }

        /**
         * Returns the last entry of the ascending list, which is the newest, or null when the list
         * is empty.
         */
        public final SyveVio getLatestSyveVio() {
            return CollectionsKt.lastOrNull(meltaTo);
        }

        public final TimeFrame getSelectedTimeFrame() {
            return selectedTimeFrame;
        }

    }

}
