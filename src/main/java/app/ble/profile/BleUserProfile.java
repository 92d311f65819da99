package app.ble.profile;

import app.workout.model.Gender;

/**
 * The band's user profile under the name the settings model uses beside the app's own UserProfile;
 * the settings model passes age before height and weight.
 */
public class BleUserProfile extends UserProfile {
    public BleUserProfile(Gender gender, int age, int height, int weight) {
        super(gender, height, weight, age);
    }
}
