/*
 * Pairs the achieved list, as first, with the in-progress list, as second, for the presenter's
 * Single.zip.
 */
package app.achievement.card.presenter;

import java.util.List;
import kotlin.Pair;
import rx.functions.Func2;

public final class AchievementPairZipper<T1, T2, R> implements Func2<T1, T2, R> {
    public static final AchievementPairZipper INSTANCE = new AchievementPairZipper<>();

    @Override
    public Object call(Object obj, Object obj2) {
        return new Pair((List) obj, (List) obj2);
    }
}
