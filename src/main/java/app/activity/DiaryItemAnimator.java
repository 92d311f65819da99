package app.activity;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Animates the rows of the diary's linked activity lists. Rows that only change content are not
 * cross-faded, so a checked or updated row does not blink.
 */
public class DiaryItemAnimator extends DefaultItemAnimator {
    public DiaryItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
