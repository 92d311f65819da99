/*
 * Plays the activity the planner page has loaded in that page's video view, reached by casting the
 * presenter's view to the page fragment. requireView throws while the fragment has no view, so
 * this must only run after the page's view is created.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.presenter;

import activity.planner.page.ActivityPlannerPageFragment;
import app.resources.ids.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfo;
import velrato.android.ui.activity.presentation.widget.video.activity.view.ActivityVideoView;

/** Shows the loaded activity of the planner page in its video view. */
public final class ActivityInfoSubscriber implements Function1<ActivityInfo, Unit> {
    public final ActivityPlannerPagePresenter presenter;

    public ActivityInfoSubscriber(ActivityPlannerPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(ActivityInfo activityInfo) {
        ActivityPlannerPageFragment fragment = (ActivityPlannerPageFragment) presenter.view;
        ((ActivityVideoView) fragment.requireView().findViewById(ViewIds.video)).playActivityInfo(activityInfo, false, false);
        return Unit.INSTANCE;
    }
}
