package app.workout.option;

import java.util.Map;

/**
 * An option given by a key and a map of its values.
 */
public interface OptionData {

    Map<String, String> toMap();

    String getKey();
}
