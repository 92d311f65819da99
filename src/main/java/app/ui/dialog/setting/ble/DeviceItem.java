/*
 * Name and address of a discovered device; the scanner uses the address to skip repeated results.
 */
package app.ui.dialog.setting.ble;

public class DeviceItem {
    public DeviceItem(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String name;
    public String address;
}
