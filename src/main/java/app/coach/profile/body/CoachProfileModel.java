/*
 * Builds a coach profile's JSON body in its constructor: the scalar fields under snake_case keys,
 * the skills as a string array, and each product as an object of name, price and currency sign.
 */
package app.coach.profile.body;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.coach.profile.CoachProfileProduct;

/**
 * The JSON body sent to coach_profiles when a coach's profile is created or updated.
 */
public class CoachProfileModel extends JSONObject {

    public CoachProfileModel(long memberId, String jobTitle, String bio, String phone, String email,
            String link, String thumbId, List<String> skills, List<CoachProfileProduct> products) {
        try {
            // JSONObject.put with a null value removes the key, so null fields such as a missing
            // bio or phone are left out of the body rather than sent as null.
            put("member_id", memberId);
            put("job_title", jobTitle);
            put("bio", bio);
            put("phone", phone);
            put("email", email);
            put("link", link);
            put("thumb_id", thumbId);
            put("skills", new JSONArray(skills));
            JSONArray productArray = new JSONArray();
            for (CoachProfileProduct product : products) {
                JSONObject item = new JSONObject();
                item.put("name", product.name);
                // A null price is likewise left out of that product's object.
                item.put("price", product.price);
                item.put("currency_sign", product.currencySign);
                productArray.put(item);
            }
            put("products", productArray);
        } catch (JSONException e) {
            // put throws JSONException for a NaN or infinite number; such a failure is rethrown
            // unchecked, so the constructor declares no exception.
            throw new IllegalStateException(e);
        }
    }
}
