package app.core.structure.presentation.resource;

import android.content.Context;

/** The resource retriever implementation under this package's name. */
public class ResourceRetrieverImpl extends app.util.resources.ResourceRetrieverImpl implements ResourceRetriever {
    public ResourceRetrieverImpl(Context context) {
        super(context);
    }
}
