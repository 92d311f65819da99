/*
 * Two genders, each holding a name string resource, a lowercase one-letter initial and an icon
 * drawable resource. from turns a stored initial back into a constant.
 */
package app.workout.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.resources.Drawables;
import app.resources.StringResources2;

import java.util.Locale;

/**
 * A gender with its name resource, initial and icon.
 */
public enum Gender {
    MALE(StringResources2.male, "m", Drawables.gender_icon_male),
    FEMALE(StringResources2.female, "f", Drawables.gender_icon_female);

    public int mNameResId;
    public String mInitial;
    public int mDrawableResId;

    Gender(int nameResId, String initial, int drawableResId) {
        mNameResId = nameResId;
        mInitial = initial;
        mDrawableResId = drawableResId;
    }

    public int getDrawableResId() {
        return mDrawableResId;
    }

    public int getNameResId() {
        return mNameResId;
    }

    public String getInitial() {
        return mInitial;
    }

    @Nullable
    public static Gender from(@Nullable String initial) {
        // Null and empty initials give null. Otherwise the initial is lowercased with English
        // rules, unaffected by the device locale, so "F" gives FEMALE and "x" gives MALE.
        if (TextUtils.isEmpty(initial)) {
            return null;
        }

        // Any non-empty initial other than the female one maps to MALE.
        return FEMALE.getInitial().equals(initial.toLowerCase(Locale.ENGLISH)) ? FEMALE : MALE;
    }
}
