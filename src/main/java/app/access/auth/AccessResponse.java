/*
 * Holds the result of an access request: the mapped user, the raw response and an optional
 * limited-device model. The status checks read only the response, so they work when user is null.
 */
package app.access.auth;

import app.model.user.UserProfile;
import app.network.ApiResponse;
import app.timestamp.result.TimestampResult;

import velrato.android.common.structure.domain.api.access.limiteddevice.LimitedDeviceResultJsonModel;

public class AccessResponse {
    public final UserProfile user;
    public final TimestampResult apiResponse;
    public final LimitedDeviceResultJsonModel limitedDevice;

    public AccessResponse(UserProfile user, TimestampResult timestampResult, LimitedDeviceResultJsonModel limitedDeviceResultJsonModel) {
        this.user = user;
        this.apiResponse = timestampResult;
        this.limitedDevice = limitedDeviceResultJsonModel;
    }

    /**
     * 401 means the credentials were rejected.
     */
    public boolean isUnauthorized() {
        TimestampResult timestampResult = this.apiResponse;
        return timestampResult.statusCode == 401;
    }

    /**
     * Status 450: the login was refused because the account's device limit is reached.
     */
    public boolean isDeviceLimited() {
        TimestampResult timestampResult = this.apiResponse;
        return timestampResult.statusCode == 450;
    }

    public boolean isSuccessful() {
        return this.apiResponse.isSuccessful();
    }

    public boolean isAlreadyInUse() {
        ApiResponse response = this.apiResponse;
        // Needs both status 406 and the phrase "already in use" in the status message; a null
        // message throws NullPointerException.
        return response.statusCode == 406 && response.statusMessage.contains("already in use");
    }

    public String getErrorMessage() {
        return this.apiResponse.getErrorMessage();
    }

    public String getStatusMessage() {
        return this.apiResponse.getStatusMessage();
    }
}
