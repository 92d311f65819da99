/*
 * Opens the group's screen through ActivityNavigator.openCytaLixForGroup when its view is tapped,
 * passing the presenter's current group id and name.
 */
package app.group.detail.adapter;

import android.view.View;

import app.group.storage.Group;
import app.deeplink.ActivityNavigator;
import app.group.detail.actions.GroupDetailPresenter;

import velrato.android.virtuagym.structure.presentation.screen.group.detail.view.GroupDetailActivity;

public final class OpenGroupClickListener implements View.OnClickListener {
    public final GroupDetailActivity activity;

    @Override
    final public void onClick(View view) {
        GroupDetailPresenter presenter = activity.getPresenter();
        Group group = presenter.group;
        // Until the presenter has a group loaded, group is null and the tap does nothing.
        if (group != null) {
            ActivityNavigator activityNavigator = presenter.navigator;
            int id = group.id;
            String name = group.name;
            activityNavigator.openCytaLixForGroup(id, name);
        }
    }

    public OpenGroupClickListener(GroupDetailActivity activity) {
        this.activity = activity;
    }
}
