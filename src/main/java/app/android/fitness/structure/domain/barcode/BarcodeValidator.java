package app.android.fitness.structure.domain.barcode;

import app.barcode.BarcodeType;

/**
 * Checks that a barcode value can be encoded in the given symbology before it is stored.
 */
public class BarcodeValidator {

    /** The characters Code 39 can encode. */
    private static final String CODE_39_CHARACTERS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%";

    public void validate(String value, BarcodeType type) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("The barcode is empty");
        }
        if (type == BarcodeType.CODE_39) {
            for (int i = 0; i < value.length(); i++) {
                if (CODE_39_CHARACTERS.indexOf(value.charAt(i)) < 0) {
                    throw new IllegalArgumentException("The barcode contains a character that can't be used: " + value.charAt(i));
                }
            }
        }
    }
}
