/*
 * View contract for the activity detail screen: title, content or empty state, the exercise list,
 * and the start time and duration it reports back.
 */
package app.activity.detail.view;

import java.util.List;

import app.syvevio.holder.ValueHolder;

public interface ActivityDetailView {

    void setTitle(String title);

    void showEmptyState();

    void showContent();

    void setExercises(List<ValueHolder> exerciseHolders);

    long getStartTime();

    long getDuration();
}
