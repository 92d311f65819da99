/*
 * Shows a one-off hint view next to an anchor and records in preferences whether the user has
 * dealt with it and how often it appeared, using keys built from the tooltip key. Callers check
 * shouldShow, then call show, which configures the library builder and attaches the resulting view
 * to the activity's decor view; dismiss hides it. A close through the cancel path counts as done,
 * so the hint stops appearing.
 */
package app.tooltip;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import static app.core.BaseApplication.AppPreferences;
import app.mobile.res.values.LayoutResources;
import app.mobile.ui.common.base.util.context.ContextUtils;

import it.sephiroth.android.library.tooltip.Tooltip.AnimationBuilder;
import it.sephiroth.android.library.tooltip.Tooltip.Builder;
import it.sephiroth.android.library.tooltip.Tooltip.Callback;
import it.sephiroth.android.library.tooltip.Tooltip.ClosePolicy;
import it.sephiroth.android.library.tooltip.Tooltip.Gravity;
import it.sephiroth.android.library.tooltip.Tooltip.TooltipView;
import it.sephiroth.android.library.tooltip.Tooltip.TooltipViewImpl;

public class Tooltip implements Callback {
    public boolean actionDone;
    public View anchor;
    public boolean above;
    public String key;
    public Gravity position;
    public String text;
    /**
     * Loaded from preferences in the constructor; shouldShow reads the stored count again rather
     * than using this field.
     */
    public int timesShown;
    public TooltipView tooltip;


    public Tooltip(String key, String text, View anchor, Gravity position, boolean above) {
        this.key = key;
        this.text = text;
        this.position = position;
        this.anchor = anchor;

        actionDone = AppPreferences.getBoolean(actionDoneKey(), false);
        timesShown = AppPreferences.getInt(timesShownKey(), 0);
        this.above = above;
    }

    @Override
    public void onTooltipHidden(TooltipView tooltip) {
    }

    /**
     * Only a close flagged as coming from cancel marks the tooltip done; other closes leave it
     * eligible to show again.
     */
    public void onTooltipClose(TooltipView tooltipView, boolean byUser, boolean fromCancel) {
        if (fromCancel) {
            markDone();
        }
    }

    @Override
    public void onTooltipShown(TooltipView tooltip) {
    }

    public void dismiss() {
        // Does nothing before show has run; an exception from hiding is swallowed, so dismiss
        // never throws to its caller.
        if (this.tooltip != null) {
            try {
                ((TooltipViewImpl) tooltip).hide();
            } catch (Exception e) {
            }
        }
    }

    public final String actionDoneKey() {
        // For the key "intro" this gives "tooltip.intro.action_done".
        return "tooltip." + key + ".action_done";
    }

    public final String timesShownKey() {
        return "tooltip." + key + ".times_shown";
    }

    public void markDone() {
        this.actionDone = true;
        AppPreferences.putBoolean(actionDoneKey(), true);
    }

    /**
     * For example, a stored count of 2 allows showing and 3 does not; a tooltip marked done never
     * shows, whatever its count.
     */
    public boolean shouldShow() {
        int i = AppPreferences.getInt(timesShownKey(), 0);
        return (i < 3) && !actionDone;
    }

    public void show() {
        if (anchor == null) return;

        Context context = anchor.getContext();

        // The builder is keyed by the anchor's view id, and each field assignment is preceded by
        // throwIfCompleted, which must pass before completed is set near the end.
        Builder builder = new Builder(anchor.getId());
        builder.throwIfCompleted();
        builder.point = null;
        builder.view = anchor;
        builder.gravity = position;
        // close policy flags
        ClosePolicy closePolicy = new ClosePolicy();
        closePolicy.policy |= 2;
        closePolicy.policy |= 8;
        // Bit 4 is set only for tooltips placed above and cleared otherwise; bit 0x10 is always
        // cleared.
        closePolicy.policy = above ? closePolicy.policy | 4 : closePolicy.policy & ~4;
        closePolicy.policy &= ~0x10;
        builder.throwIfCompleted();
        builder.closePolicy = closePolicy.policy;
        builder.showDuration = 0L;
        builder.throwIfCompleted();
        builder.closeCallback = this;

        final WindowManager wm = (WindowManager) anchor.getContext().getSystemService(Context.WINDOW_SERVICE);
        final Display display = wm.getDefaultDisplay();
        final Point size = new Point();

        display.getSize(size);

        final int measuredWidth = size.x;

        // Caps the width at 80% of the display: a 1080-pixel-wide display gives 864.
        int maxWidth = (int) Math.round(measuredWidth * 0.8);
        builder.throwIfCompleted();
        builder.maxWidth = maxWidth;
        builder.throwIfCompleted();
        builder.text = text;
        builder.throwIfCompleted();
        builder.hideArrow = false;
        builder.throwIfCompleted();
        builder.overlay = false;
        builder.throwIfCompleted();
        builder.defStyleAttr = 0;
        builder.defStyleRes = LayoutResources.TooltipLayout;
        builder.throwIfCompleted();
        AnimationBuilder child = builder.floatingAnimation;
        // A floating animation builder left open makes show fail with IllegalStateException before
        // the view is created.
        if (child != null && !child.completed) {
            throw new IllegalStateException("Builder not closed");
        }
        builder.completed = true;
        builder.overlay = builder.overlay && builder.gravity != Gravity.CENTER;

        tooltip = new TooltipViewImpl(context, builder);
        ViewGroup tooltipView = (TooltipViewImpl) tooltip;
        // attach to the activity's decor view if not yet attached
        if (tooltipView.getParent() == null) {
            Activity activity = ContextUtils.getActivity(tooltipView.getContext());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (activity != null) {
                ((ViewGroup) activity.getWindow().getDecorView()).addView(tooltipView, params);
            }
        }
    }
}
