/*
 * Holds one static subject, shared by every instance, on which clicked group search results are
 * published.
 */
package app.social.search.group;

import app.social.search.group.model.SearchGroupsItem;
import app.workout.model.RxLoader;

import rx.subjects.PublishSubject;

public final class GroupItemBus extends RxLoader {
    public static final PublishSubject<SearchGroupsItem> itemSubject;

    static {
        PublishSubject<SearchGroupsItem> subject = PublishSubject.create();
        itemSubject = subject;
    }
}
