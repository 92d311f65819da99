/*
 * Represents one club service in the services dialog: its id, display name, icon URL and whether
 * the user has selected it. The constructor fetches ServerUrls from the application component to
 * build the icon URL.
 */
package app.priderel.services;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;

import app.activity.rest.update.DependencyFactory;
import app.core.BaseApplication;
import app.android.gym.injection.component.ApplicationComponent;
import app.server.ServerUrls;

import dagger.internal.Preconditions;

public class ClubServiceItem {
    public String id;
    public final String name;
    public final String imageUrl;
    public boolean selected;

    public ServerUrls serverUrls;

    public ClubServiceItem(ClubServiceJsonModel model) {
        ApplicationComponent component = (ApplicationComponent) DependencyFactory.createWorkoutComponent(BaseApplication.instance);
        ServerUrls urls = component.parentComponent.provideSharedPreferences();
        Preconditions.checkNotNull(urls, "Cannot return null from a non-@Nullable component method");
        this.serverUrls = urls;

        this.id = model.serviceId;
        // Example: staticHostname "H" and icon "a.png" give "H/images/club_services/a.png".
        this.imageUrl = String.format("%s/images/club_services/%s",serverUrls.staticHostname(), model.icon);
        this.name = model.text;
    }

    public boolean isSelected() {
        return selected;
    }
}
