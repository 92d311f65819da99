// Stand-in for Picasso's com.squareup.picasso.RequestCreator under its renamed name y1.k.b.v: wraps the real creator; fields a_5 = picasso, b = request data, d_3 = deferred (fit); a(placeholder), a(view, callback) = into, a(target) = into.
package y1.k.b;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;

public class v {
    public final r a_5;
    public final u.b b = new u.b();
    public boolean d_3;
    private final RequestCreator creator;

    v(r picasso, RequestCreator creator) {
        this.a_5 = picasso;
        this.creator = creator;
    }

    public v a(int placeholderResId) {
        creator.placeholder(placeholderResId);
        return this;
    }

    public v a(Drawable placeholder) {
        creator.placeholder(placeholder);
        return this;
    }

    public void a(ImageView target, e callback) {
        prepared().into(target, callback);
    }

    public void a(a0 target) {
        prepared().into(target);
    }

    private RequestCreator prepared() {
        if (d_3) {
            creator.fit();
        }
        if (b.targetWidth != 0 || b.targetHeight != 0) {
            creator.resize(b.targetWidth, b.targetHeight);
        }
        if (b.f) {
            creator.centerCrop();
        }
        if (b.g) {
            creator.centerInside();
        }
        return creator;
    }
}
