/*
 * Dialog contract: preset a float, read back the edited value, and report OK or cancel.
 */
package app.dialog2;

import app.dialog.base.OkCancelDialog;

public interface ValueInput {
    public void setValue(float value);
    float getValue() throws NumberFormatException ;
    void setOkCancelListener(OkCancelDialog.OkCancelListener listener);
}
