package app.social.search.group;

import app.social.search.group.model.SearchGroupsItem;
import app.workout.model.RxLoader;

import h2.x.a;

/**
 * Shared static subject carrying tapped group items from the result list to its subscribers.
 */
public final class GroupItemBus extends RxLoader {
    public static final a<SearchGroupsItem> itemSubject;

    static {
        a<SearchGroupsItem> subject = a.c();
        itemSubject = subject;
    }
}
