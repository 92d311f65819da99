package app.model.user;

import java.io.Serializable;

/** A user a workout is scheduled for, with the body weight the plan's loads are set from. */
public class UserWeight implements Serializable {
    public final long userId;
    public final float weightKg;

    public UserWeight(long userId, float weightKg) {
        this.userId = userId;
        this.weightKg = weightKg;
    }
}
