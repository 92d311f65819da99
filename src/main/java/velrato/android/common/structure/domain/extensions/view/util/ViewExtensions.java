package velrato.android.common.structure.domain.extensions.view.util;

import android.view.View;
import android.view.ViewGroup;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

/**
 * View helpers under the name the access fragment calls them by; the fades take Kotlin's default
 * mask (bit 1 set: the default duration of 200 ms).
 */
public final class ViewExtensions {
    private static final long DEFAULT_FADE_DURATION = 200L;

    private ViewExtensions() {
    }

    public static void hide(View view) {
        ViewUtils.hide(view);
    }

    public static void show(View view) {
        ViewUtils.show(view);
    }

    public static void fadeIn(View view, long duration, int mask) {
        ViewUtils.fadeIn(view, (mask & 1) != 0 ? DEFAULT_FADE_DURATION : duration);
    }

    public static void fadeOut(View view, long duration, int mask) {
        ViewUtils.fadeOut(view, (mask & 1) != 0 ? DEFAULT_FADE_DURATION : duration);
    }

    /** Moves the view below the status bar by adding the bar's height to its top margin. */
    public static void addStatusBarMargin(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.topMargin += ViewUtils.getStatusBarHeight(view.getResources());
        view.setLayoutParams(layoutParams);
    }
}
