// Stand-in for Picasso's com.squareup.picasso.Callback under its renamed name y1.k.b.e: a() = onSuccess (onError keeps its name); a real Callback.
package y1.k.b;

import com.squareup.picasso.Callback;

public interface e extends Callback {
    void a();

    @Override
    default void onSuccess() {
        a();
    }
}
