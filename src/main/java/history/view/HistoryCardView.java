/*
 * Draws one bar of the history card for a day item or a week item. The constructor inflates the
 * layout and takes the accent color from the view component. It then sizes the bar in proportion
 * to maxKcal and writes the kcal value and a date label. The bar height is animated from its
 * current measured height, or set at once when animation is off. A click posts the item through a
 * new HistoryBus, whose subject is static and shared. Views are looked up through an id cache.
 */
package history.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.activity.rest.update.DependencyFactory;
import app.di.component.AppComponentImpl;
import app.fitness.units.Timestamp;
import app.resources.ids.ViewIds;
import app.theme.color.Colored;
import app.util.CommonUtils;
import app.workout.model.DataUtils;

import velrato.android.virtuagym.pro.ryu.R;

import history.HistoryBus;
import history.data.HistoryItem;

import java.text.SimpleDateFormat;
import java.util.HashMap;

public final class HistoryCardView extends LinearLayout {

    public HistoryBus bus;
    public HistoryItem item;
    public Colored accentColor;
    /**
     * The kcal value that fills the full 84dp bar height.
     */
    public int maxKcal;
    public boolean animated;
    /**
     * Maps view ids to views found by findCachedView; it is created on first use.
     */
    public HashMap viewCache;

    public final HistoryBus getBus() {
        return bus;
    }

    public final void setBus(HistoryBus bus) {
        this.bus = bus;
    }

    public final HistoryItem getItem() {
        return item;
    }

    public final void setItem(HistoryItem item) {
        this.item = item;
    }

    public final Colored getAccentColor() {
        return accentColor;
    }

    public final void setAccentColor(Colored accentColor) {
        this.accentColor = accentColor;
    }

    public HistoryCardView(Context context, HistoryItem item, int maxKcal, boolean animated) {
        super(context);
        this.item = item;
        this.maxKcal = maxKcal;
        this.animated = animated;
        LayoutInflater.from(getContext()).inflate(R.layout.widget_history_card_item, this, true);
        Colored injectedAccentColor = ((AppComponentImpl) DependencyFactory.createViewComponent(this)).component.getAccentColor();
        dagger.internal.Preconditions.checkNotNull(injectedAccentColor, "Cannot return null from a non-@Nullable component method");
        this.accentColor = injectedAccentColor;
        this.bus = new HistoryBus();
        // Width 0 with weight 1 and match-parent height, so the bars in a row share its width
        // equally.
        this.setLayoutParams(new LayoutParams(0, -1, 1.0F));
        // Before the view is attached it has no parent, so getRootView returns this view itself.
        this.getRootView().setOnClickListener((OnClickListener) (new HistoryCardClickListener(this)));

        // The bar height is the share of the highest kcal value, at most 84dp
        int kcal = this.item.kcal;
        Resources resources = this.getResources();
        float maxProgressHeightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 84.0F, resources.getDisplayMetrics());
        // The division is done in float. For example, 300 kcal with maxKcal 600 gives half of
        // 84dp, which is 42dp in pixels.
        int endHeight = Math.round((float) kcal / this.maxKcal * maxProgressHeightPx);
        // No measure pass has run yet in the constructor, so this is 0 and the bar grows from
        // empty.
        int startHeight = ((FrameLayout) this.findCachedView(ViewIds.bar_progress)).getMeasuredHeight();
        ValueAnimator progressAnimator = ValueAnimator.ofInt(new int[]{startHeight, endHeight});
        // A duration of 0 sets the final height at once.
        progressAnimator.setDuration(this.animated ? 300L : 0L);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                int newHeight = (Integer) valueAnimator.getAnimatedValue();
                FrameLayout barProgress = (FrameLayout) findCachedView(ViewIds.bar_progress);
                ViewGroup.LayoutParams layoutParams = barProgress.getLayoutParams();
                ((LayoutParams) layoutParams).height = newHeight;
                barProgress = (FrameLayout) findCachedView(ViewIds.bar_progress);
                // Setting the params back on the view requests a new layout; changing the height
                // field alone would not resize the bar.
                barProgress.setLayoutParams(layoutParams);
            }
        });
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.start();
        ((FrameLayout) this.findCachedView(ViewIds.bar_progress)).setBackgroundColor(this.accentColor.getColor());
        TextView barValue = (TextView) this.findCachedView(ViewIds.bar_value);
        barValue.setText(String.valueOf(this.item.kcal));
        Timestamp startDay = this.item.startDay;
        String date = this.formatDate(startDay);
        HistoryItem currentItem = this.item;
        // Week items have an end day, so their label becomes the start day number, a dash and the
        // formatted end day, such as "3 - 9 Mar". The start month is left out of that label.
        if (currentItem.getEndDay() != null) {
            StringBuilder dateBuilder = new StringBuilder();
            currentItem = this.item;

            startDay = currentItem.startDay;
            StringBuilder dayBuilder = dateBuilder.append(String.valueOf(startDay.getDayOfMonth())).append(" ");
            StringBuilder separatorBuilder = dayBuilder.append("-").append(" ");
            currentItem = this.item;

            Timestamp endDay = currentItem.getEndDay();
            date = separatorBuilder.append(this.formatDate(endDay)).toString();
        }

        TextView dateView = (TextView) this.findCachedView(ViewIds.date);
        dateView.setText(date);
    }

    public final String formatDate(Timestamp timestamp) {
        // Uses the day of month and the month name abbreviated for the device locale.
        int day = timestamp.getDayOfMonth();
        String month = (new SimpleDateFormat("MMM", DataUtils.getDeviceLocale())).format(timestamp.toCalendar(timestamp).getTime());
        return CommonUtils.format(new Object[]{String.valueOf(day), month}, 2, "%s %s", "java.lang.String.format(format, *args)");
    }

    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Views are found once and then reused, which matters for lookups repeated on every
        // animation frame. A null result is looked up again on the next call.
        View v = (View) this.viewCache.get(i);
        if(v == null){
            v = this.findViewById(i);
            this.viewCache.put(i,v);
        }

        return v;
    }
}
