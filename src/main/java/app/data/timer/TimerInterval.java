/*
 * Tick periods in milliseconds: SECONDS is 1000, TENTH_OF_A_SECOND 100.
 */
package app.data.timer;

public enum TimerInterval {
    SECONDS(1000), TENTH_OF_A_SECOND(100);

    public int mValue;

    TimerInterval(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
