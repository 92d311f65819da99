package app.platform.client;

/**
 * What a scanned QR code holds: its kind ("activity", "plan", "deeplink", ...) and either the id
 * of the thing it names or its raw content.
 */
public class ScannedCode {

    public final String type;

    public final long id;

    public final String data;

    public ScannedCode(String type, long id) {
        this.type = type;
        this.id = id;
        this.data = null;
    }

    public ScannedCode(String type, String data) {
        this.type = type;
        this.id = -1;
        this.data = data;
    }
}
