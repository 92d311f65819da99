package registration.api;

import app.device.request.DeviceRegistrationUpdateRequest;

import registration.request.DeviceRegistrationBody;

/** The device registration update request under the name the registration sync uses. */
public class DeviceRegistrationPut extends DeviceRegistrationUpdateRequest {
    public DeviceRegistrationPut(DeviceRegistrationBody registration) {
        super(registration);
    }
}
