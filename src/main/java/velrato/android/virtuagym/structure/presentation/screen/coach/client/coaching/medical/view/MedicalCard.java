/*
 * Builds six text rows in code and wires a MedicalInfoPresenter to a MedicalInfoModel backed by
 * the settings repository from the application graph. reload asks the presenter for the stored
 * info. The presenter fills the card through the View callbacks: injuries and diseases arrive one
 * line at a time, the other rows through setters. getActivity gives the presenter the Activity
 * behind the view's context.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.coaching.medical.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.resources.ResourceRetrieverImpl;
import coach.medical.model.MedicalInfoModel;
import coach.medical.presenter.MedicalInfoPresenter;
import fit.android.common.structure.injection.component.DaggerApplicationComponent;

/**
 * The client info tab's medical card: the selected client's injuries, chronic diseases and
 * emergency contact, as the medical info presenter loads them.
 */
public class MedicalCard extends LinearLayout implements MedicalInfoPresenter.View {
    public final MedicalInfoPresenter presenter = new MedicalInfoPresenter();
    public final TextView injuries, injuriesDescription, diseases, diseaseDescription, emergencyContact, emergencyContactPhone;

    public MedicalCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        injuries = addText();
        injuriesDescription = addText();
        diseases = addText();
        diseaseDescription = addText();
        emergencyContact = addText();
        emergencyContactPhone = addText();
        MedicalInfoModel model = new MedicalInfoModel();
        model.medicalInfoRepository = DaggerApplicationComponent.graph().createSettingsBindings();
        presenter.model = model;
        presenter.resourceProvider = new ResourceRetrieverImpl(context);
        presenter.view = this;
    }

    private TextView addText() {
        TextView text = new TextView(getContext());
        addView(text);
        return text;
    }

    /** Shows the stored medical info of the selected client again. */
    public void reload() {
        // addInjury and addDisease append, so these two rows are emptied before a load; otherwise
        // the previous load's lines would stay in front of the new ones. The other rows are
        // overwritten by their setters.
        injuries.setText("");
        diseases.setText("");
        presenter.loadMedicalInfo();
    }

    private static void addLine(TextView text, String line) {
        // An empty row takes the line as it is, and a filled row gets it after a newline. Adding
        // Knee then Back gives Knee, a line break, then Back.
        text.setText(text.length() == 0 ? line : text.getText() + "\n" + line);
    }

    @Override public void addDisease(String str) { addLine(diseases, str); }
    @Override public void addInjury(String str) { addLine(injuries, str); }
    @Override public void clearEmergencyContact() { emergencyContact.setText(""); }
    @Override public void clearEmergencyContactPhone() { emergencyContactPhone.setText(""); }
    @Override public void hideEmergencyContactPhone() { emergencyContactPhone.setVisibility(GONE); }
    @Override public void hideProgress() { }
    @Override public void showProgress() { }
    @Override public void setChronicDiseaseDescription(String str) { diseaseDescription.setText(str); }
    @Override public void setEmergencyContact(String str) { emergencyContact.setText(str); }
    /**
     * A phone row hidden with GONE by hideEmergencyContactPhone is made visible again before the
     * number is shown.
     */
    @Override public void setEmergencyContactPhone(String str) {
        emergencyContactPhone.setVisibility(VISIBLE);
        emergencyContactPhone.setText(str);
    }
    @Override public void setInjuriesDescription(String str) { injuriesDescription.setText(str); }
    /**
     * These replace the row's whole text with a dash rather than appending one, so a later
     * addDisease or addInjury would append after the dash.
     */
    @Override public void showNoDiseases() { diseases.setText("-"); }
    @Override public void showNoInjuries() { injuries.setText("-"); }

    @Override
    public Activity getActivity() {
        Context context = getContext();
        // Context wrappers are peeled off until an Activity is found. The card must sit within an
        // Activity's context chain for the cast to give one.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
