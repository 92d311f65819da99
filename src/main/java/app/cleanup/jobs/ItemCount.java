/*
 * An i of Long created directly from a CleanJob.
 */
package app.cleanup.jobs;

import app.cleanup.activity.CleanJob;

import h2.i;

public class ItemCount extends i<Long> {

    public ItemCount(CleanJob subscription) {
        super(subscription);
    }

}
