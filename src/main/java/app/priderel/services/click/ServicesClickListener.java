/*
 * Opens the services dialog when its view is clicked, passing on the selected service ids it was
 * given. The view's context must be a FragmentActivity, or the cast fails.
 */
package app.priderel.services.click;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.priderel.services.ServicesDialogFragment;

import java.util.ArrayList;

public class ServicesClickListener implements View.OnClickListener {

    public ArrayList<String> selectedServicePositions;

    public ServicesClickListener(ArrayList<String> selectedServicePositions) {
        this.selectedServicePositions = selectedServicePositions;
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = (FragmentActivity) v.getContext();
        FragmentManager fm = activity.getSupportFragmentManager();
        ServicesDialogFragment fragment = ServicesDialogFragment.newInstance(selectedServicePositions);
        // The simple class name is used as the fragment tag, so the dialog can later be found by
        // it.
        fragment.show(fm, ServicesDialogFragment.class.getSimpleName());
    }
}
