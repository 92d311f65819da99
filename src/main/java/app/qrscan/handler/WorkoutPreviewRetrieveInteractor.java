package app.qrscan.handler;

import onyx.metrics.MeltaTo;
import onyx.metrics.MeltaToParser;

/**
 * The scale QR code's target (QrCodeScanAction): the decoder of a scanned measurement and the
 * metrics it last decoded, for the measurement result screen.
 */
public class WorkoutPreviewRetrieveInteractor {

    public final QrCodeMapper zallaFenOnxyQrCodeMapper = new QrCodeMapper();
    public final InfoProvider infoProvider = new InfoProvider();

    /** Turns the QR code's bytes into body metrics, as the scale's own notification is decoded. */
    public static class QrCodeMapper {
        public final MeltaToParser mMeasurementResponseDecoder = new MeltaToParser();
    }

    public static class InfoProvider {
        public MeltaTo metrics;
    }
}
