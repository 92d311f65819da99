/*
 * Builds an ActivityInstructionsDialog from the public context field and a caller-supplied list of
 * instruction values, so context must be assigned before createDialog is called.
 */
package app.activity.presentation.factory;

import android.content.Context;

import app.activity.presentation.widget.dialog.ActivityInstructionsDialog;
import app.syvevio.holder.ValueHolder;
import app.dialog2.DialogFactory;
import app.resource.ResourceRetriever;

import java.util.List;

public class InstructionDialogFactory {

    public DialogFactory preferences;
    public Context context;
    public ResourceRetriever themeProvider;

    /**
     * The list is passed through as is, and a null list or unassigned context makes the dialog
     * constructor throw.
     */
    public ActivityInstructionsDialog createDialog(List < ValueHolder > instructions) {
        return new ActivityInstructionsDialog(this.context, instructions);
    }

}
