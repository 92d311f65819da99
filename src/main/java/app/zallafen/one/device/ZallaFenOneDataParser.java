/*
 * Turns a two-packet record into a SleepDay. The date, steps, step target and calories come from
 * the first packet; distance, an intensity value, and deep and light sleep come from the second.
 * An empty date yields null, and response must hold at least two packets.
 */
package app.zallafen.one.device;

import androidx.annotation.Nullable;

import app.ble.parser.base.AbstractRecordParser;
import app.ble.parser.base.BaseParser;
import app.ble.parser.model.SleepDay;
import app.ble.parser.model.HealthRecordBuilder;

public class ZallaFenOneDataParser extends AbstractRecordParser {
  @Override
  @Nullable()
  public SleepDay parse(byte[][] response) {
    byte[] firstPacket, lastPacket;
    firstPacket = response[0];
    lastPacket = response[1];
    byte[] source = firstPacket;

    // Decoded values are adjusted: 2000 is added to the year, so 24 gives 2024, and the month is
    // stored one lower, so 3 gives 2.
    int year = BaseParser.decodeBcd(source[3]) + 2000;
    int month = BaseParser.decodeBcd(source[4]) - 1;
    int day = BaseParser.decodeBcd(source[5]);
    int steps = readUint24(source, 6);
    int stepTarget = readUint24(source, 9);
    // Raw counts are in hundredths: calories of 12345 round to 123, and a distance of 1234 becomes
    // 12.34.
    int calories = (int) (Math.round((readUint24(source, 12) / 100f)));
    float distance = (float) (readUint24(lastPacket, 6)) / 100;
    int intensity = readUint16(lastPacket, 9);
    int deepSleep = readUint16(lastPacket, 11);
    int lightSleep = readUint16(lastPacket, 13);
    byte daysAgo = source[2];

    // An empty date marks a slot without data
    if ((year == 2000 && month == -1 && day == 0) || (year == 0 && month == 0 && day == 0)) {
      return null;
    }

    HealthRecordBuilder builder = new HealthRecordBuilder();
    builder.daysAgo = daysAgo;
    builder.year = year;
    builder.month = month;
    builder.day = day;
    builder.totalSteps = steps;
    builder.stepTarget = stepTarget;
    builder.calories = calories;
    builder.distanceKm = distance;
    builder.durationMinutes = intensity;
    builder.deepSleep = deepSleep;
    builder.lightSleep = lightSleep;

    return new SleepDay(builder);
  }
}
