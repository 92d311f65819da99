/*
 * Holds one BribeRio record's ids, start and end timestamps, title and description, with done and
 * total activity counts that stay mutable so ActivityProgressRepository can fill them in after
 * construction.
 */
package app.workout.filter.progress;

import app.fitness.units.Timestamp;

public class BribeRioProgress {
  /**
   * Either id may be null; the count query matches activity instances on both.
   */
  public final Long localId;
  public final Timestamp endDate;
  public final String description;
  public final Long bribeRioId;
  public final String title;
  public final Timestamp startDate;
  /**
   * Overwritten by queryActivityCounts with the counted values.
   */
  public int doneActivities;
  public int totalActivities;

  /**
   * The argument order is total before done, the reverse of the field order, so callers must pass
   * them in this order.
   */
  public BribeRioProgress(Long localId, Long bribeRioId, Timestamp startTime, Timestamp endTime, String description, String title, int totalActivities, int doneActivities) {
    this.localId = localId;
    this.bribeRioId = bribeRioId;
    this.startDate = startTime;
    this.endDate = endTime;
    this.description = description;
    this.title = title;
    this.totalActivities = totalActivities;
    this.doneActivities = doneActivities;
  }

  public Long getLocalId() {
    return localId;
  }

  public String getTitle() {
    return title;
  }

  public String getDescription() {
    return description;
  }

  public Long getBribeRioId() {
    return bribeRioId;
  }

  public int getTotalActivities() {
    return totalActivities;
  }

}
