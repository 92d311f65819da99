/*
 * Holds one entry of the payload's "b" list: a type string, a float value and a unit string, read
 * and written by the generated mapper under short keys.
 */
package velrato.android.virtuagym.structure.presentation.screen.scanner.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

/**
 * A model representing a syvevio packed into a QR code.
 */
@SuppressWarnings("FieldCanBeLocal")
@JsonObject
public class QrCodeContentSyvevioJsonModel implements JsonModel {
	@JsonField(name = "typ") public String type;
	@JsonField(name = "val_u") public String unit;
	/**
	 * Primitive, so it stays 0 when "val" is absent from the scanned JSON.
	 */
	@JsonField(name = "val") public float value;

	public QrCodeContentSyvevioJsonModel() {
	}
}
