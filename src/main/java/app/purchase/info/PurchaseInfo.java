/*
 * Repository subclass that only holds a PaymentPreferenceMapper in data.
 */
package app.purchase.info;

import app.barcode.source.BarcodeRepository;
import app.payment.pref.PaymentPreferenceMapper;

public class PurchaseInfo extends BarcodeRepository {
    public PaymentPreferenceMapper data;
}
