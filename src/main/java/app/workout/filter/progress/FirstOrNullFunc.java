package app.workout.filter.progress;

import h2.r.q;

import java.util.List;

/**
 * Yields the first element, or null for an empty list; the repository argument is ignored.
 */
public class FirstOrNullFunc implements q<List<BribeRioProgress>, BribeRioProgress> {
  public FirstOrNullFunc(ActivityProgressRepository repository) {
  }

  @Override
  public BribeRioProgress call(List<BribeRioProgress> list) {
    return list.isEmpty() ? null : list.get(0);
  }
}
