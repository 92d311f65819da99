/*
 * Builds a version 1 POST to the device_registrations path whose JSON body is the registration
 * object given to the constructor, returned unchanged by getBody.
 */
package app.device.request;

import app.request.JsonPostRequest;

import org.json.JSONObject;

import registration.request.DeviceRegistrationBody;

public class DeviceRegistrationRequest extends JsonPostRequest {

    /**
     * getBody returns whatever this public field holds at call time.
     */
    public DeviceRegistrationBody registration;

    public DeviceRegistrationRequest(DeviceRegistrationBody registration) {
        this.registration = registration;
    }

    @Override
    public ApiVersion getApiVersion() {
        return ApiVersion.V1;
    }

    @Override
    public JSONObject getBody() {
        return registration;
    }

    @Override
    public String getPath() {
        return "device_registrations";
    }
}
