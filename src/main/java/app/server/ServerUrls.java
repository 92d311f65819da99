/*
 * Resolves the API domain, the main hostname and the static-content hostname for the current
 * server environment. Each method picks among test, acceptance and live string resources by the
 * same rule. The test check runs first, so it wins when both the test and acceptance flags are
 * set. The resources field must be assigned before any method is called, since every branch reads
 * through it.
 */
package app.server;

import app.resources.ResourceRetriever;
import app.resources2.StringResources;

import static app.core.BaseApplication.AppPreferences;

public final class ServerUrls {

    public ResourceRetriever resources;

    public final String apiDomain() {
        String domain;
        if (AppPreferences.isTestServer()) {
            // The stored test server id, or an empty string when unset, is passed as the format
            // argument of the test resource string; the other two branches take no argument.
            String testServerId = AppPreferences.preferences.getString("dev.test_server_id", "");
            domain = resources.getString(StringResources.default_domain_api_test, testServerId);
        } else if (AppPreferences.isAcceptance()) {
            domain = resources.getString(StringResources.default_domain_api_acceptance);
        } else {
            domain = resources.getString(StringResources.default_domain_api);
        }
        return domain;
    }

    public final String hostname() {
        String hostname;
        if (AppPreferences.isTestServer()) {
            String testServerId = AppPreferences.preferences.getString("dev.test_server_id", "");
            hostname = resources.getString(StringResources.hostname_test, testServerId);
        } else if (AppPreferences.isAcceptance()) {
            hostname = resources.getString(StringResources.hostname_acceptance);
        } else {
            hostname = resources.getString(StringResources.hostname_live);
        }
        return hostname;
    }

    public final String staticHostname() {
        String hostname;
        if (AppPreferences.isTestServer()) {
            String testServerId = AppPreferences.preferences.getString("dev.test_server_id", "");
            hostname = resources.getString(StringResources.hostname_static_test, testServerId);
        } else if (AppPreferences.isAcceptance()) {
            hostname = resources.getString(StringResources.hostname_static_acceptance);
        } else {
            hostname = resources.getString(StringResources.hostname_static_live);
        }
        return hostname;
    }
}
