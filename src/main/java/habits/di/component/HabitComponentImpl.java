/*
 * Builds the habit library's component from the app's AppComponent. Call builder(), then
 * setAppComponent, then build. createCoreDependencies then puts together a UserProfile from the
 * app's context, its resource retriever and a new WeightConverter.
 */
package habits.di.component;

import android.content.Context;

import app.di.activity.AppComponent;
import app.profile.store.UserProfile;
import app.units.WeightConverter;
import app.ui.resources.ResourceRetriever;
import dagger.internal.Preconditions;

public final class HabitComponentImpl implements HabitComponent {
    public final AppComponent appComponent;

	/**
	 * Construct the {@link HabitComponentImpl}.
	 *
	 * @param appComponent AppComponent of the app, which provides the dependencies of the library
	 */
	private HabitComponentImpl(AppComponent appComponent) {
		super();
		this.appComponent = appComponent;
	}

	/**
	 * Creates the builder of the component.
	 *
	 * @return HabitComponentBuilder
	 */
	public static HabitComponentBuilder builder() {
		return new HabitComponentBuilder();
	}

	public final UserProfile createCoreDependencies() {
		UserProfile userProfile = new UserProfile();
		Context context = this.appComponent.context();
		// Throws a NullPointerException with this message if the AppComponent returns a null
		// context, so a UserProfile never gets a null context.
		Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
		userProfile.context = context;
		ResourceRetriever resourceRetriever = this.appComponent.resourceRetriever();
		Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
		userProfile.resourceRetriever = resourceRetriever;
		// A new converter is made on each call, so two profiles never share one.
		userProfile.weightConverter = new WeightConverter();
		return userProfile;
	}

	public static final class HabitComponentBuilder {
        public AppComponent appComponent;

		private HabitComponentBuilder() {
		}

		public HabitComponentBuilder setAppComponent(AppComponent service) {
			// Null is rejected here, at once, instead of failing later in build.
			if (service == null) {
				throw new NullPointerException();
			}
			this.appComponent = service;
			return this;
		}

		public HabitComponent build() {
			// Throws IllegalStateException if setAppComponent was never called, so a component
			// never holds a null AppComponent.
			Preconditions.checkBuilderRequirement(this.appComponent,
                    AppComponent.class);
			return new HabitComponentImpl(this.appComponent);
		}
	}
}
