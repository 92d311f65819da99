package app.data.rx;

import h2.r.q;

import java.util.List;

public class FirstItemMapper<ListType> implements q<List<ListType>, ListType> {

    @Override
    public ListType call(List<ListType> list) {
        // An empty list maps to null and not to an exception, so downstream code must handle null.
        return (list.isEmpty()) ? null : list.get(0);
    }
}
