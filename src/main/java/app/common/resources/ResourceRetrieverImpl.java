package app.common.resources;

import android.content.Context;

/** The resource retriever under this package's name; it extends each other name of it, so the one the app provides passes every cast its callers make. */
public class ResourceRetrieverImpl extends app.resource.ResourceRetrieverImpl
        implements ResourceRetriever {
    public ResourceRetrieverImpl(Context context) {
        super(context);
    }
}
