package app.player.presenter;

import android.os.Handler;

import app.player.page.ActivityPlayerPageBus;
import app.tooltip.Tooltip;
import kotlin.jvm.internal.Intrinsics;
import ui.tooltips.TooltipPresenter;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Handles showing tooltips to the user in the activity player.
 */
@k1.Metadata(bv = {1, 0, 3}, d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u000f\u001a\u00020\u0010J\u0016\u0010\u0011\u001a\u00020\u00122\f\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00150\u0014H\u0002J\u001c\u0010\u0016\u001a\u00020\u00102\u0006\u0010\u0017\u001a\u00020\u00182\f\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00150\u0014J\b\u0010\u0019\u001a\u00020\u0010H\u0002J\u0010\u0010\u001a\u001a\u00020\u00102\u0006\u0010\u0017\u001a\u00020\u0018H\u0002R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000e\u00a8\u0006\u001b", d2 = {"Ldigifit/android/ui/activity/presentation/screen/activity/player/presenter/ActivityPlayerTooltipsInteractor;", "", "()V", "activityPlayerPageBus", "Ldigifit/android/ui/activity/presentation/screen/activity/player/_page/ActivityPlayerPageBus;", "getActivityPlayerPageBus", "()Ldigifit/android/ui/activity/presentation/screen/activity/player/_page/ActivityPlayerPageBus;", "setActivityPlayerPageBus", "(Ldigifit/android/ui/activity/presentation/screen/activity/player/_page/ActivityPlayerPageBus;)V", "tooltipPresenter", "Ldigifit/android/common/structure/presentation/widget/tooltip/TooltipPresenter;", "getTooltipPresenter", "()Ldigifit/android/common/structure/presentation/widget/tooltip/TooltipPresenter;", "setTooltipPresenter", "(Ldigifit/android/common/structure/presentation/widget/tooltip/TooltipPresenter;)V", "clear", "", "shouldShowParentTooltipsFirst", "", "tooltips", "", "Ldigifit/android/common/structure/domain/tooltip/Tooltip;", "showTooltips", "view", "Ldigifit/android/common/structure/presentation/widget/tooltip/TooltipPresenter$TooltipView;", "showTooltipsForChildren", "showTooltipsForParent", "library-ui-activity_release"}, k = 1, mv = {1, 1, 15})
public final class ActivityPlayerTooltipsInteractor {
    /**
     * The {@link TooltipPresenter} used to show tooltips.
     */
    public TooltipPresenter tooltipPresenter;
    /**
     * The {@link ActivityPlayerPageBus} this class will communicate with.
     */
    public ActivityPlayerPageBus activityPlayerPageBus;

    /**
     * After a short delay, shows the tooltips for the given view if any of them should be shown,
     * otherwise notifies the activity player page bus.
     *
     * @param view     The view that shows the tooltips.
     * @param tooltips The tooltips to check.
     */
    public final void showTooltips(final TooltipPresenter.TooltipView view, final List<? extends Tooltip> tooltips) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        if (tooltips == null) {
            Intrinsics.checkNotNullParameter(null, "tooltips");
            throw null;
        }

        new Handler().postDelayed((new Runnable() {
            public final void run() {
                if (shouldShowParentTooltipsFirst(tooltips)) {
                    ActivityPlayerTooltipsInteractor interactor = ActivityPlayerTooltipsInteractor.this;
                    TooltipPresenter.TooltipView tooltipView = view;
                    TooltipPresenter manager = interactor.tooltipPresenter;
                    if (manager != null) {
                        manager.show(tooltipView, "activity_player");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tooltipPresenter");
                        throw null;
                    }
                } else {
                    ActivityPlayerPageBus bus = ActivityPlayerTooltipsInteractor.this.activityPlayerPageBus;
                    if (bus != null) {
                        bus.emitUpdate();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activityPlayerPageBus");
                        throw null;
                    }
                }
            }
        }), 200);
    }

    /**
     * Returns whether any of the given tooltips should be shown.
     */
    public final boolean shouldShowParentTooltipsFirst(List<? extends Tooltip> list) {
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<? extends Tooltip> iterator = list.iterator();
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (!iterator.next().shouldShow());
            return true;
        }
        return false;
    }
}
