package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import velrato.android.virtuagym.structure.presentation.screen.progress.graphdetail.view.FitnessProgressTrackerDetailActivity;

/**
 * The progress detail screen's add menu: kind 0 is "log with the scale", kind 1 "log manually";
 * the menu closes either way.
 */
public final class MenuItemClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final int kind;
    public final FitnessProgressTrackerDetailActivity target;

    public MenuItemClickListener(int kind, FitnessProgressTrackerDetailActivity target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(View view) {
        if (kind == 0) {
            target.closeFabMenu();
            target.getFitnessPresenter().onLogWithScaleClicked();
        } else {
            target.closeFabMenu();
            target.getPresenter().onLogValueButtonClicked();
        }
        return Unit.INSTANCE;
    }
}
