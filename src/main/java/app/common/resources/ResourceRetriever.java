package app.common.resources;

/**
 * The same resource retriever under this package's name; see app.resources.ResourceRetriever.
 */
public interface ResourceRetriever extends app.resources.ResourceRetriever {
}
