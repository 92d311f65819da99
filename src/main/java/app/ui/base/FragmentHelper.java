/*
 * Shows or hides, in one transaction, all fragments the given FragmentManager holds at that
 * moment, and records which was done last in isShown.
 */
package app.ui.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** Shows or hides the fragments a screen holds, and says whether they are shown. */
public class FragmentHelper {

    public final FragmentManager fragmentManager;

    /**
     * Starts true and changes only through show and hide, so fragments added afterwards are not
     * reflected in it.
     */
    public boolean isShown = true;

    public FragmentHelper(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void show() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            transaction.show(fragment);
        }
        // Unlike commit(), this does not throw after the activity has saved its state; the change
        // can then be lost on restore.
        transaction.commitAllowingStateLoss();
        isShown = true;
    }

    public void hide() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            transaction.hide(fragment);
        }
        transaction.commitAllowingStateLoss();
        isShown = false;
    }
}
