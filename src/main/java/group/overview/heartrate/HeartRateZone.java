package group.overview.heartrate;

import android.graphics.Color;

import velrato.android.virtuagym.pro.ryu.R;

public enum HeartRateZone {

    /**
     * Ranges are percent of max heart rate; each end equals the next start, covering 0 to 100
     * without gaps.
     */
    REST(R.string.heart_rate_zone_rest, R.string.heart_rate_zone_rest_range, R.string.heart_rate_zone_rest_description, 0f, 50f, "#06C6F9"),
    EASY(R.string.heart_rate_zone_easy, R.string.heart_rate_zone_easy_range, R.string.heart_rate_zone_easy_description, 50f, 60f, "#0078FF"),
    LIGHT(R.string.heart_rate_zone_light, R.string.heart_rate_zone_light_range, R.string.heart_rate_zone_light_description, 60f, 70f, "#00C623"),
    MODERATE(R.string.heart_rate_zone_moderate, R.string.heart_rate_zone_moderate_range, R.string.heart_rate_zone_moderate_description, 70f, 80f, "#F9AE13"),
    HIGH(R.string.heart_rate_zone_high, R.string.heart_rate_zone_high_range, R.string.heart_rate_zone_high_description, 80f, 90f, "#EA3F3F"),
    MAX(R.string.heart_rate_zone_max, R.string.heart_rate_zone_max_range, R.string.heart_rate_zone_max_description, 90f, 100f, "#C21963");

    public final int mNameResId;
    public final int mRangeResId;
    public final int mDescriptionResId;
    public final float mRangeStart;
    public final float mRangeEnd;
    public final String mHexColor;

    HeartRateZone(int nameResource, int rangeResource, int descriptionRes, float rangeStart, float rangeEnd, String colorString) {
        mNameResId = nameResource;
        mRangeResId = rangeResource;
        mDescriptionResId = descriptionRes;
        mRangeStart = rangeStart;
        mRangeEnd = rangeEnd;
        mHexColor = colorString;
    }

    /**
     * Call this when the measured BPM value is available to get the current heart rate zone.
     *
     * @param currentBPM The current heart rate.
     * @param maxBPM     The max BPM of the current client
     * @return The matching heart rate zone type.
     */
    public static HeartRateZone fromBPM(int currentBPM, int maxBPM) {

        // Floored, e.g. 143 of 190 = 75.26%, giving 75 and MODERATE.
        int percentage = getMaxHeartRatePercentageForHeartRate(currentBPM, maxBPM);

        // Checks run top-down, so a boundary value such as 80 goes to the higher zone; above 100
        // is MAX, below 50 is REST.
        if (percentage >= 90) {
            return MAX;
        } else if (percentage >= 80 && percentage <= 90) {
            return HIGH;
        } else if (percentage >= 70 && percentage <= 80) {
            return MODERATE;
        } else if (percentage >= 60 && percentage <= 70) {
            return LIGHT;
        } else if (percentage >= 50 && percentage <= 60) {
            return EASY;
        } else {
            return REST;
        }
    }

    /**
     * Get the max heart rate percentage that relates to the current client heart rate.
     *
     * @return HR percentage value for the HR zone
     */
    public static int getMaxHeartRatePercentageForHeartRate(int heartRate, int maxBPM) {
        // A maxBPM of 0 does not throw: the float division gives Infinity, cast to
        // Integer.MAX_VALUE (MAX), or NaN for 0 / 0, cast to 0 (REST).
        return (int) Math.floor(heartRate / (float) maxBPM * 100f);
    }

    public int getColor() {
        // Parses the hex string on every call; a malformed string throws IllegalArgumentException.
        return Color.parseColor(mHexColor);
    }

    public int getDescriptionResId() {
        return mDescriptionResId;
    }

    public int getNameResId() {
        return mNameResId;
    }

    /**
     * Get the absolute BPM value representing the end for this range, to get the range the start BPM is bound to get{@link #getRangeStartBPM(int)}.
     *
     * @param maxHR User's maximum heart rate
     * @return The BPM range end value for this zone
     */
    public int getRangeEndBPM(int maxHR) {
        // Rounded, e.g. MODERATE with max 190: 80 / 100 * 190 = 152.
        return Math.round(mRangeEnd / 100f * (float) maxHR);
    }

    public int getRangeResId() {
        return mRangeResId;
    }

    public float getRangeSizePercentage() {
        // 10 for every zone defined here; a negative difference is clamped to 0.
        float sizePercentage = mRangeEnd - mRangeStart;
        return sizePercentage < 0f ? 0f : sizePercentage;
    }

    /**
     * Get the absolute BPM value representing the start for this range, to get the range the end BPM is bound to get{@link
     * #getRangeEndBPM(int)}.
     *
     * @param maxHR User's maximum heart rate
     * @return The BPM range start value for this zone
     */
    public int getRangeStartBPM(int maxHR) {
        // Rounded, e.g. MODERATE with max 190: 70 / 100 * 190 = 133.
        return Math.round(mRangeStart / 100f * (float) maxHR);
    }

}
