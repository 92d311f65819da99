package ui.tooltips;

/** A screen that has tooltips to show: the TooltipManager's provider under its own name. */
public interface TooltipProvider extends TooltipManager.TooltipProvider {
}
