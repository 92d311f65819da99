package app.core.structure.presentation.resource;

/** The resource retriever under this package's name; see app.resources.ResourceRetriever. */
public interface ResourceRetriever extends app.resources.ResourceRetriever {
}
