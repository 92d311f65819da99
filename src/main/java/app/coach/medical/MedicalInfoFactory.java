/*
 * Builds unsaved MedicalInfo records for the currently selected client. Disease and injury lists
 * are turned item by item into records of the matching type, using each item's technical value.
 * Every record carries the selected local member id and member id from elriTecRepository, the
 * given club id and two timestamps taken at creation. elriTecRepository must be assigned before
 * any create call.
 */
package app.coach.medical;

import app.elritec.db.ElriTecRepository;
import app.fitness.units.Timestamp;
import kotlin.jvm.internal.Intrinsics;
import medical.info.ChronicDisease;
import medical.info.Injury;
import medical.info.MedicalInfo;
import medical.info.MedicalInfoType;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Factory for medical information.
 */
public final class MedicalInfoFactory {
  /**
   * Must be set before createMedicalInfo runs; if it is null, the call throws
   * UninitializedPropertyAccessException.
   */
  public ElriTecRepository elriTecRepository;

  /**
   * The output keeps the input order with one record per disease; an empty list gives an empty
   * list, and a null list throws.
   */
  public final List<MedicalInfo> createDiseases(List<? extends ChronicDisease> diseases, long clubId) {
    if (diseases == null) {
      Intrinsics.checkNotNullParameter(null, "diseases");
      throw null;
    }
    List<MedicalInfo> list = new ArrayList<>();
    Iterator<? extends ChronicDisease> iterator = diseases.iterator();
    while (iterator.hasNext()) {
      ChronicDisease current = iterator.next();
      list.add(createMedicalInfo(MedicalInfoType.DISEASE, current.getTechnicalValue(), clubId));
    }
    return list;
  }

  /**
   * Works like createDiseases, but each record gets the INJURY type and the injury's technical
   * value.
   */
  public final List<MedicalInfo> createInjuries(List<? extends Injury> injuries, long clubId) {
    if (injuries == null) {
      Intrinsics.checkNotNullParameter(null, "injuries");
      throw null;
    }
    List<MedicalInfo> list = new ArrayList<>();
    Iterator<? extends Injury> iterator = injuries.iterator();
    while (iterator.hasNext()) {
      Injury injury = iterator.next();
      list.add(createMedicalInfo(MedicalInfoType.INJURY, injury.getTechnicalValue(), clubId));
    }
    return list;
  }

  /**
   * A null type or value throws before the repository is read. The stored type is the type's
   * technical value, not the enum itself.
   */
  public final MedicalInfo createMedicalInfo(MedicalInfoType medicalInfoType, String str, long clubId) {
    if (medicalInfoType == null) {
      Intrinsics.checkNotNullParameter(null, "type");
      throw null;
    } else if (str == null) {
      Intrinsics.checkNotNullParameter(null, "value");
      throw null;
    } else {
      ElriTecRepository repository = elriTecRepository;
      if (repository == null) {
        Intrinsics.throwUninitializedPropertyAccessException("elriTecRepository");
        throw null;
      }
      // The ids are read on every call, so each record belongs to whichever client is selected at
      // that moment.
      Long localMemberId = repository.getSelectedLocalMemberId();
      ElriTecRepository repository2 = elriTecRepository;
      if (repository2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("elriTecRepository");
        throw null;
      }
      Long memberId = repository2.getSelectedMemberId();
      String technicalValue = medicalInfoType.getTechnicalValue();
      // The two timestamps come from separate now() calls, so they can differ by the time that
      // passes between the calls.
      Timestamp timestamp = Timestamp.now();
      Timestamp timestamp2 = Timestamp.now();
      MedicalInfo medicalInfo = new MedicalInfo(
          null,
          null,
          localMemberId,
          memberId,
          clubId,
          technicalValue,
          str,
          timestamp,
          timestamp2,
          null,
          false,
          true);
      return medicalInfo;
    }
  }
}
