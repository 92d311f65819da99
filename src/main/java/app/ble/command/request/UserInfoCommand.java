/*
 * Builds a 0x02 frame that sends gender, height, weight, age and stride, one byte each, then wraps
 * it as a Packet.
 */
package app.ble.command.request;

import app.ble.command.base.BaseCommand;
import app.device.sync.Packet;
import app.workout.model.Gender;

public class UserInfoCommand extends BaseCommand {
    public Packet packet;

    public UserInfoCommand(Gender gender, int height, int weight, int age, int stride) {
        byte genderId;
        // Only FEMALE gives 0; any other value, including null, gives 1.
        if (gender == Gender.FEMALE)
            genderId = 0;
        else
            genderId = 1;

        // Each value keeps only its low 8 bits, so a height of 300 is sent as 44.
        byte[] buffer = buildFrame(
                (byte) 0x02,
                genderId,
                (byte) height,
                (byte) weight,
                (byte) age,
                (byte) stride
        );
        packet = new Packet(buffer);
    }
}
