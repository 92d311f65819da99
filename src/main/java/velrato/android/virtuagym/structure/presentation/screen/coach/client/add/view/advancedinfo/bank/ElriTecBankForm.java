/*
 * Builds four full-width text fields in code for account number, BIC, holder and holder's place,
 * in that vertical order. setBankData fills them and the getters return their raw text. One focus
 * listener, shared by all four fields, reports each time a field of the form gains focus. pause
 * drops that focus again.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.add.view.advancedinfo.bank;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/** Form with a coach client's bank details: account number, BIC, account holder and the holder's place. */
public class ElriTecBankForm extends LinearLayout {
    private final EditText accountNumber;
    private final EditText bicCode;
    private final EditText accountHolder;
    private final EditText holderPlace;

    public ElriTecBankForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        accountNumber = addField(context);
        bicCode = addField(context);
        accountHolder = addField(context);
        holderPlace = addField(context);
        // Account number and BIC get a capital-letter keyboard; holder and place keep plain text
        // input.
        accountNumber.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        bicCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
    }

    private EditText addField(Context context) {
        EditText field = new EditText(context);
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return field;
    }

    /** Called whenever one of the bank detail fields gains focus (the add-client step then scrolls to the form). */
    public void setBankDetailFocusListener(kotlin.jvm.functions.Function0<?> listener) {
        // Only gaining focus counts. Moving from one field to another calls the listener once, for
        // the field that gains focus, and never for the one that loses it.
        OnFocusChangeListener focusListener = (view, hasFocus) -> {
            if (hasFocus) {
                listener.invoke();
            }
        };
        // Each call replaces any focus listener set earlier on these fields, so only the latest
        // listener is called.
        accountNumber.setOnFocusChangeListener(focusListener);
        bicCode.setOnFocusChangeListener(focusListener);
        accountHolder.setOnFocusChangeListener(focusListener);
        holderPlace.setOnFocusChangeListener(focusListener);
    }

    /** The screen pauses: the form gives up its focus. */
    public void pause() {
        // The focused child loses its focus, which the listener above ignores, so pausing never
        // triggers the callback.
        clearFocus();
    }

    public void setBankData(String number, String bic, String holder, String place) {
        accountNumber.setText(number);
        bicCode.setText(bic);
        accountHolder.setText(holder);
        holderPlace.setText(place);
    }

    public String getAccountNumber() {
        return accountNumber.getText().toString();
    }

    public String getBicCode() {
        return bicCode.getText().toString();
    }

    public String getAccountHolder() {
        return accountHolder.getText().toString();
    }

    public String getHolderPlace() {
        return holderPlace.getText().toString();
    }
}
