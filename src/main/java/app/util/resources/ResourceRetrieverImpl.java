package app.util.resources;

import android.content.Context;

/** The resource retriever over the application context, as this package's type. */
public class ResourceRetrieverImpl extends app.resources.ResourceRetrieverImpl implements ResourceRetriever {

    public ResourceRetrieverImpl(Context context) {
        super(context);
    }
}
