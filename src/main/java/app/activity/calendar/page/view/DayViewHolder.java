/*
 * Holds one calendar day cell's view along with a presenter, the application context and the day
 * it shows. The constructor creates a fresh DayPresenter and takes the context from the view's
 * dependency component. The day field stays null after construction, so a click throws until it is
 * set.
 */
package app.activity.calendar.page.view;

import android.content.Context;
import android.view.View;

import app.activity.calendar.page.DayPresenter;
import app.di.component.AppComponentImpl;
import app.activity.rest.update.DependencyFactory;
import app.fitness.units.Timestamp;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Preconditions;

public final class DayViewHolder {

    public final View itemView;
    public DayPresenter bus;
    public Context context;
    public Timestamp day;

    public DayViewHolder(View mItemView) {
        // A null view throws before any field is assigned.
        if (mItemView == null) {
            Intrinsics.checkNotNullParameter(null, "mItemView");
            throw null;
        }
        itemView = mItemView;
        // The cast throws ClassCastException if the factory returns any other component type.
        final AppComponentImpl component = (AppComponentImpl) DependencyFactory.createViewComponent(itemView);
        bus = new DayPresenter();

        Context applicationContext = component.applicationComponent.context();

        // Throws NullPointerException with this message if the component returns no context.
        Preconditions.checkNotNull(applicationContext, "Cannot return null from a non-@Nullable component method");
        context = applicationContext;
    }
}
