package velrato.android.virtuagym.structure.presentation.screen.club.finder.view.list;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/** The club finder list's app bar behaviour: a fling resets the list header (see PrideRelPanels). */
public class PrideRelListLayoutBehaviour extends AppBarLayout.Behavior {

    public PrideRelListLayoutBehaviour() {
    }

    public PrideRelListLayoutBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
