package app.usersearch;

import app.usersearch.model.UserSearchItem;
import app.workout.model.RxLoader;

import rx.subjects.PublishSubject;

/*
    Bus that carries the user search item that was selected
 */
public class UserSearchBus extends RxLoader {
    /**
     * Single static subject shared by every bus instance, so a click in any row reaches whatever
     * subscribed through any UserSearchBus.
     */
    public static final PublishSubject<UserSearchItem> subject = PublishSubject.create();
}
