// Stand-in for the target-tooltip library's Tooltip.Builder under its renamed name c2.a.a.a.a.f: the fields the app fills directly; a() = throwIfCompleted.
package c2.a.a.a.a;

import android.graphics.Point;
import android.view.View;

public final class f {
    public final int a;
    public CharSequence b_4;
    public View c_3;
    public i d;
    public int g;
    public long h;
    public Point i;
    public boolean k;
    public int l;
    public int m;
    public int n;
    public g_2 s;
    public boolean t;
    public boolean u;
    public e v;

    public f(int id) {
        this.a = id;
    }

    public void a() {
        if (t) {
            throw new IllegalStateException("Builder cannot be modified");
        }
    }
}
