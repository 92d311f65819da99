/*
 * Mutable outcome of a JSON QR scan. ScanResultAction treats errorCode above zero as an error,
 * contentId above zero as openable, and content as the detail to open.
 */
package app.qrscan.result;

public final class QrJsonScanResult {
    public int errorCode;
    public int contentId;
    public String content;

    public QrJsonScanResult(int errorCode, int contentId, String content) {
        this.errorCode = errorCode;
        this.contentId = contentId;
        this.content = content;
    }
}
