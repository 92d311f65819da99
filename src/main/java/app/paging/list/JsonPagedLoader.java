package app.paging.list;

import app.timestamp.result.TimestampResult;

import h2.i;

import java.util.List;

// Written for the screen cycle (cyc1): a paged JSON list source; a subclass turns each page's result
// into its items.
public abstract class JsonPagedLoader<T> {

    public abstract i<List<T>> parseResults(TimestampResult timestampResult);
}
