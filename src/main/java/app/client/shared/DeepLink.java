package app.client.shared;

import app.platform.client.ScannedCode;

// Written for this build: a scanned app deep link, as DependencyFactory.routeDeepLink
// and resolveExternalId hand it to the QR scanner (which reads it as a ScannedCode): the kind and
// either the numeric id or the raw text.
public class DeepLink extends ScannedCode {
    public DeepLink(String type, long id) {
        super(type, id);
    }

    public DeepLink(String type, String data) {
        super(type, data);
    }
}
