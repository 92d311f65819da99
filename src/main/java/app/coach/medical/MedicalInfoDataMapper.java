package app.coach.medical;

import app.db.query.QueryHelper;
import app.profile.store.UserDetails;

import h2.Single;
import h2.i;

import java.util.List;

import medical.info.MedicalInfo;

/**
 * The medical info writes under the names the medical info screen calls; MedicalInfoFacade
 * carries them out. userDetails names the user and club the entries belong to.
 */
public abstract class MedicalInfoDataMapper extends QueryHelper {
    public UserDetails userDetails;

    public abstract Single<Integer> insertAll(List<MedicalInfo> models);

    public abstract Single<Integer> flagDeleted(MedicalInfo info);

    public abstract Single<Integer> saveOrUpdate(MedicalInfo info);

    public i<Integer> insert(List<MedicalInfo> models) {
        return asSingle(insertAll(models));
    }

    public i<Integer> markDeleted(MedicalInfo info) {
        return asSingle(flagDeleted(info));
    }

    /** Stores the entry: restores a stored one, inserts a new one. */
    public i<Integer> replace(MedicalInfo info) {
        return asSingle(saveOrUpdate(info));
    }

    private static i<Integer> asSingle(Single<Integer> single) {
        return single instanceof i ? (i<Integer>) single : new i<>(single::subscribe);
    }
}
