/*
 * Maps each supported barcode kind to a string id, and fromId turns an id back into its constant
 * by scanning all values.
 */
package app.barcode;

public enum BarcodeType {

    CODE_39("code_39");

    public String mId;

    BarcodeType(String mId) { this.mId = mId; }

    public String getId() {
        return mId;
    }

    public static BarcodeType fromId(String id) {
        for(BarcodeType type : BarcodeType.values()) {
            if(type.getId().equals(id)) {
                return type;
            }
        }

        // Matching uses equals on the stored id, so a null id or one differing only in case
        // reaches this exception.
        throw new IllegalArgumentException("Barcode type not supported for id : " + id);
    }
}
