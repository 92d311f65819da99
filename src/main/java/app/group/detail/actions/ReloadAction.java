/*
 * A callback that reloads the presenter's group and messages and then, when given a non-null
 * group, also passes that group to the presenter's group-loaded handler.
 */
package app.group.detail.actions;

import app.group.storage.Group;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda implements Function1 {
    public final GroupDetailPresenter owner;
    
    public ReloadAction(GroupDetailPresenter owner){
        super(1);
        this.owner = owner;
    }
    
    public void invoke(Group group) {
        // The reload runs first, and it runs even for a null group.
        this.owner.loadGroupAndMessages();
        if (group != null) {
        	this.owner.onGroupLoaded(group);
        }
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Group)p1);
        return Unit.INSTANCE;
    }
}
