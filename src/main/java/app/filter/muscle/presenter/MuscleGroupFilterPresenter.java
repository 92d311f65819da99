/*
 * Presenter contract for the muscle-group filter. It holds a tooltip manager, a tooltip provider
 * and a view that reports the selected key, shows a selection and updates an item by key and
 * label.
 */
package app.filter.muscle.presenter;

import app.android.common.structure.presentation.base.Presenter;
import ui.tooltips.TooltipManager;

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
