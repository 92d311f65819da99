package app.activity.statistics;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.rest.update.DependencyFactory;
import app.di.component.AppComponentImpl;
import app.res.strings.DrawableIds;
import app.res.strings.ViewIds;
import app.theme.color.Colored;
import ui.animation.ColorAnimationListener;
import dagger.internal.Preconditions;

/**
 * A class representing a single dated entry of an activity's history in the statistics list.
 */
public abstract class StatisticsViewHolder extends RecyclerView.ViewHolder {

    /**
     * The TextView which displays the day on which this activity was executed.
     */
    public TextView dayView;

    /**
     * The TextView which displays the month on which this activity was executed.
     */
    public TextView monthView;

    /**
     * The date hierarchy selector view (constituting of two Text Views sandwiched in a background illustration).
     */
    public View dateCircle;

    /**
     * The event bus used to publish item clicks.
     */
    public StatisticsClickSubjects eventBus;

    /**
     * The {@link Colored} instance used by this ViewHolder.
     */
    public Colored colorSource;

    /**
     * Creates a new instance of this ViewHolder for a RecyclerView list item.
     *
     * @param itemView The view corresponding to the root view for this list item.
     */
    public StatisticsViewHolder(View itemView) {
        super(itemView);

        // The colour comes from the application component at construction time, and a null result
        // fails fast on the next check.
        Colored colored = ((AppComponentImpl) DependencyFactory.createViewComponent(itemView)).applicationComponent.provideColored();
        Preconditions.checkNotNull(colored, "Cannot return null from a non-@Nullable component method");
        colorSource = colored;

        //Prepare the event bus
        eventBus = new StatisticsClickSubjects();

        //Bind these fields to the views inflated with the layout.
        dateCircle = itemView.findViewById(ViewIds.date_circle);
        dayView = itemView.findViewById(ViewIds.date_day);
        monthView = itemView.findViewById(ViewIds.date_month);
    }

    public abstract void bind(StatisticsItem item);

    /**
     * The context parameter is not used. The colour always comes from colorSource.
     */
    public static int colorOf(StatisticsViewHolder holder, Context context) {
        return holder.resolveColor();
    }

    /**
     * Scales the date circle in and fades the date text from the activity color to white.
     */
    public void showCircle() {
        // The scale goes from 0 to 1 around the centre of the view. The overshoot interpolator
        // makes the circle grow slightly past full size before settling.
        ScaleAnimation zoomInAnimation = new ScaleAnimation(
                0f, 1f,
                0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        zoomInAnimation.setInterpolator(new OvershootInterpolator());
        zoomInAnimation.setDuration(250);

        zoomInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //Set the correct color on the animation.
                int activityColor = colorOf(StatisticsViewHolder.this, itemView.getContext());
                PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(activityColor, PorterDuff.Mode.MULTIPLY);
                // The background is set again on every show because hideCircle clears it to 0 when
                // it finishes.
                dateCircle.setBackgroundResource(DrawableIds.activity_statistics_circle);
                dateCircle.getBackground().setColorFilter(colorFilter);

                //Start the color transition animation.
                int startColor = resolveColor();
                int endColor = dayView.getResources().getColor(android.R.color.white);

                ValueAnimator dayAnimation = ValueAnimator.ofFloat(0f, 1f);
                ValueAnimator monthAnimation = ValueAnimator.ofFloat(0f, 1f);
                dayAnimation.addUpdateListener(new ColorAnimationListener(startColor, endColor, true) {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        super.onAnimationUpdate(animation);
                        dayView.setTextColor(getCurrentColor());
                    }
                });
                monthAnimation.addUpdateListener(new ColorAnimationListener(startColor, monthView.getResources().getColor(android.R.color.white), true) {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        super.onAnimationUpdate(animation);
                        monthView.setTextColor(getCurrentColor());
                    }
                });

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(dayAnimation, monthAnimation);
                animatorSet.setDuration(250);
                animatorSet.start();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        dateCircle.startAnimation(zoomInAnimation);
    }

    public final int resolveColor() {
        return colorSource.getColor();
    }

    /**
     * Scales the date circle out and fades the date text from white back to the activity color.
     */
    public void hideCircle() {
        ScaleAnimation zoomOutAnimation = new ScaleAnimation(
                1f, 0f,
                1f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        zoomOutAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        zoomOutAnimation.setDuration(250);

        // Fill-after keeps the circle at zero scale once the animation ends. Without it, the
        // circle would briefly jump back to full size before the delayed reset runs.
        zoomOutAnimation.setFillEnabled(true);
        zoomOutAnimation.setFillAfter(true);

        zoomOutAnimation.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //Set the correct color on the animation.
                int activityColor = colorOf(StatisticsViewHolder.this, itemView.getContext());

                //Start the color transition animation.
                int startColor = dayView.getResources().getColor(android.R.color.white);
                int endColor = activityColor;

                ValueAnimator dayAnimation = ValueAnimator.ofFloat(0f, 1f);
                ValueAnimator monthAnimation = ValueAnimator.ofFloat(0f, 1f);

                dayAnimation.addUpdateListener(new ColorAnimationListener(startColor, endColor) {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        super.onAnimationUpdate(animation);
                        dayView.setTextColor(getCurrentColor());
                    }
                });

                monthAnimation.addUpdateListener(new ColorAnimationListener(monthView.getResources().getColor(android.R.color.white), endColor) {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        super.onAnimationUpdate(animation);
                        monthView.setTextColor(getCurrentColor());
                    }
                });

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(dayAnimation, monthAnimation);
                animatorSet.setDuration(250);
                animatorSet.start();

                //Clear the circle once the animation has run.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //Reset the view.
                        dateCircle.clearAnimation();
                        // Setting the background to resource 0 removes it, so showCircle has to
                        // set it again.
                        dateCircle.setBackgroundResource(0);
                    }
                }, 250);
            }

            @Override
            public void onAnimationEnd(android.view.animation.Animation animation) {
            }

            @Override
            public void onAnimationRepeat(android.view.animation.Animation animation) {
            }
        });

        dateCircle.startAnimation(zoomOutAnimation);
    }

    /**
     * Publishes a click on this item with its adapter position.
     *
     * @param view The view that was clicked.
     */
    public void onItemClick(View view) {
        // getAdapterPosition can be NO_POSITION (-1) while the layout is changing, and subscribers
        // receive that value unchanged.
        eventBus.emitListItemClick(new ItemClickEvent(getAdapterPosition()));
    }

    /**
     * Class used to pass events with information about which item was clicked to subscribers.
     */
    public class ItemClickEvent {

        /**
         * The offset of the clicked item with respect to the first item in its adapter.
         */
        public int position;

        /**
         * Constructs a new instance of {@link ItemClickEvent}.
         *
         * @param position The value representing the position of the item in the adapter it was defined in,
         *                 computed as {@link RecyclerView.ViewHolder#getAdapterPosition()}.
         */
        public ItemClickEvent(final int position) {
            this.position = position;
        }
    }

    /**
     * String.replace removes every occurrence, not just the ending. For example, "10.0" becomes
     * "1", and "1,05,0" becomes "15".
     */
    public String trimTrailingZero(String string) {
        if (string.endsWith(".0")) {
            string = string.replace(".0", "");
        }
        if (string.endsWith(",0")) {
            string = string.replace(",0", "");
        }

        return string;
    }

}
