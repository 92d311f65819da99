package velrato.android.virtuagym.structure.presentation.screen.scanner.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * A data model representing the result of the json-packing when storing data in the QR code.
 */
@SuppressWarnings("FieldCanBeLocal")
@JsonObject
public class QrContentJsonModel {

	// activities
	@JsonField(name = "a") public List<QrCodeContentActivityJsonModel> activities;

	// meltato
	@JsonField(name = "b") public List<QrCodeContentSyvevioJsonModel> meltato;

}
