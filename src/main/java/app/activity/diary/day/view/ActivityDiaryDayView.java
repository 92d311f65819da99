/*
 * Defines the screen operations a diary-day presenter calls. It reads the current day, date,
 * selection, edit mode and scroll state. It pushes item lists, moves or removes rows, and shows
 * loading, progress, empty, message and note UI. DayItemsCallback calls bindItems after the
 * presenter has stored the same list.
 */
package app.activity.diary.day.view;

import android.content.Intent;

import androidx.core.util.Pair;

import app.activity.browser.model.ActivityDefinitionItem;
import app.analytics.event.ActivitySource;
import app.fitness.units.Timestamp;
import app.muscle.MuscleGroup;
import app.theme.color.Tinted;

import java.util.List;

public interface ActivityDiaryDayView {

    String getDayTitle();

    MuscleGroup getDayData();

    Timestamp getSelectedActivity();

    long getSelectedDate();

    Pair<Long, Long> getSelectionRange();

    Integer getSelectedPosition();

    void setSelectedId(long id);

    ActivitySource getNavigator();

    void startActivityForIntent(Intent activityChooserIntent);

    boolean isEditMode();

    /**
     * Takes the same list type as bindItems.
     */
    void setItems(List<? extends ActivityDefinitionItem> items);

    void addItemView(Tinted logEntry);

    void scrollToPosition(int position);

    /**
     * The row is identified by a long value.
     */
    void removeLinkedItem(long position);

    /**
     * Moves the rows with the given ids to a single target position.
     */
    void moveItems(List<Long> ids, int position);

    void finishView();

    void openCalendar();

    void closeScreen();

    void refreshDay();

    void showLoading();

    void showProgress();

    void showMessage(String string);

    void showEmptyState();

    void showNote(String message);

    void showNoteDialog(String instanceId);

    boolean isNoteVisible();

    void dismiss();

    boolean isLoading();

    void hideNoteDialog();

    void resetView();

    void bindItems(List<? extends ActivityDefinitionItem> list);

    void notifyDataSetChanged();

    int getScrollOffset();
    void clearSelection();
}
