/*
 * Turns a remote delete result into 1 when isSuccessful holds and 0 otherwise, so an unsuccessful
 * delete yields a value, not an error.
 */
package app.sync.elralor.upload;

import app.timestamp.result.TimestampResult;

import rx.functions.Func1;

public class DeletedResultFilter implements Func1<TimestampResult, Integer> {

    public DeletedResultFilter(SyncedElraLorSender.SyncedResultMapper remoteResult) {
    }

    @Override
    public Integer call(TimestampResult timestampResult) {
        return timestampResult.isSuccessful() ? 1 : 0;
    }
}
