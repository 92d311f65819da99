package app.player.view;

import ui.tooltips.TooltipProvider;

/**
 * Marker for the player screen; tooltips come from the inherited provider.
 */
public interface ActivityPlayerView extends TooltipProvider {
}
