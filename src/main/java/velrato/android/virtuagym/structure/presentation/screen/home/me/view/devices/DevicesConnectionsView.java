package velrato.android.virtuagym.structure.presentation.screen.home.me.view.devices;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The account screen's card with the user's device connections. */
public class DevicesConnectionsView extends LinearLayout {

    public DevicesConnectionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Called when the screen holding the card resumes. */
    public void onViewResumed() {
    }
}
