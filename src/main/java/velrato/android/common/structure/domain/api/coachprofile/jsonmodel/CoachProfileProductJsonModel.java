/*
 * Holds one coach product as three nullable strings, filled by its mapper and read back through
 * plain getters.
 */
package velrato.android.common.structure.domain.api.coachprofile.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A product on a coach's profile; the price comes as text.
 */
@JsonObject
public class CoachProfileProductJsonModel {

    @JsonField
    public String name;
    @JsonField
    public String price;
    @JsonField(name = "currency_sign")
    public String currencySign;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrencySign() {
        return currencySign;
    }
}
