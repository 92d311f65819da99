package velrato.android.virtuagym.structure.domain.db.fcm.deviceregistration;

import h2.i;

/**
 * Refreshes this device's push token registration after login. Firebase messaging is not on this
 * machine, so there is no token to register: it emits true at once and the login goes on.
 */
public class DeviceRegistrationDataMapper {

    public i<Boolean> refreshToken() {
        return new i<>(subscriber -> subscriber.onSuccess(true));
    }
}
