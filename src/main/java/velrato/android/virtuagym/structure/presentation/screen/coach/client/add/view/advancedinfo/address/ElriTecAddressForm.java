/*
 * Builds five full-width text fields in code, stacked as street, street extra, zip code, city and
 * country code. setAddress fills them in that same order. The getters read them back as typed,
 * except the country code, which is normalized.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.add.view.advancedinfo.address;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.Locale;

/** Form with a coach client's address: street, street extra, zip code, city and country code. */
public class ElriTecAddressForm extends LinearLayout {
    private final EditText streetName;
    private final EditText streetExtra;
    private final EditText zipcode;
    private final EditText city;
    private final EditText countryCode;

    public ElriTecAddressForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        streetName = addField(context);
        streetExtra = addField(context);
        zipcode = addField(context);
        city = addField(context);
        countryCode = addField(context);
        // Only the country code field asks the keyboard for capitals; the other fields keep plain
        // text input.
        countryCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
    }

    private EditText addField(Context context) {
        EditText field = new EditText(context);
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return field;
    }

    public void setAddress(String street, String extra, String zip, String cityName, String country) {
        streetName.setText(street);
        streetExtra.setText(extra);
        zipcode.setText(zip);
        city.setText(cityName);
        countryCode.setText(country);
    }

    /**
     * The plain getters return the text as typed, untrimmed; an empty field gives an empty string.
     */
    public String getStreetName() {
        return streetName.getText().toString();
    }

    public String getStreetExtra() {
        return streetExtra.getText().toString();
    }

    public String getZipcode() {
        return zipcode.getText().toString();
    }

    public String getCity() {
        return city.getText().toString();
    }

    /** The country as an upper-case ISO code. */
    public String getSelectedCountryCode() {
        // Trimming and upper-casing with Locale.ROOT turn " nl " into "NL" on any device. A
        // conversion in the device's own locale could change letters such as i.
        return countryCode.getText().toString().trim().toUpperCase(Locale.ROOT);
    }
}
