/*
 * Holds a user's body data and derives the stride length from height when the object is
 * constructed.
 */
package app.ble.profile;

import app.workout.model.Gender;

public class UserProfile {
    public Gender gender;
    public int height;
    public int weight;
    public int age;
    public int strideLength;

    /**
     * A height of 170 gives round(70.55) = 71 for MALE and round(70.21) = 70 for any other value,
     * including null.
     */
    public UserProfile(Gender gender, int height, int weight, int age) {
        this.gender = gender;
        this.height = height;
        this.weight = weight;
        this.age = age;

        // Stride length from a gender-specific factor
        if (gender == Gender.MALE)
            strideLength = Math.round(this.height * 0.415f);
        else
            strideLength = Math.round(this.height * 0.413f);
    }
}
