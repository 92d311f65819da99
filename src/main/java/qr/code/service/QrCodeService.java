package qr.code.service;

import app.barcode.source.BarcodeRepository;

/**
 * Declares no members of its own, so it only provides the inherited BarcodeRepository behavior
 * under this name.
 */
public class QrCodeService extends BarcodeRepository {
}
