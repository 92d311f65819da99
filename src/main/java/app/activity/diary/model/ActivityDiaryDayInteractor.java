package app.activity.diary.model;

import app.domain.activity.db.ActivityRepository;

/** The repositories the day diary reads its items and future activities from. */
public class ActivityDiaryDayInteractor {
    public ActivityDiaryDayRepository repository;
    public ActivityRepository activityRepository;
}
