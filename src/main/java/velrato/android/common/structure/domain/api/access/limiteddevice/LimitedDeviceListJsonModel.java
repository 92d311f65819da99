package velrato.android.common.structure.domain.api.access.limiteddevice;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.paging.json.JsonModel;

/** The installs that hold the user's device seats when a login is refused for the device limit. */
@JsonObject
public class LimitedDeviceListJsonModel implements JsonModel {
    @JsonField(name = "installs")
    public List<InstallAvailableForSwapJsonModel> installs = new ArrayList<>();

    public List<InstallAvailableForSwapJsonModel> getInstalls() {
        return installs;
    }

    /** The same installs, as the login presenter counts them. */
    public List<InstallAvailableForSwapJsonModel> getDevices() {
        return installs;
    }
}
