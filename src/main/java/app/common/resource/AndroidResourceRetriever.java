package app.common.resource;

import android.content.Context;

/** The application-context resource retriever under this package's name. */
public class AndroidResourceRetriever extends velrato.android.common.structure.presentation.resource.ResourceRetrieverImpl
        implements ResourceRetriever {
    public AndroidResourceRetriever(Context context) {
        super(context);
    }
}
