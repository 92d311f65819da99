package app.progress.detail.model;

/**
 * The format to display duration in.
 */

public enum DurationFormat {

    /**
     * Show hours, minutes, seconds and hundredths in the following format: hh:mm:ss.hh
     */
    H_M_S_HS("%02d:%02d:%02d.%02d");

    /**
     * Takes exactly four integer arguments, in the order hours, minutes, seconds, hundredths.
     */
    public String mFormat;

    DurationFormat(String format) { mFormat = format;}

    public String getFormat() {
        return mFormat;
    }
}
