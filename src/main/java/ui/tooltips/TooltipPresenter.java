package ui.tooltips;

/** Shows a view's tooltips one at a time and retires them through the TooltipManager. */
public class TooltipPresenter {
    public TooltipManager tooltipManager;

    public interface TooltipView extends TooltipProvider {
    }

    /** Shows the next tooltip of the view's sequence kept under the identifier. */
    public void show(TooltipView view, String identifier) {
        tooltipManager.showNextTooltip(view, identifier);
    }

    /** Marks the tooltips with this key done and hides them. */
    public void dismiss(String key) {
        tooltipManager.refreshTooltips(key);
    }

    /** Hides the shown tooltips when the screen leaves the foreground. */
    public void onPause() {
        tooltipManager.resetTooltips();
    }
}
