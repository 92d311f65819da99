/*
 * Static helpers that create a FileDownloader and an ApiClient, then wire them through
 * LorvaTraModule's injectors. The client gets a resource retriever, and the downloader gets the
 * client and a context.
 */
package velrato.android.common.structure.domain.injection.module.factory;

import android.content.Context;

import app.lorvatra.repository.LorvaTraModule;
import velrato.android.common.structure.domain.api.ApiClient;
import velrato.android.common.structure.domain.api.download.FileDownloader;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;

/** Builds the file downloader and its API client the way LorvaTraModule builds the video store. */
public final class DomainFactories {
    private DomainFactories() {
    }

    public static FileDownloader newFileDownloader() {
        return new FileDownloader();
    }

    public static ApiClient newApiClient() {
        return new ApiClient();
    }

    public static void injectResourceRetriever(ApiClient apiClient, ResourceRetriever resourceRetriever) {
        // The retriever is cast to app.resource.ResourceRetriever, so passing one of another type
        // throws ClassCastException.
        LorvaTraModule.injectResourceRetriever(apiClient, (app.resource.ResourceRetriever) resourceRetriever);
    }

    public static void injectApiClient(FileDownloader fileDownloader, ApiClient apiClient) {
        // The client becomes the downloader's network source.
        LorvaTraModule.injectNetworkSource(fileDownloader, apiClient);
    }

    public static void injectContext(FileDownloader fileDownloader, Context context) {
        LorvaTraModule.injectContext(fileDownloader, context);
    }
}
