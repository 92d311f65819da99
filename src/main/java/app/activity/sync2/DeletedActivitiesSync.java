/*
 * Pushes the activities returned by instanceRepository.findDeleted(). DeletedActivitiesMapper
 * gives each entry a fetchResult call followed by DeleteActivityFunc, which calls
 * activityMapper.uploadActivity for that entry. combineResults then joins all these calls.
 * Completion goes to a TimedAction and failure to an ApiErrorHandler, both on the subscriber from
 * call().
 */
package app.activity.sync2;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.repository.ActivityRepository;
import app.timestamp.result.TimestampResult;
import app.sync.ApiErrorHandler;
import app.sync.TimedAction;
import app.activity.sync.ActInstDao;

import h2.i;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.functions.Func1;

public class DeletedActivitiesSync implements i.g_2 {

    public ActivityRepository activityStore;

    public ActInstDao instanceRepository;

    public app.activity.sync.ActivityRepository activityMapper;

    @Override
    public void call(Object o) {
        SingleSubscriber singleSubscriber = (SingleSubscriber) o;
        TimedAction saveCopyAction = new TimedAction(singleSubscriber, "deleted activities deleted");
        ApiErrorHandler ERROR_ACTION = new ApiErrorHandler(singleSubscriber);

        instanceRepository.findDeleted().a(new DeletedActivitiesMapper()).a(saveCopyAction, ERROR_ACTION);
    }

    public class DeletedActivitiesMapper implements Func1 {

        @Override
        public Object call(Object value) {
            List deleted = (List) value;


            List deleteActivityCalls = new ArrayList<>();
            // There is no shortcut for an empty list; it still reaches combineResults as an empty
            // list of calls.
            for (int i = 0; i < deleted.size(); i++) {
                ExerciseLogEntry entry = (ExerciseLogEntry) deleted.get(i);
                deleteActivityCalls.add(activityStore.fetchResult(entry).a(new DeleteActivityFunc(entry)));
            }

            return activityStore.combineResults(deleteActivityCalls);
        }
    }

    public class DeleteActivityFunc implements Func1 {

        public ExerciseLogEntry entry;

        public DeleteActivityFunc(ExerciseLogEntry entry) {
            this.entry = entry;
        }

        @Override
        public Object call(Object value) {
            // The fetched result is only cast and never read, so the write depends on the captured
            // entry alone. A value of any other type would throw ClassCastException here.
            TimestampResult r = (TimestampResult) value;

            return activityMapper.uploadActivity(entry);
        }

    }

}
