package app.ui.resources;

/**
 * The same resource retriever under this package's name; see app.resources.ResourceRetriever.
 * The app component hands it out under this name, and the screens' components pass it on
 * under the other packages' names, so it is each of them.
 */
public interface ResourceRetriever extends app.resources.ResourceRetriever,
        app.presentation.resource.ResourceRetriever, app.resource.ResourceRetriever,
        app.common.resources.ResourceRetriever,
        app.android.common.structure.presentation.resource.ResourceRetriever,
        app.main.common.base.support.resource.ResourceRetriever,
        velrato.android.common.structure.presentation.resource.ResourceRetriever,
        app.util.resources.ResourceRetriever,
        app.client.common.core.presentation.resource.ResourceRetriever,
        app.core.structure.presentation.resource.ResourceRetriever {
}
