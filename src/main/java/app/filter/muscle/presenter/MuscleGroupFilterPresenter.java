package app.filter.muscle.presenter;

import app.android.common.structure.presentation.base.Presenter;
import ui.tooltips.TooltipManager;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\t\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u0018B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0003J\u001a\u0010\r\u001a\u00020\u000e2\b\u0010\u000f\u001a\u0004\u0018\u00010\u00102\b\u0010\u0011\u001a\u0004\u0018\u00010\u0010J\u0006\u0010\u0012\u001a\u00020\u000eJ\u0010\u0010\u0013\u001a\u00020\u000e2\u0006\u0010\f\u001a\u00020\u0002H\u0016J\u0006\u0010\u0014\u001a\u00020\u000eJ\b\u0010\u0015\u001a\u00020\u000eH\u0002J\u000e\u0010\u0016\u001a\u00020\u000e2\u0006\u0010\n\u001a\u00020\u000bJ\b\u0010\u0017\u001a\u00020\u000eH\u0002R\u001e\u0010\u0004\u001a\u00020\u00058\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u000e\u0010\n\u001a\u00020\u000bX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\u0002X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0019", d2 = {"Ldigifit/android/ui/activity/presentation/screen/activity/browser/filter/muscle/presenter/FilterMuscleGroupPresenter;",
        "Ldigifit/android/common/structure/presentation/base/Presenter;",
        "Ldigifit/android/ui/activity/presentation/screen/activity/browser/filter/muscle/presenter/FilterMuscleGroupPresenter$View;",
        "()V", "tooltipPresenter", "Ldigifit/android/common/structure/presentation/widget/tooltip/TooltipPresenter;",
        "getTooltipPresenter", "()Ldigifit/android/common/structure/presentation/widget/tooltip/TooltipPresenter;",
        "setTooltipPresenter", "(Ldigifit/android/common/structure/presentation/widget/tooltip/TooltipPresenter;)V",
        "tooltipView", "Ldigifit/android/common/structure/presentation/widget/tooltip/TooltipPresenter$TooltipView;",
        "view", "onMuscleGroupClicked", "", "muscleGroupKey", "", "muscleGroupName", "onResetClicked", "onViewCreated",
        "onViewPaused", "setSelection", "setTooltipView", "startShowingTooltips", "View", "library-ui-activity_release"}, k = 1, mv = {1,
        1, 15})
public final class MuscleGroupFilterPresenter implements Presenter<MuscleGroupFilterPresenter.View2> {
    public TooltipManager tooltipPresenter;
    public View2 view;
    public TooltipManager.TooltipProvider tooltipView;

    public interface View2 {
        String getSelectedKey();

        void showSelection(String str);

        void updateItem(String str, String str2);
    }
}
