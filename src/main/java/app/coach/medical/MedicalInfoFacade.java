/*
 * Entry point for medical info writes. Each method hands its input to one of the medical update
 * tasks and returns that task's execute() result, a Single of Integer. Where a task takes a list,
 * the single-model methods first wrap the model in a one-element list. saveOrUpdate picks between
 * restore and insert by looking at the model's guid and id.
 */
package app.coach.medical;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.elritec.db.ElriTecRepository;
import app.db.query.QueryHelper;
import app.medical.update.ClearAllMedicalInfo;
import app.medical.update.DeleteMedicalInfos;
import app.medical.update.InsertMedicalInfo;
import app.medical.update.InsertMedicalInfos;
import app.medical.update.MarkMedicalInfoDirty;
import app.medical.update.MarkMedicalInfosDeleted;
import app.medical.update.RestoreMedicalInfo;
import app.medical.update.RestoreMedicalInfos;
import app.medical.update.UpdateMedicalInfoValue;

import h2.Single;

import java.util.Collections;
import java.util.List;

import medical.info.MedicalInfo;

/**
 * Facade for medical information.
 * <p>
 * Use this class when you want to execute operations on MedicalInfo objects.
 */
public class MedicalInfoFacade extends MedicalInfoDataMapper {
  public ElriTecRepository repository;

  public Single<Integer> updateValue(MedicalInfo info, String value) {
    return new UpdateMedicalInfoValue(info, value).execute();
  }

  public Single<Integer> deleteAll(List<MedicalInfo> models) {
    return new DeleteMedicalInfos(models).execute();
  }

  /**
   * Uses the same task as deleteAll, passing it a one-element list.
   */
  public Single<Integer> delete(MedicalInfo model) {
    List<MedicalInfo> models = Collections.singletonList(model);
    return new DeleteMedicalInfos(models).execute();
  }

  public Single<Integer> save(MedicalInfo info) {
    return new MarkMedicalInfoDirty(info).execute();
  }

  /**
   * A model counts as existing only when it is non-null, has a non-empty guid and has a non-null
   * id. For example, guid "abc" with id 5 goes to RestoreMedicalInfos, while guid "abc" with a
   * null id, or an empty guid, goes to insert.
   */
  public Single<Integer> saveOrUpdate(@Nullable MedicalInfo medicalInfo) {
    boolean update = medicalInfo != null
        && !TextUtils.isEmpty(medicalInfo.guid)
        && medicalInfo.id != null;

    if (update) {
      List<MedicalInfo> models = Collections.singletonList(medicalInfo);
      return new RestoreMedicalInfos(models).execute();
    } else {
      // A null medicalInfo also takes this branch, so insert receives a one-element list that
      // holds null.
      return insert(medicalInfo);
    }
  }

  /**
   * Unlike delete, this passes the model to MarkMedicalInfosDeleted rather than
   * DeleteMedicalInfos.
   */
  public Single<Integer> flagDeleted(MedicalInfo info) {
    List<MedicalInfo> models = Collections.singletonList(info);
    return new MarkMedicalInfosDeleted(models).execute();
  }

  /**
   * Uses the single-model RestoreMedicalInfo task, while saveOrUpdate uses the list task
   * RestoreMedicalInfos.
   */
  public Single<Integer> restore(MedicalInfo restored) {
    return new RestoreMedicalInfo(restored).execute();
  }

  public Single<Integer> insert(MedicalInfo model) {
    List<MedicalInfo> models = Collections.singletonList(model);
    return new InsertMedicalInfo(models).execute();
  }

  public Single<Integer> insertAll(List<MedicalInfo> models) {
    return new InsertMedicalInfos(models).execute();
  }

  public Single<Integer> clearAll() {
    return new ClearAllMedicalInfo().execute();
  }
}
