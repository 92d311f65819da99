/*
 * Declares resource lookups that take only a resource id, with optional format arguments or a
 * quantity. The caller therefore needs no Context, and whoever implements the interface supplies
 * one.
 */
package app.resources;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Reads the app's resources (strings, plurals, colors, flags) for code that holds no Context.
 */
public interface ResourceRetriever {

    String getString(int resId);

    String getString(int resId, Object... formatArgs);

    String getFormattedString(int resId, Object... formatArgs);

    String getStringWithArgument(int resId, Object argument);

    String getStringWithArgs(int resId, Object... formatArgs);

    String getQuantityString(int resId, int quantity);

    String getQuantityString(int resId, int quantity, Object... formatArgs);

    /**
     * In the implementation shown, the quantity both picks the plural form and fills the string's
     * format argument.
     */
    String getPlurals(int resId, int quantity);

    Resources getResources();

    int getColor(int resId);

    boolean getBoolean(int resId);

    Drawable getDrawable(int resId);
}
