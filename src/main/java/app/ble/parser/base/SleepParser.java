/*
 * Tallies deep-sleep slots from a list of record packets into a SleepSummary. Each record with id
 * 0x43 and byte 6 equal to 0xff adds 15. Byte 5 decides which total it goes to: values of 0x48 or
 * more go to the from-6pm total, lower values to the till-6pm total. The first record with a
 * non-empty BCD date in bytes 2 to 4 supplies the timestamp, and later dates are ignored.
 */
package app.ble.parser.base;

import app.device.sync.Packet;
import app.ble.parser.model.SleepSummary;
import app.fitness.units.Timestamp;

import java.util.Calendar;
import java.util.List;

public class SleepParser extends BaseParser<SleepSummary> {

    public SleepSummary buildSummary(List<Packet> buffer) throws IllegalArgumentException {
        Timestamp timestamp = null;
        int till6pmDuration = 0;
        int from6pmDuration = 0;
        for (int i = 0; i < buffer.size(); i++) {
            byte[] currentRecord = buffer.get(i).data;
            byte index = currentRecord[0];

            int year = decodeBcd(currentRecord[2]) + 2000;
            int month = decodeBcd(currentRecord[3]) - 1;
            int day = decodeBcd(currentRecord[4]);
            // An all-zero date decodes to year 2000, month -1 and day 0, and is treated as having
            // no date.
            boolean hasTimestamp = !(year == 2000 && month <= 0 && day <= 0);

            if (hasTimestamp && timestamp == null) {
                // Only the date fields are set, so the time of day is taken from the current
                // clock.
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, month);
                cal.set(Calendar.DAY_OF_MONTH, day);
                timestamp = Timestamp.fromMillis(cal.getTimeInMillis());
            }
            byte hours24 = currentRecord[5];
            boolean isDeepSleepRecord = (currentRecord[6] == (byte) 0xff);
            if (index == 0x43 && isDeepSleepRecord) {
                if (hours24 >= 0x48) {
                    from6pmDuration += 15;
                } else {
                    till6pmDuration += 15;
                }
            }
        }
        // An empty list, or one in which no record has a date, leaves timestamp null, and the
        // SleepSummary constructor then throws IllegalArgumentException.
        return new SleepSummary(timestamp, till6pmDuration, from6pmDuration);
    }
}
