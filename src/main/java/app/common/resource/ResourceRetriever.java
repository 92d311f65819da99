package app.common.resource;

/** The resource retriever under this package's name; see {@link app.resources.ResourceRetriever}. */
public interface ResourceRetriever extends app.resources.ResourceRetriever {
}
