/*
 * Maps a list to its first element, or null when empty; a null list throws.
 */
package app.data.rx;

import java.util.List;

import rx.functions.Func1;

public class FirstItemMapper<ListType> implements Func1<List<ListType>, ListType> {

    @Override
    public ListType call(List<ListType> list) {
        return (list.isEmpty()) ? null : list.get(0);
    }
}
