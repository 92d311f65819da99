package app.main.common.base.support.resource;

import android.content.Context;

/**
 * The app's resource retriever under the name the date formatting code uses.
 */
public class ResourceRetrieverImpl extends velrato.android.common.structure.presentation.resource.ResourceRetrieverImpl
        implements ResourceRetriever {
    public ResourceRetrieverImpl(Context context) {
        super(context);
    }
}
