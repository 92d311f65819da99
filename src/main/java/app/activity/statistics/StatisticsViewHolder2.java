/*
 * Holds one bar of a statistics graph. The constructor pulls a user profile and a color source
 * from a view component and looks up the bar, value and date views. Clicks are reported through
 * StatisticsClickSubjects with the holder's adapter position, and an animator drives the bar
 * height.
 */
package app.activity.statistics;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.di.component2.SyncComponentImpl;
import app.di.injection.ComponentInjector;
import app.profile.store.UserProfile;
import app.res.strings.ViewIds;
import app.theme.color.Colored;

import dagger.internal.Preconditions;

/**
 * ViewHolder for our Statistics
 */
public class StatisticsViewHolder2 extends RecyclerView.ViewHolder {

    public FrameLayout progressBar;
    public TextView valueView;
    public TextView dateView;
    public StatisticsClickSubjects clickHandler;

    public UserProfile navigator;
    public Colored viewModel;

    public StatisticsViewHolder2(View view) {
        super(view);
        // get dependency graph
        SyncComponentImpl component = ComponentInjector.instance.createViewComponent(view);
        UserProfile userProfile = component.userProfile();
        // Throws with this message if the component supplies no profile, so the failure happens
        // while the holder is built.
        Preconditions.checkNotNull(userProfile, "Cannot return null from a non-@Nullable component method");
        navigator = userProfile;
        viewModel = component.component.colored();

        // get components
        clickHandler = new StatisticsClickSubjects();
        progressBar = (FrameLayout) view.findViewById(ViewIds.bar_progress);
        valueView = (TextView) view.findViewById(ViewIds.bar_value);
        dateView = (TextView) view.findViewById(ViewIds.date);
    }

    public void onItemClick(View view) {
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) when the holder is not bound,
        // and that value is sent as is.
        clickHandler.emitGraphItemClick(new ClickEvent(getAdapterPosition()));
    }

    public class ClickEvent {
        public int position;

        public ClickEvent(int position) {
            this.position = position;
        }
    }

    // update the bar height from the animated value
    public void onProgressUpdate(ValueAnimator valueAnimator) {
        // The cast requires an int-valued animator, such as one from ValueAnimator.ofInt.
        // requestLayout below makes the new height take effect.
        int barHeight = (int) valueAnimator.getAnimatedValue();

        ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
        layoutParams.height = barHeight;
        progressBar.requestLayout();
    }
}
