/*
 * Holds one client record as public fields that ElriTecJsonModel$$JsonObjectMapper fills from JSON
 * and writes back out. Strings and boxed Longs may be null, while primitive fields fall back to 0
 * or false when the key is missing or null.
 */
package velrato.android.virtuagym.structure.domain.api.coach.client.jsonmodel;

import androidx.annotation.Nullable;

import app.paging.json.JsonModel;

/**
 * Coach-side client record filled from and written to JSON by
 * ElriTecJsonModel$$JsonObjectMapper.
 */
@com.bluelinelabs.logansquare.annotation.JsonObject()
public class ElriTecJsonModel implements JsonModel {
    /**
     * No explicit name is given here, so the JSON key is the field name itself, "length", as both
     * parseField and serialize in the mapper use.
     */
    @com.bluelinelabs.logansquare.annotation.JsonField()
    public float length;
    @com.bluelinelabs.logansquare.annotation.JsonField()
    public float weight;
    @Nullable
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"ba_bic_code"})
    public java.lang.String baBicCode;
    @Nullable
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"ba_number"})
    public java.lang.String baNumber;
    @Nullable
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"ba_owner"})
    public java.lang.String baOwner;
    @Nullable
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"ba_place"})
    public java.lang.String baPlace;
    @Nullable
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"birthday"})
    public java.lang.String birthday;
    /**
     * Kept primitive, so a missing or null club_id reads as 0 and is still written back on every
     * serialize.
     */
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"club_id"})
    public long clubId;
    @Nullable
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"country"})
    public java.lang.String country;
    @Nullable
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"email"})
    public java.lang.String email;
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"firstname"})
    public java.lang.String firstname;
    @Nullable
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"gender"})
    public java.lang.String gender;
    /**
     * A missing is_pro leaves false, which serialize writes out the same as a real false.
     */
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"is_pro"})
    public boolean isPro;
    @Nullable
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"lang"})
    public java.lang.String lang;
    /**
     * Boxed so that a JSON null or a missing key stays distinct from 0: the mapper stores null in
     * both cases and omits the key when writing.
     */
    @Nullable
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"last_invite_sent"})
    public java.lang.Long lastInviteSent;
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"lastname"})
    public java.lang.String lastname;
    /**
     * Boxed like lastInviteSent, so null here means the key was missing or null, and member_id is
     * then omitted on output.
     */
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"member_id"})
    public java.lang.Long memberId;
    @Nullable
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"phone_landline"})
    public java.lang.String phoneLandline;
    @Nullable
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"phone_mobile"})
    public java.lang.String phoneMobile;
    @Nullable
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"picture"})
    public java.lang.String picture;
    @Nullable
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"place"})
    public java.lang.String place;
    @Nullable
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"pro_end"})
    public java.lang.String proEnd;
    @Nullable
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"pro_start"})
    public java.lang.String proStart;
    @Nullable
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"street"})
    public java.lang.String street;
    @Nullable
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"street_extra"})
    public java.lang.String streetExtra;
    /**
     * Primitive boolean, so the mapper writes user_activation_pending on every call, and writes
     * false when the key was never read.
     */
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"user_activation_pending"})
    public boolean userActivationPending;
    @Nullable
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"user_id"})
    public java.lang.Long userId;
    @Nullable
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"zip"})
    public java.lang.String zip;
    
    /**
     * The mapper builds each instance with this no-argument constructor before assigning fields,
     * so removing it breaks parsing.
     */
    public ElriTecJsonModel() {
        super();
    }
}
