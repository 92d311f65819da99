/*
 * Fixes the result type of BaseParser to SleepDay and adds nothing else.
 */
package app.ble.parser.base;

import app.ble.parser.model.SleepDay;

public abstract class AbstractRecordParser extends BaseParser<SleepDay> {
}
