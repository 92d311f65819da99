package velrato.android.common.structure.domain.api.access.limiteddevice;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

/** One signed-in install the user may log out to make room for this device. */
@JsonObject
public class InstallAvailableForSwapJsonModel implements JsonModel {
    @JsonField(name = "install_id")
    public String installId;
    @JsonField(name = "device_name")
    public String deviceName;

    public String getInstallId() {
        return installId;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
