// Stand-in for the unidentified AsyncTask-based loader base x1.a.a.c (ctor(Context), state flags i and k, execute(String...)): an AsyncTask whose background step does nothing; subclasses deliver their own results.
package x1.a.a;

import android.content.Context;
import android.os.AsyncTask;

@SuppressWarnings("deprecation")
public class c extends AsyncTask<String, Void, Void> {

    public final Context context;

    /** State flags the subclass resets before each load. */
    public boolean i;
    public boolean k;

    public c(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(String... params) {
        return null;
    }
}
