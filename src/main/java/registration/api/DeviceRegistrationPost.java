package registration.api;

import app.device.request.DeviceRegistrationRequest;

import registration.request.DeviceRegistrationBody;

/** The new device registration request under the name the registration sync uses. */
public class DeviceRegistrationPost extends DeviceRegistrationRequest {
    public DeviceRegistrationPost(DeviceRegistrationBody registration) {
        super(registration);
    }
}
