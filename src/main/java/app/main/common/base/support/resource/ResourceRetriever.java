package app.main.common.base.support.resource;

/**
 * The app's resource retriever under the name the date formatting code uses.
 */
public interface ResourceRetriever extends app.resources.ResourceRetriever {
}
