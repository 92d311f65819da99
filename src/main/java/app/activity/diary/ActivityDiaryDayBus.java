package app.activity.diary;

/** The day diary screen's event bus; the presenter only holds it. */
public class ActivityDiaryDayBus {
}
