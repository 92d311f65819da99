package app.diary.items;

/** The diary overview's view types, as DiaryGridSpanSizeLookup sizes them. */
public final class DiaryItemTypes {
    public static final int DAY_TITLE = 1;
    public static final int MONTH_DIVIDER = 2;
    public static final int DAY_WORKOUTS = 5;
    public static final int NO_ACTIVITIES = 9;
    public static final int FOOTER = 10;

    private DiaryItemTypes() {
    }
}
