/*
 * An RxJava action for sync error events. For each event it asks the held activity to log out if
 * its account state calls for it.
 */
package app.fitness.base;

import app.paging.error.PagingException;

public final class SyncResultCallback<T> implements rx.functions.Action1<PagingException> {
    public final FitnessBaseActivity activity;

    @Override
    public void call(PagingException pagingException) {
        FitnessBaseActivity.logoutIfAccountError(activity);
    }

    public SyncResultCallback(FitnessBaseActivity fitnessBaseActivity) {
        this.activity = fitnessBaseActivity;
    }
}
