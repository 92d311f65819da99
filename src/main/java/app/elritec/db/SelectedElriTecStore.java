/*
 * Writes coach clients and keeps the selected client in shared preferences. Database writes go
 * through store tasks (SaveElriTec, UpdateElriTec, DeleteElriTec, DeleteAllCoachClients) and come
 * back as observables of an integer count. saveSelected copies fields of the chosen client into
 * keys under the selected_coach_client. prefix, which ElriTecDao reads for findSelected and
 * clearSelected removes together.
 */
package app.elritec.db;

import com.crashlytics.android.Crashlytics;

import app.coach.client.store.DeleteAllCoachClients;
import app.coach.client.store.DeleteElriTec;
import app.coach.client.store.SaveElriTec;
import app.coach.client.store.UpdateElriTec;
import app.elritec.ElriTec;
import app.elritec.ElriTecMapper;
import app.core.AppPreferences;
import app.core.BaseApplication;
import app.db.query.QueryHelper;
import app.workout.model.Gender;

import h2.i;

import java.util.Collections;
import java.util.List;

public class SelectedElriTecStore extends app.android.fitness.structure.domain.db.coach.client.ElriTecDataMapper {

    public ElriTecMapper elriTecMapper = new ElriTecMapper();

    /**
     * Removes every key with that prefix, so all fields written by saveSelected, gender included,
     * are forgotten at once.
     */
    public void clearSelected() {
        AppPreferences.clearWithPrefix(BaseApplication.preferences.sharedPreferences, "selected_coach_client.");
    }

    public i<Integer> insert(ElriTec elriTec) {
        return new SaveElriTec(Collections.singletonList(elriTec))
                .toObservable();
    }

    /**
     * Hands the task the whole row as content values from elriTecMapper rather than the object
     * itself.
     */
    public i<Integer> update(ElriTec elriTec) {
        return new UpdateElriTec(elriTecMapper.toContentValues(elriTec))
                .toObservable();
    }

    public void saveSelected(ElriTec elriTec) {
        Crashlytics.log("Update selected coach client : local member id : " + elriTec.id);
        Crashlytics.log("Update selected coach client : remote member id: " + elriTec.memberId);
        Long userId = elriTec.userId;
        // Null ids are stored as 0, the same value the ElriTecDao getters return when no key
        // exists, and the long is narrowed to int for putInt.
        long userIdValue = userId == null ? 0L : userId;
        BaseApplication.preferences.sharedPreferences.edit()
                .putInt("selected_coach_client.user_id", (int) userIdValue).apply();
        Long localMemberId = elriTec.id;
        long localMemberIdValue = localMemberId == null ? 0L : localMemberId;
        // Each key is committed with its own apply, so the keys are written one after another
        // rather than as a single edit.
        BaseApplication.preferences.sharedPreferences.edit()
                .putInt("selected_coach_client.local_member_id", (int) localMemberIdValue).apply();
        Long memberId = elriTec.memberId;
        long memberIdValue = memberId != null ? memberId : 0L;
        BaseApplication.preferences.sharedPreferences.edit()
                .putInt("selected_coach_client.member_id", (int) memberIdValue).apply();
        BaseApplication.preferences.sharedPreferences.edit()
                .putString("selected_coach_client.picture", elriTec.getPicture()).apply();
        BaseApplication.preferences.sharedPreferences.edit()
                .putString("selected_coach_client.name", elriTec.firstname + " " + elriTec.lastname).apply();
        BaseApplication.preferences.sharedPreferences.edit()
                .putFloat("selected_coach_client.length", elriTec.length).apply();
        BaseApplication.preferences.sharedPreferences.edit()
                .putFloat("selected_coach_client.weight", elriTec.weight).apply();
        BaseApplication.preferences.sharedPreferences.edit()
                .putString("selected_coach_client.birthday", elriTec.birthday).apply();
        BaseApplication.preferences.sharedPreferences.edit()
                .putBoolean("selected_coach_client.is_pending", elriTec.userActivationPending).apply();
        BaseApplication.preferences.sharedPreferences.edit()
                .putBoolean("selected_coach_client.is_pro", elriTec.isPro).apply();
        Gender gender = elriTec.gender;
        // The gender key is written only for a non-null gender; otherwise the value from an
        // earlier selection stays unless clearSelected ran first.
        if (gender != null) {
            BaseApplication.preferences.sharedPreferences.edit()
                    .putString("selected_coach_client.gender", gender.getInitial()).apply();
        }
    }

    public i<Integer> delete(ElriTec elriTec) {
        return new DeleteElriTec(Collections.singletonList(elriTec))
                .toObservable();
    }

    public i<Integer> insertAll(List<ElriTec> coachClients) {
        return new SaveElriTec(coachClients)
                .toObservable();
    }

    public i<Integer> deleteAll() {
        return new DeleteAllCoachClients()
                .toObservable();
    }

    /**
     * This overload deletes only the given clients, while deleteAll() with no arguments goes
     * through DeleteAllCoachClients.
     */
    public i<Integer> deleteAll(List<ElriTec> coachClients) {
        return new DeleteElriTec(coachClients)
                .toObservable();
    }
}
