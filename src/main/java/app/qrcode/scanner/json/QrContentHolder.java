package app.qrcode.scanner.json;

import onyx.metrics.MeltaToParser;

/**
 * Mutable holder for a MeltaToParser; starts out null.
 */
public final class QrContentHolder {
    public MeltaToParser qrContent;
    public QrContentHolder() {
    }
}
