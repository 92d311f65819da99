/*
 * Captures a View's Context once, when the holder is constructed.
 */
package app.di.provide;

import android.content.Context;
import android.view.View;

public class ContextHolder {

    public Context context;

    public ContextHolder(View view) {
        this.context = view.getContext();
    }
}
