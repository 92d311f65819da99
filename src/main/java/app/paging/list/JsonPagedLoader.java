package app.paging.list;

import app.timestamp.result.TimestampResult;

import h2.i;

import java.util.List;

// Written for this build: a paged JSON list source; a subclass turns each page's result
// into its items and makes each page's request; pages of 100 are loaded until one brings fewer.
public abstract class JsonPagedLoader<T> extends ListLoader<T> {

    public JsonPagedLoader() {
        super(100);
    }

    @Override
    public i<List<T>> getItems(TimestampResult result) {
        return parseResults(result);
    }

    public abstract i<List<T>> parseResults(TimestampResult timestampResult);
}
