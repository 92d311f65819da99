/*
 * A named value paired with its barcode type, kept as one stored entry; id is null until the entry
 * is read back from storage.
 */
package app.keyvalue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.barcode.BarcodeType;

public class KeyValueEntry {
    public final Long id;
    public final String value;
    public final BarcodeType type;
    public final String name;

    public KeyValueEntry(Long id, String value, BarcodeType type, String name) {
        this.id = id;
        this.value = value;
        this.type = type;
        this.name = name;
    }

    /**
     * Used for entries that have not been stored yet. The id is null here; fromCursor in
     * KeyValueMapper supplies the row's _id.
     */
    public KeyValueEntry(@NonNull String value, @NonNull BarcodeType type, @Nullable String name) {
        this.id = null;
        this.value = value;
        this.type = type;
        this.name = name;
    }
}
