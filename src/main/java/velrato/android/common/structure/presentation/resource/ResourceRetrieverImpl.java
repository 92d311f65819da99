package velrato.android.common.structure.presentation.resource;

import android.content.Context;

/**
 * The application-context resource retriever under the names the screens use; see
 * {@link app.resources.ResourceRetrieverImpl}.
 */
public class ResourceRetrieverImpl extends app.core.structure.presentation.resource.ResourceRetrieverImpl implements ResourceRetriever,
        app.resource.ResourceRetriever, app.presentation.resource.ResourceRetriever,
        app.android.common.structure.presentation.resource.ResourceRetriever {
    public ResourceRetrieverImpl(Context context) {
        super(context);
    }
}
