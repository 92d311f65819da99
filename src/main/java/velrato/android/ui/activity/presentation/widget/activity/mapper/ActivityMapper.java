package velrato.android.ui.activity.presentation.widget.activity.mapper;

/** The activity mapper the activity planner page hands its presenter (the page calls nothing on it). */
public class ActivityMapper {
}
