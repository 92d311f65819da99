/*
 * View.OnClickListener that forwards a click on a UserProfileHeaderView to its presenter's
 * onImageClicked.
 */
package unnamed;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.profile.view.header.view.UserProfileHeaderView;

/**
 * Click listener for the user profile header; both action types run the same presenter action.
 */
public final class UserProfileHeaderClickListener2 implements View.OnClickListener {
    /**
     * Cases 0 and 1 behave alike. Any other value throws a NullPointerException on click.
     */
    public final int actionType;

    /**
     * Cast to UserProfileHeaderView on every click.
     */
    public final Object header;

    public UserProfileHeaderClickListener2(int actionType, Object header) {
        this.actionType = actionType;
        this.header = header;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {
            case 0:
                ((UserProfileHeaderView)this.header).getPresenter().onImageClicked();
                return;
            case 1:
                ((UserProfileHeaderView)this.header).getPresenter().onImageClicked();
                return;
            default:
                throw null;
        }
    }
}
