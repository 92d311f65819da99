/*
 * Wraps a text string as an AppPackage for DataUtils.setItemLabel.
 */
package app.workout.model;

public class Label extends AppPackage {
    public String text;

    public Label(String text) {
        this.text = text;
    }
}
