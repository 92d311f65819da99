package app.resource;

import android.content.Context;

/** The resource retriever implementation under this package's name. */
public class ResourceRetrieverImpl extends app.main.common.base.support.resource.ResourceRetrieverImpl implements ResourceRetriever {
    public ResourceRetrieverImpl(Context context) {
        super(context);
    }
}
