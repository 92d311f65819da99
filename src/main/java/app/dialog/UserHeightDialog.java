package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import app.fitness.units.HeightValue;
import app.fitness.units.LengthUnit;
import app.profile.store.UserProfile;

/**
 * Picks the user's height in the unit it is stored in (whole centimetres or inches), starting at
 * the stored height, and hands the picked value to the listener on OK.
 */
public class UserHeightDialog extends DialogFragment {
    public static final Companion Companion = new Companion();

    public Listener listener;

    public interface Listener {
        void onHeightPicked(HeightValue height);
    }

    public static final class Companion {
        public UserHeightDialog newInstance(Listener listener) {
            UserHeightDialog dialog = new UserHeightDialog();
            dialog.listener = listener;
            return dialog;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        HeightValue current = new UserProfile().getHeight();
        LengthUnit unit = current.unit;
        NumberPicker picker = new NumberPicker(requireContext());
        // 50-250 cm, or the same range in inches (20-98).
        picker.setMinValue(unit == LengthUnit.CM ? 50 : 20);
        picker.setMaxValue(unit == LengthUnit.CM ? 250 : 98);
        picker.setValue(Math.max(picker.getMinValue(), Math.min(picker.getMaxValue(), current.value)));
        return new AlertDialog.Builder(requireContext())
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onHeightPicked(new HeightValue(picker.getValue(), unit));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
