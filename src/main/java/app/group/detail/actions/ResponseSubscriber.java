/*
 * On a successful API response, hides the presenter's header and reloads the group with its
 * messages; failed responses change nothing.
 */
package app.group.detail.actions;

import app.network.ApiResponse;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class ResponseSubscriber implements Action1<ApiResponse> {
    
    public final GroupDetailPresenter owner;
    
    public ResponseSubscriber(GroupDetailPresenter owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public final void call(ApiResponse apiResponse) {
        // A null response throws here before isSuccess is read.
        Intrinsics.checkNotNull(apiResponse, "apiResponse");
        if (apiResponse.isSuccess()) {
            this.owner.shouldShowHeader = false;
            this.owner.loadGroupAndMessages();
        }
    }
}
