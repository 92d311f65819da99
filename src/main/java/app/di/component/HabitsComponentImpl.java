/*
 * Offers a builder that requires an AppComponent before build() returns a HabitsComponentImpl as a
 * BaseComponent. setHabitsModule rejects null with a NullPointerException, and build() fails
 * through Dagger's builder check if the module was never set.
 */
package app.di.component;

import app.di.activity.AppComponent;

public final class HabitsComponentImpl implements BaseComponent {
    public HabitsComponentImpl(AppComponent habitsModule, HabitsBuilderHelper beanComponent) {
    }

    public static HabitsComponentImpl.Builder newBuilder() {
        return new HabitsComponentImpl.Builder((HabitsBuilderHelper) null);
    }

    /**
     * setHabitsModule returns this, so the setter and build() can be chained after newBuilder().
     */
    public static final class Builder {
        public AppComponent habitsModule;

        public Builder(HabitsBuilderHelper beanComponent) {
        }

        public HabitsComponentImpl.Builder setHabitsModule(AppComponent HabitsModule) {
            if (HabitsModule == null) {
                throw new NullPointerException();
            } else {
                this.habitsModule = HabitsModule;
                return this;
            }
        }

        public BaseComponent build() {
            // Throws IllegalStateException when setHabitsModule was not called.
            dagger.internal.Preconditions.checkBuilderRequirement(this.habitsModule, AppComponent.class);
            return new HabitsComponentImpl(this.habitsModule, (HabitsBuilderHelper) null);
        }
    }
}
