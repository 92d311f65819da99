package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import app.fitness.units.WeightUnit;
import app.fitness.units.WeightValue;
import app.profile.store.UserProfile;

/**
 * Picks the user's weight in whole units of the unit it is stored in (kg or lbs), starting at the
 * stored weight, and hands the picked value to the listener on OK.
 */
public class UserWeightDialog extends DialogFragment {
    public static final Companion Companion = new Companion();

    public Listener listener;

    public interface Listener {
        void onWeightPicked(WeightValue weight);
    }

    public static final class Companion {
        public UserWeightDialog newInstance(Listener listener) {
            UserWeightDialog dialog = new UserWeightDialog();
            dialog.listener = listener;
            return dialog;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        WeightValue current = new UserProfile().getWeight();
        WeightUnit unit = current.getUnit();
        NumberPicker picker = new NumberPicker(requireContext());
        // 20-800 in either unit, the range a body weight is kept in.
        picker.setMinValue(20);
        picker.setMaxValue(800);
        picker.setValue(Math.max(20, Math.min(800, Math.round(current.getValue()))));
        return new AlertDialog.Builder(requireContext())
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onWeightPicked(new WeightValue(picker.getValue(), unit));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
