package app.coach.medical;

import java.util.List;

import medical.info.MedicalInfo;

import rx.functions.Func1;

/**
 * Returns the first medical info of a list, or null when the list is empty.
 */
public final class FirstMedicalInfoMapper<T, R> implements Func1<List<MedicalInfo>, MedicalInfo> {
  public static final FirstMedicalInfoMapper instance = new FirstMedicalInfoMapper();

  @Override
  public final MedicalInfo call(final List<MedicalInfo> it) {
    // An empty list yields null rather than an exception.
    return it.isEmpty() ? (MedicalInfo) null : it.get(0);
  }
}
