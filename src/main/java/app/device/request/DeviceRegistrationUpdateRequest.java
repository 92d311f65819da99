/*
 * Builds a version 1 PUT to the same device_registrations path as the registration POST; the path
 * carries no id, so only the registration body differs between calls.
 */
package app.device.request;

import app.request.JsonPutRequest;

import org.json.JSONObject;

import registration.request.DeviceRegistrationBody;

public class DeviceRegistrationUpdateRequest extends JsonPutRequest {

    /**
     * getBody returns whatever this public field holds at call time.
     */
    public DeviceRegistrationBody registration;

    public DeviceRegistrationUpdateRequest(DeviceRegistrationBody registration) {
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
