package app.syvevio.dialog.item;

/**
 * One row of the body composition list: a metric type with its name, formatted value and chart
 * colour; selected marks the row whose slice is highlighted.
 */
public class BodyCompositionListItem {

    public final String type;
    public final String description;
    public final String value;
    public final int color;
    public boolean selected;
    /** Text size of the value in sp; 0 keeps the row's default. */
    public final int valueTextSize;

    public BodyCompositionListItem(String type, String description, String value, int color, boolean selected) {
        this(type, description, value, color, selected, 0);
    }

    public BodyCompositionListItem(String type, String description, String value, int color, boolean selected, int valueTextSize) {
        this.type = type;
        this.description = description;
        this.value = value;
        this.color = color;
        this.selected = selected;
        this.valueTextSize = valueTextSize;
    }
}
