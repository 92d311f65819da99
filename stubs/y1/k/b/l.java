// Stand-in for Picasso's com.squareup.picasso.LruCache under its renamed name y1.k.b.l: extends the real class.
package y1.k.b;

import android.content.Context;

import com.squareup.picasso.LruCache;

public class l extends LruCache {
    public l(Context context) {
        super(context);
    }
}
