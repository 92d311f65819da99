/*
 * Indeterminate progress dialog for syncing. On create, it tints its spinner with the app's
 * Colored colour and shows a connecting message. Each updateProgress call then turns a remaining
 * count into a "done/total" message. The first call fixes the total.
 */
package sync.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ProgressBar;

import velrato.android.virtuagym.pro.ryu.R;

import app.di.component.AppComponentImpl;
import app.activity.rest.update.DependencyFactory;
import app.theme.color.Colored;

import java.util.Locale;

import dagger.internal.Preconditions;

public class SyncProgressDialog extends ProgressDialog {

    /**
     * Cleared by the first updateProgress, so later calls keep the first total.
     */
    public boolean firstUpdate = true;
    public int totalCount;
    public Colored colorSource;

    public SyncProgressDialog(Context context) {
        super(context);
        setIndeterminate(true);
    }

    /**
     * Example: a first call with 10 sets total 10 and shows 0/10. A later call with 4 shows 6/10.
     */
    public void updateProgress(int remaining){
        // The first reported remaining count is taken as the total
        if (firstUpdate){
            totalCount = remaining;
            firstUpdate = false;
        }

        int updatedProgress = totalCount - remaining;

        // Locale.ENGLISH keeps the numbers in ASCII digits whatever the device locale.
        setMessage(String.format(Locale.ENGLISH, "%s %d/%d", getContext().getString(R.string.sync_status_syncing), updatedProgress, totalCount));
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ProgressBar progressBar = (ProgressBar) findViewById(android.R.id.progress);
        // Colored comes from the app component reached through the progress bar. A null result
        // fails the precondition check.
        final Colored colored = ((AppComponentImpl) DependencyFactory.createViewComponent(progressBar)).component.colored();
        Preconditions.checkNotNull(colored, "Cannot return null from a non-@Nullable component method");
        colorSource = colored;
        final Drawable progressDrawable = progressBar.getIndeterminateDrawable();
        // SRC_IN recolours the drawable to the colour while keeping its shape.
        progressDrawable.setColorFilter(colorSource.getColor(), PorterDuff.Mode.SRC_IN);
        // The first updateProgress call replaces this message.
        setMessage(this.getContext().getString(R.string.connecting));
    }
}
