package velrato.android.virtuagym.structure.presentation.screen.club.finder.view.list;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import velrato.android.virtuagym.pro.ryu.R;

/**
 * The club finder's list panel as its gesture listeners see it: the coordinator layout and the app
 * bar whose PrideRelListLayoutBehaviour a downward drag on the header is forwarded to.
 */
public class PrideRelList {
    public final CoordinatorLayout coordinatorLayout;
    public final AppBarLayout appBarLayout;

    public PrideRelList(CoordinatorLayout coordinatorLayout) {
        this.coordinatorLayout = coordinatorLayout;
        this.appBarLayout = coordinatorLayout.findViewById(R.id.appbar);
    }
}
