package ui.tooltips;

import app.core.BaseApplication;
import app.profile.store.UserProfile;
import app.tooltip.Analytics;
import app.tooltip.Tooltip;

import java.util.ArrayList;

public class TooltipManager {
    public ArrayList<Tooltip> tooltips; // only used if Tooltip Manager is enabled
    public boolean enabled = false;
    public UserProfile profileSettings;

    public TooltipManager() {

    }

    /** A manager for this user, switched on or off by the user's tooltip setting. */
    public TooltipManager(UserProfile profileSettings) {
        this.profileSettings = profileSettings;
        initEnabled();
    }

    public void initEnabled() {
        // Defaults to on unless coaching is enabled; an explicit stored preference wins either
        // way. Needs profileSettings set first.
        enabled = BaseApplication.preferences.getBoolean("profile.tooltip_enalbled", !profileSettings.isCoachingEnabled()); // on by default unless coaching is enabled
    }

    /**
     * Marks done and dismisses every tooltip with this key; does nothing before showNextTooltip
     * has loaded a list.
     */
    public void refreshTooltips(String key) {
        if (!enabled) {
            return;
        }

        if (tooltips != null) {
            Analytics.trackEvent("view", key, 0L);

            for (Tooltip tooltip : tooltips) {
                if (tooltip.key.equals(key)) {
                    tooltip.markDone();
                    tooltip.dismiss();
                }
            }
        }
    }

    public void showNextTooltip(TooltipProvider provider, String identifier) {
        if (!enabled) {
            return;
        }

        tooltips = provider.getTooltips();

        // We store this tooltip by its identifier, so we can keep track of where
        // we are in the sequence
        int currentIndex = BaseApplication.preferences.getInt(indexKey(identifier), -1) + 1;
        // A stored index of -1 (nothing shown yet) yields 0; past the last tooltip the sequence
        // wraps to 0.
        if (currentIndex >= tooltips.size()) {
            // We have come to the end, so re-start the set.
            currentIndex = 0;
        }

        // Scanning starts at currentIndex and wraps around, so an earlier tooltip can still show
        // when none after it should.
        for (int n = 0; n < tooltips.size(); n++) {
            int i = (currentIndex + n) % tooltips.size();
            Tooltip nextTooltip = tooltips.get(i);
            if (nextTooltip.shouldShow()) {
                BaseApplication.preferences.putInt(indexKey(identifier), i);
                Analytics.trackEvent("view", nextTooltip.key, nextTooltip.timesShown);
                nextTooltip.show();
                break; // only show the first one.
            }
        }
    }

    public void resetTooltips() {
        if (!enabled) {
            return;
        }

        if (tooltips != null) {
            for (Tooltip tooltip : tooltips) {
                tooltip.dismiss();
            }
        }
    }

    /**
     * For identifier "home" this gives "tooltip.home.current_index".
     */
    public final String indexKey(String identifier) {
        return String.format("%s%s%s", "tooltip.", identifier, ".current_index");
    }

    public interface TooltipProvider {
        ArrayList<Tooltip> getTooltips();
    }

    /** A screen whose tooltips the manager shows (the workout detail's). */
    public interface View extends TooltipPresenter.TooltipView {
    }

    /** Shows the next tooltip of the view's sequence kept under the identifier. */
    public void show(View view, String identifier) {
        showNextTooltip(view, identifier);
    }
}
