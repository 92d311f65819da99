package app.activity.diary.day.view.list;

/**
 * View types of the diary day list: 1 activity, 2 linked activities, 3 plan header, 4 plan footer,
 * 5 stats (the items return the same literals).
 */
public final class ActivityViewTypes {
    public static final ActivityViewTypes INSTANCE = new ActivityViewTypes();
    public static final Registry registry = new Registry();

    private ActivityViewTypes() {
    }

    public static int activityType() {
        return 1;
    }

    public static int linkedActivitiesType() {
        return 2;
    }

    public static int planHeaderType() {
        return 3;
    }

    public static int planFooterType() {
        return 4;
    }

    public static int statsType() {
        return 5;
    }

    public int getStats() {
        return statsType();
    }

    /** Look-ups of the plan block types. */
    public static final class Registry {
        public int registerHeader() {
            return planHeaderType();
        }

        public int registerFooter() {
            return planFooterType();
        }
    }

    /** Look-up of the activity row type. */
    public static final class Companion {
        private Companion() {
        }

        public static int getActivityItemType() {
            return activityType();
        }
    }
}
