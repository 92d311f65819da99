/*
 * Orders ChallengeItem values for sorting, chosen by kind: kind 0 compares progress percent and
 * kind 1 compares the joined flag.
 */
package unnamed;

import app.challenge.items.ChallengeItem;
import app.ui.dialog.setting.CollectionUtils;
import java.util.Comparator;

public final class CoachComparator<T> implements Comparator<T> {
    // Selects which ordering this instance applies.
    public final int kind;

    public CoachComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(T Achievement, T Achievement1) {
        switch (this.kind) {
            case 0:
                // The second item's value is passed first, which reverses what compareValues gives
                // for (first, second). For progress values 30 and 70, the call is
                // compareValues(70, 30).
                return CollectionUtils.compareValues(Integer.valueOf(((ChallengeItem) Achievement1).getProgressPercent()), Integer.valueOf(((ChallengeItem) Achievement).getProgressPercent()));
            case 1:
                return CollectionUtils.compareValues(Boolean.valueOf(((ChallengeItem) Achievement1).joined), Boolean.valueOf(((ChallengeItem) Achievement).joined));
            default:
                throw null;
        }
    }

}
