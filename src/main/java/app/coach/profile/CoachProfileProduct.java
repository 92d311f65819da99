/*
 * Describes one product a coach offers: a required name, an optional price and an optional
 * currency sign, with equals, hashCode and toString based on all three fields.
 */
package app.coach.profile;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class CoachProfileProduct implements Serializable {
    public String name;
    /**
     * price can be changed through setPrice and takes part in equals and hashCode, so changing it
     * after the product is stored in a hash-based collection changes its hash.
     */
    public Float price;
    public final String currencySign;

    public CoachProfileProduct(String name, Float price, String currencySign) {
        // A null name fails with an exception naming it; price and currencySign may be null.
        if (name != null) {
            this.name = name;
            this.price = price;
            this.currencySign = currencySign;
            return;
        }
        Intrinsics.checkNotNullParameter(null, "name");
        throw null;
    }

    public final void setPrice(Float price) {
        this.price = price;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CoachProfileProduct) {
                CoachProfileProduct coachProfileProduct = (CoachProfileProduct) obj;
                // Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f
                // differ.
                if (Intrinsics.areEqual((Object) this.name, (Object) coachProfileProduct.name) && Intrinsics.areEqual((Object) this.price, coachProfileProduct.price) && Intrinsics.areEqual((Object) this.currencySign, (Object) coachProfileProduct.currencySign)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int i = 0;
        // Same 31-multiplier chain as CoachProfile: name, then price, then currencySign, with null
        // adding 0.
        int withName = (name != null ? name.hashCode() : 0) * 31;
        Float price = this.price;
        int withPrice = (withName + (price != null ? price.hashCode() : 0)) * 31;
        String currencySign = this.currencySign;
        if (currencySign != null) {
            i = currencySign.hashCode();
        }
        return withPrice + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CoachProfileProduct(name=");
        builder.append(this.name);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", currencySign=");
        return builder.append(this.currencySign).append(")").toString();
    }
}
