/*
 * Shows one radio option for each Gender constant, in declaration order, labelled from that
 * constant's name resource. The dialog registers itself as the radio group's listener and turns
 * each picked position back into a Gender for its own listener.
 */
package app.dialog2;

import android.content.Context;
import app.dialog.base.RadioGroupDialog;
import app.workout.model.Gender;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Radio choice between the genders, starting at the given one; a pick goes to the listener. */
public class GenderPickerDialog extends RadioGroupDialog implements RadioGroupDialog.OnItemSelectedListener {

    /**
     * Built from the same order as the option labels, so position i means the same gender both in
     * the radio group and in this list.
     */
    public final List<Gender> genders = Arrays.asList(Gender.values());
    public final Gender selectedGender;
    public final Listener genderListener;

    public GenderPickerDialog(Context context, Gender selectedGender, Listener listener) {
        super(context);
        this.selectedGender = selectedGender;
        this.genderListener = listener;
        List<String> names = new ArrayList<>();
        for (Gender gender : genders) {
            names.add(context.getString(gender.getNameResId()));
        }
        options = names;
        // Picks from the base dialog arrive in onItemSelected, which forwards them as genders
        // rather than positions.
        this.listener = this;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // Runs after super.bindViews so the options exist before the starting gender is checked.
        selectOption(genders.indexOf(selectedGender));
    }

    @Override
    public void onItemSelected(int position) {
        genderListener.onGenderSelected(genders.get(position));
    }

    public interface Listener {
        void onGenderSelected(Gender gender);
    }
}
