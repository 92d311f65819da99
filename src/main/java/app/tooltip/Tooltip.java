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

import c2.a.a.a.a.e;
import c2.a.a.a.a.f;
import c2.a.a.a.a.g_2;
import c2.a.a.a.a.h;
import c2.a.a.a.a.i;
import c2.a.a.a.a.j;
import c2.a.a.a.a.k;

/**
 * A tooltip whose shown count and done flag persist in preferences under per-key names.
 */
public class Tooltip implements g_2 {
    public boolean actionDone;
    public View anchor;
    public boolean above;
    public String key;
    public i position;
    public String text;
    public int timesShown;
    public j tooltip;


    public Tooltip(String key, String text, View anchor, i position, boolean above) {
        this.key = key;
        this.text = text;
        this.position = position;
        this.anchor = anchor;

        // Both values are read from preferences here so a dismissed tooltip stays suppressed
        // across app restarts.
        actionDone = AppPreferences.getBoolean(actionDoneKey(), false);
        timesShown = AppPreferences.getInt(timesShownKey(), 0);
        this.above = above;
    }

    @Override
    public void a(j tooltip) {
    }

    /**
     * Only a cancel marks the tooltip done.
     */
    public void a(j tooltipView, boolean byUser, boolean fromCancel) {
        if (fromCancel) {
            markDone();
        }
    }

    @Override
    public void b(j tooltip) {
    }

    /**
     * Exceptions while hiding are swallowed, so dismissing an already removed tooltip does
     * nothing.
     */
    public void dismiss() {
        if (this.tooltip != null) {
            try {
                ((k) tooltip).b();
            } catch (Exception e) {
            }
        }
    }

    /**
     * For key "home", this gives "tooltip.home.action_done".
     */
    public final String actionDoneKey() {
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
     * Reads the count from preferences rather than the field, and allows at most three showings
     * (0, 1, 2) before the action is done.
     */
    public boolean shouldShow() {
        int i = AppPreferences.getInt(timesShownKey(), 0);
        return (i < 3) && !actionDone;
    }

    public void show() {
        // Without an anchor there is nothing to place the tooltip against.
        if (anchor == null) return;

        Context context = anchor.getContext();

        f builder = new f(anchor.getId());
        builder.a();
        builder.i = null;
        builder.c_3 = anchor;
        builder.d = position;
        // close policy flags
        h closePolicy = new h();
        // Bits 2 and 8 are always set, bit 4 follows the above flag, and bit 0x10 is always
        // cleared.
        closePolicy.a |= 2;
        closePolicy.a |= 8;
        closePolicy.a = above ? closePolicy.a | 4 : closePolicy.a & ~4;
        closePolicy.a &= ~0x10;
        builder.a();
        builder.g = closePolicy.a;
        builder.h = 0L;
        builder.a();
        builder.s = this;

        final WindowManager wm = (WindowManager) anchor.getContext().getSystemService(Context.WINDOW_SERVICE);
        final Display display = wm.getDefaultDisplay();
        final Point size = new Point();

        display.getSize(size);

        final int measuredWidth = size.x;

        // Width is capped at 80% of the screen; on a 1080 px display that is 864 px.
        int maxWidth = (int) Math.round(measuredWidth * 0.8);
        builder.a();
        builder.l = maxWidth;
        builder.a();
        builder.b_4 = text;
        builder.a();
        builder.k = false;
        builder.a();
        builder.u = false;
        builder.a();
        builder.n = 0;
        builder.m = LayoutResources.TooltipLayout;
        builder.a();
        e child = builder.v;
        // The tooltip cannot be built while a nested builder is still open.
        if (child != null && !child.d) {
            throw new IllegalStateException("Builder not closed");
        }
        builder.t = true;
        // Keeps the flag false when the tooltip is centred.
        builder.u = builder.u && builder.d != i.CENTER;

        tooltip = new k(context, builder);
        ViewGroup tooltipView = (k) tooltip;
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
