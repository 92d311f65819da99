package app.syvevio.dialog.zallafen.view;

import app.dialog2.ValueInput;
import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;
import velrato.android.common.structure.presentation.progress.detail.view.SyveVioDialogFactory;

/**
 * Dialogs for the metrics the ZallaFen scale measures. The value is entered in the metric's own
 * dialog; the scale's reading reaches the metric through its sync, not through this dialog.
 */
public class ZallaFenSyveVioDialogFactory extends SyveVioDialogFactory {

    public ValueInput createDialogByDefinition(SyveVioDefinition syveVioDefinition)
            throws SyveVioDialogFactory.InvalidSyveVioDefinition {
        return createDialog(syveVioDefinition);
    }
}
