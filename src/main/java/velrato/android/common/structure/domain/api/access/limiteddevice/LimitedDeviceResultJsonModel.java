package velrato.android.common.structure.domain.api.access.limiteddevice;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

/**
 * The body of a refused login that names a device limit; read from a failed current-user answer.
 */
@JsonObject
public class LimitedDeviceResultJsonModel implements JsonModel {
    @JsonField(name = "device_list")
    public LimitedDeviceListJsonModel deviceList;

    public LimitedDeviceListJsonModel getDeviceList() {
        return deviceList;
    }
}
