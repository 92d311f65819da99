/*
 * Builds the JSON body for a profile update, which UserCurrentRequest and UserEmailRequest both
 * send. Units and gender go out as their initials, and name and language fields are filtered
 * before they are added. A JSON failure only prints a stack trace and keeps the fields put before
 * it.
 */
package app.api.user.body;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import json.JsonPayload;
import app.fitness.units.LengthUnit;
import app.fitness.units.Timestamp;
import app.fitness.units.WeightUnit;
import app.workout.model.Gender;

import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Request body for updating a user profile.
 */
public class UserUpdateBody extends JsonPayload {

    public UserUpdateBody(@NonNull Gender gender, @Nullable String birthday,
            @NonNull WeightUnit weightUnit, @NonNull LengthUnit lengthUnit,
            @NonNull LinkedHashSet<String> selectedMeltaTo, @Nullable String language,
            @Nullable String contentLanguage, @Nullable String profilePicturePath,
            @Nullable String firstName, @Nullable String lastName, @Nullable String fullName,
            @Nullable String email, @NonNull Timestamp timestampEdit) {

        try {
            // A null or empty birthday becomes an empty string, so birthday is sent as empty text
            // rather than null.
            String birthdayValue = TextUtils.isEmpty(birthday) ? "" : birthday;

            put("timestamp_edit", timestampEdit.getSeconds());
            put("length_unit", lengthUnit.getInitial());
            put("weight_unit", weightUnit.getInitial());
            put("gender", gender.getInitial());
            put("birthday", birthdayValue);
            put("user_avatar", profilePicturePath);

            //Send a name field on the API only when it is neither empty nor just a placeholder.
            if (!TextUtils.isEmpty(firstName) && !firstName.equals("-")) {
                put("firstname", firstName);
            }
            if (!TextUtils.isEmpty(lastName) && !lastName.equals("-")) {
                put("lastname", lastName);
            }
            if (!TextUtils.isEmpty(fullName) && !fullName.equals("-")) {
                put("username", fullName);
            }
            // The email follows the same rule as the names, so null, empty and "-" values are left
            // out of the body.
            if (!TextUtils.isEmpty(email) && !email.equals("-")) {
                put("email", email);
            }

            putNonEmptyString("language", language);
            putNonEmptyString("content_language", contentLanguage);

            // JSONArray takes the LinkedHashSet in insertion order, and the set type rules out
            // duplicate entries. An empty set gives an empty array.
            put("selected_meltato", new JSONArray(selectedMeltaTo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
