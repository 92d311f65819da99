// Stand-in for the floating action menu library's com.github.clans.fab.FloatingActionMenu under its renamed name y1.e.a.a.FloatingActionMenu: extends the real class; only the members the app calls.
package y1.e.a.a;

import android.content.Context;
import android.util.AttributeSet;

public class FloatingActionMenu extends com.github.clans.fab.FloatingActionMenu {

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingActionMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** close(boolean animate) */
    public void a(boolean animate) {
        close(animate);
    }
}
