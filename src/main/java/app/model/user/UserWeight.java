package app.model.user;

import java.io.Serializable;

/** A user a workout is scheduled for, by the body weight the plan's loads are set from ({@link BodyWeight}). */
public interface UserWeight extends Serializable {
}
