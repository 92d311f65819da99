/*
 * Extends BarcodeRepository with one public ActivityUiMapper field named registration and no
 * behavior of its own.
 */
package registration.response;

import app.fitness.activity.ActivityUiMapper;
import app.barcode.source.BarcodeRepository;

public class DeviceRegistrationResponse extends BarcodeRepository {
    public ActivityUiMapper registration;
}
