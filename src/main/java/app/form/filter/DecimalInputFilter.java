/*
 * Limits numeric input to a maximum number of integer and decimal digits. filter first builds the
 * text the edit would produce by splicing the source into dest, then matches it against a pattern
 * built from the two limits. A match returns null and the edit is accepted; otherwise the edit is
 * rejected.
 */
package app.form.filter;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalInputFilter implements InputFilter {
    public int maxIntegerDigits, maxDecimalDigits;

    public DecimalInputFilter(int maxIntegerDigits, int maxDecimalDigits) {
        super();
        this.maxIntegerDigits = maxIntegerDigits;
        this.maxDecimalDigits = maxDecimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dStart, int dEnd) {
        StringBuilder inputBuilder = new StringBuilder(dest);
        inputBuilder.replace(dStart, dEnd, source.subSequence(start, end).toString());
        // Up to maxIntegerDigits digits, an optional '.' or ',' separator, then up to maxDecimalDigits digits
        String regex = "(([0-9]{1})([0-9]{0," + (maxIntegerDigits - 1) + "})?)?([\\.,]{0,1})([0-9]{0," + maxDecimalDigits + "})?";
        if (!inputBuilder.toString().matches(regex)) {
            // An empty source means a deletion, and returning the dest slice being replaced puts
            // the removed text back.
            if (source.length() == 0) {
                return dest.subSequence(dStart, dEnd);
            }
            // Returning an empty string discards the inserted characters, so dest stays as it was.
            return "";
        }
        return null;
    }
}
