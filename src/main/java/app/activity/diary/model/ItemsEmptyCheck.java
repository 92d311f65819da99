package app.activity.diary.model;

import java.util.List;

import rx.functions.Func1;

/** Maps a query result to whether it found anything. */
public final class ItemsEmptyCheck implements Func1<List<?>, Boolean> {
    public static final ItemsEmptyCheck INSTANCE = new ItemsEmptyCheck();

    @Override
    public Boolean call(List<?> items) {
        return !items.isEmpty();
    }
}
