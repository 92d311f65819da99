/*
 * Holds an AppComponent and builds UserProfile instances from its context and resource retriever,
 * with each call producing a new profile. The constructor also wraps an ActivityProvider for the
 * given ActivityHolder in a DoubleCheck provider.
 */
package app.di.component2;

import android.content.Context;

import dagger.internal.DoubleCheck;

import app.di.activity.AppComponent;
import app.di.provide.ActivityHolder;
import app.di.provide.ActivityProvider;
import app.profile.store.UserProfile;
import app.ui.resources.ResourceRetriever;
import app.units.WeightConverter;

public final class StorageComponentImpl implements ServiceComponent {
  public final AppComponent component;

  public StorageComponentImpl(ActivityHolder activityHolderModule,
      AppComponent appComponent, StorageComponentBuilder builder) {
    this.component = appComponent;
      DoubleCheck.provider(new ActivityProvider(activityHolderModule));

  }

  /**
   * Checks the context and then the resource retriever, and throws NullPointerException on the
   * first null; otherwise it returns the profile with a new WeightConverter.
   */
  public final UserProfile userProfile() {
    UserProfile userProfile = new UserProfile();
    Context context = component.context();
    dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    userProfile.context = context;
    ResourceRetriever resourceRetriever = component.resourceRetriever();
    dagger.internal.Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
    userProfile.resourceRetriever = resourceRetriever;
    userProfile.weightConverter = new WeightConverter();
    return userProfile;
  }
}
