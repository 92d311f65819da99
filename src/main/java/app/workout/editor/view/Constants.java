/*
 * Holds TYPE_HEADER, the view type 0 that DayListItem reports and WorkoutEditorAdapter maps to
 * WorkoutEditorDayDelegate.
 */
package app.workout.editor.view;

public final class Constants {

	public static final Constants INSTANCE = new Constants();
	public static final int TYPE_HEADER = 0;

}
