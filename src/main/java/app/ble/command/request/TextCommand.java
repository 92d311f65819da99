package app.ble.command.request;

import app.ble.command.base.BaseCommand;
import app.device.sync.Packet;

import java.nio.charset.Charset;

public class TextCommand extends BaseCommand {
    public Packet packet;

    public TextCommand(String value) {
        // UTF-8 text longer than 14 bytes is cut to 14 by buildFrame; a null value throws before
        // sending.
        byte[] buffer = buildFrame(
                (byte) 0x3D,
                value.getBytes(Charset.forName("UTF-8"))
        );
        packet = new Packet(buffer);
    }
}
