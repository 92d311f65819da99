/*
 * View contract for the activity-level screen; ConfirmDialogListener passes saveLevel a maximum
 * heart rate.
 */
package zallafen.activitylevel.view;

import app.dialog2.UnitInputDialog;

public interface ActivityLevelView {

    void showTitle(int title);

    void showLevel(int activityLevel);

    void showDevice(UnitInputDialog dialog);

    void saveLevel(int level);

}
