/*
 * Holds one graph bar's data: subclasses supply day and month labels and a value and label per
 * metric index. trimZeros removes a trailing ".0" or ",0" so that, in locales using a dot or a
 * comma as the decimal separator, "5.0" or "5,0" is shown as "5".
 */
package app.activity.statistics;

public abstract class StatisticsItem2 {
    public String trimZeros(String speedLabel) {
        if(speedLabel.endsWith(".0")){
            speedLabel = speedLabel.replace(".0", "");
        }
        if(speedLabel.endsWith(",0")){
            speedLabel = speedLabel.replace(",0", "");
        }
        return speedLabel;
    }

    public abstract String getDayLabel();

    public abstract String getValueLabel(int metric);

    public abstract int getValue(int metric);

    public abstract String getMonthLabel();
}
