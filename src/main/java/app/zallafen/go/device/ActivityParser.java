/*
 * Turns the two raw packets of one day's activity reply into a SleepDay. It reads the date, steps,
 * calories, distance and active minutes at fixed byte offsets. It returns null for the dates that
 * mark a missing record, and PacketReceiver then logs "NO ACTIVITY DATA FOR DAY".
 */
package app.zallafen.go.device;

import androidx.annotation.Nullable;
import app.ble.parser.base.AbstractRecordParser;
import app.ble.parser.base.BaseParser;
import app.ble.parser.model.HealthRecordBuilder;
import app.ble.parser.model.SleepDay;

public class ActivityParser extends AbstractRecordParser {
    @Override
    @Nullable
    public SleepDay parse(byte[][] packets) {
        // The array must hold at least two packets, each long enough for the offsets read below,
        // or an ArrayIndexOutOfBoundsException is thrown.
        byte[] packet1 = packets[0];
        byte[] packet2 = packets[1];
        byte recordedActivityIndex = packet1[2];
        int year = BaseParser.decodeBcd(packet1[3]) + 2000;
        // The month is stored zero-based, so a decoded month of 12 becomes 11. This is also why
        // the no-record check compares against -1.
        int month = BaseParser.decodeBcd(packet1[4]) - 1;
        int day = BaseParser.decodeBcd(packet1[5]);
        int steps = readUint24(packet1, 6);
        // Calories are sent in hundredths and rounded. For example, a raw 12345 gives 123.
        int calories = Math.round(((float) readUint24(packet1, 12)) / 100.0f);
        // Distance is sent in hundredths of a kilometre. For example, a raw 250 gives 2.5.
        float distance = ((float) readUint24(packet2, 6)) / 100.0f;
        int minutesRunning = readUint16(packet2, 9);

        // An all-zero or "2000-00-00" date means the device has no record for that day
        if ((year != 2000 || month != -1 || day != 0) && (year != 0 || month != 0 || day != 0)) {
            HealthRecordBuilder builder = new HealthRecordBuilder();
            builder.recordedActivityIndex = recordedActivityIndex;
            builder.year = year;
            builder.month = month;
            builder.day = day;
            builder.totalSteps = steps;
            builder.calories = calories;
            builder.distanceKm = distance;
            builder.durationMinutes = minutesRunning;
            return new SleepDay(builder);
        } else {
            return null;
        }
    }
}
