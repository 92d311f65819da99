/*
 * Serves every resource lookup from the one Context it is given, either through that context, its
 * Resources or ContextCompat. Because it implements the retriever interfaces of several packages,
 * one instance can be handed to code that expects any of them.
 */
package app.resources;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * The resource retriever over the application context; it stands for every package's
 * ResourceRetriever type.
 */
public class ResourceRetrieverImpl implements ResourceRetriever, app.ui.resources.ResourceRetriever,
        app.common.resources.ResourceRetriever, app.client.common.core.presentation.resource.ResourceRetriever {

    /**
     * Used for every lookup. It is public and not final, so it can be replaced after construction.
     */
    public Context context;

    public ResourceRetrieverImpl(Context context) {
        this.context = context;
    }

    @Override
    public String getString(int resId) {
        return context.getString(resId);
    }

    @Override
    public String getString(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    @Override
    public String getFormattedString(int resId, Object... formatArgs) {
        // This method, getStringWithArgs and the varargs getString all pass the array straight to
        // Context.getString, so they return the same text.
        return context.getString(resId, formatArgs);
    }

    @Override
    public String getStringWithArgument(int resId, Object argument) {
        // The single object is passed on as the only format argument.
        return context.getString(resId, argument);
    }

    @Override
    public String getStringWithArgs(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    @Override
    public String getQuantityString(int resId, int quantity) {
        return getResources().getQuantityString(resId, quantity);
    }

    @Override
    public String getQuantityString(int resId, int quantity, Object... formatArgs) {
        return getResources().getQuantityString(resId, quantity, formatArgs);
    }

    @Override
    public String getPlurals(int resId, int quantity) {
        // The quantity is passed twice, once to choose the plural form and once as the format
        // argument. For example, quantity 3 picks the form for 3 and fills a %d with 3.
        return getResources().getQuantityString(resId, quantity, quantity);
    }

    @Override
    public Resources getResources() {
        return context.getResources();
    }

    @Override
    public int getColor(int resId) {
        // ContextCompat reads the color through the context on newer platforms and through its
        // Resources on older ones, so callers need no version check.
        return ContextCompat.getColor(context, resId);
    }

    @Override
    public boolean getBoolean(int resId) {
        return getResources().getBoolean(resId);
    }

    @Override
    public Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
