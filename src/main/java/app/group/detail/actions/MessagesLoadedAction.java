/*
 * A one-argument Kotlin callback that hands a loaded page of messages to the presenter's
 * group-messages handler, tagged with the page number captured at construction, but only once the
 * presenter holds a group.
 */
package app.group.detail.actions;

import app.group.storage.Group;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class MessagesLoadedAction extends Lambda implements Function1 {
    public final GroupDetailPresenter owner;
    public final int pageNumber;
    
    public MessagesLoadedAction(GroupDetailPresenter owner, int pageNumber){
        super(1);
        this.owner = owner;
        this.pageNumber = pageNumber;
    }
    
    public final void invoke(List messages) {
        // A null list fails fast with the Kotlin null-parameter exception.
        if (messages == null) {
            Intrinsics.checkNotNullParameter(null, "messages");
            throw null;
        }
        Group group = owner.group;
        if (group != null) {
        	this.owner.onGroupMessagesLoaded(group, this.pageNumber, messages);
        }

    }

    @Override
    public Object invoke(Object p1) {
        invoke((List) p1);
        return Unit.INSTANCE;
    }
}
