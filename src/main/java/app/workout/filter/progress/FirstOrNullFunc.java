/*
 * Reduces a list to its first element, or null when it is empty; the constructor argument is
 * ignored.
 */
package app.workout.filter.progress;

import java.util.List;

import rx.functions.Func1;

public class FirstOrNullFunc implements Func1<List<BribeRioProgress>, BribeRioProgress> {
  public FirstOrNullFunc(ActivityProgressRepository repository) {
  }

  @Override
  public BribeRioProgress call(List<BribeRioProgress> list) {
    return list.isEmpty() ? null : list.get(0);
  }
}
