/*
 * Binds a cardio model to one activity list row: thumbnail, pro badge, note icon, equipment,
 * title, subtitle, and an optional checkbox. The builder supplies the checkbox flag and both
 * listeners at construction, and the image loader comes from the view's UI component. bind stores
 * the model in currentItem, and the click and check listeners read that field when they fire.
 * onRefresh repeats only the checkbox step for the model already bound.
 */
package app.activity.cardio.model;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.activity.di.ActivityUiComponent;
import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.linked.ScalableActivityViewHolder;
import app.di.ComponentProvider;
import app.image.loader.ImageLoader;
import app.image.loader.ImageRequest;
import app.loadmore.LoadMoreCallback;
import app.res.strings.Dimens;
import app.res.strings.ViewIds;
import app.units.Duration;
import app.workout.setunit.SetValue;

import java.util.List;

public class ActivityListItemViewHolder extends ScalableActivityViewHolder implements ActivityListItemViewHolderBuilder.IActivityListItemViewHolder, LoadMoreCallback {

    /**
     * The listeners read this field when an event fires, so on a recycled row they report the most
     * recently bound model.
     */
    public CardioModel currentItem;

    public boolean checkboxesEnabled;
    public ImageLoader imageLoader;

    public View container;

    public ImageView thumbnail;

    public TextView title;

    public TextView subtitle;

    public CheckBox checkbox;

    public View proBadge;
    public View note;

    public TextView equipment;
    public ActivityListItemViewHolderBuilder.OnCheckBoxChangedListener onCheckBoxChangedListener;
    public ActivityListItemViewHolderBuilder.OnItemClickedListener onItemClickedListener;

    public ActivityListItemViewHolder(View itemView, ActivityListItemViewHolderBuilder builder) {
        super(itemView);
        this.checkboxesEnabled = builder.checkboxesEnabled;
        this.onItemClickedListener = builder.onItemClickedListener;
        this.onCheckBoxChangedListener = builder.onCheckBoxChangedListener;
        this.imageLoader = ((ActivityUiComponent) ComponentProvider.fromView(itemView)).imageLoader();
        this.container = itemView.findViewById(ViewIds.container);
        this.thumbnail = itemView.findViewById(ViewIds.thumbnail);
        this.title = itemView.findViewById(ViewIds.title);
        this.subtitle = itemView.findViewById(ViewIds.subtitle);
        this.checkbox = itemView.findViewById(ViewIds.checkbox);
        this.proBadge = itemView.findViewById(ViewIds.pro);
        this.note = itemView.findViewById(ViewIds.note);
        this.equipment = itemView.findViewById(ViewIds.equipment);
    }

    @Override
    public void onRefresh() {
        updateCheckbox(currentItem);
    }

    public final void updateCheckbox(CardioModel item) {
        if (checkboxesEnabled) {
            View checkboxAnchor = ((View) checkbox.getParent());

            // Posting waits until the checkbox has been laid out so its hit rect is real. The rect
            // is then widened on each side by keyline1; with a delta of 16, a 24x24 box at 0,0
            // grows to -16,-16 to 40,40.
            checkboxAnchor.post(() -> {
                Rect hitRect = new Rect();
                checkbox.getHitRect(hitRect);
                int touchableDelta = itemView.getResources().getDimensionPixelSize(Dimens.keyline1);

                hitRect.top -= touchableDelta;
                hitRect.left -= touchableDelta;
                hitRect.right += touchableDelta;
                hitRect.bottom += touchableDelta;

                checkboxAnchor.setTouchDelegate(new TouchDelegate(hitRect, checkbox));
            });

            checkbox.setVisibility(View.VISIBLE);
            // The listener is detached before setChecked so that restoring a recycled row's state
            // does not report a user change.
            checkbox.setOnCheckedChangeListener(null);
            checkbox.setChecked(item.running);
            checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckBoxChangedListener.onCheckedChanged(currentItem, isChecked));
        } else {
            checkbox.setVisibility(View.GONE);
        }
    }

    @Override
    public void bind(CardioModel item) {
        // The thumbnail is reloaded only when the model id changes. Rebinding the same item
        // therefore keeps the image already shown, with the activity type as placeholder.
        if (currentItem == null || item.id != currentItem.id) {
            int activityType = item.getActivityType();
            String mediaUrl = item.thumbnailUrl;
            ImageRequest imageRequest = imageLoader.load(mediaUrl);
            imageRequest.resize(Dimens.list_item_height_activity_thumb, Dimens.list_item_height_activity_thumb);
            imageRequest.placeholder(activityType);
            imageRequest.into(thumbnail);
        }

        // This is assigned only after the id comparison, which needs the previously bound model.
        this.currentItem = item;

        proBadge.setVisibility(item.isPro() ? View.VISIBLE : View.GONE);
        if (item.activityStats != null) {
            boolean hasNotes = item.activityStats.hasNotes();
            note.setVisibility(hasNotes ? View.VISIBLE : View.GONE);
        } else {
            note.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(item.equipment)) {
            equipment.setVisibility(View.GONE);
        } else {
            equipment.setVisibility(View.VISIBLE);
            equipment.setText(item.equipment);
        }

        title.setText(item.title);
        // An explicit subtitle wins; otherwise one is built from stats. Without either, the
        // subtitle is cleared.
        if (item.getSubtitle() != null) {
            subtitle.setText(item.getSubtitle());
        } else {
            // The heart-rate value is unboxed here and chooses the format in createFormatted.
            if (item.activityStats != null && item.getHeartRate() != null) {
                Context context = itemView.getContext();
                int heartRate = item.getHeartRate();

                subtitle.setText(createFormatted(context, heartRate, item.activityStats));
            } else {
                subtitle.setText(null);
            }
        }

        updateCheckbox(item);

        container.setOnClickListener((v) -> onItemClickedListener.onClicked(currentItem));
    }

    /**
     * Any value other than 0 or 1 falls through the switch and yields an empty string.
     */
    private String createFormatted(Context context, int heartRate, ExerciseLogEntry activityDetails) {
        StringBuilder stringBuilder = new StringBuilder();

        // 0 shows the duration, 1 shows the set values
        switch (heartRate) {
            case 0:
                Duration time = activityDetails.duration;
                String cardioText = w1.a.b.b.g.e.a(context.getResources(), time.totalSeconds());
                stringBuilder.append(cardioText);
                break;
            case 1:
                List<SetValue> status = activityDetails.setEntries;
                if (status.size() > 0) {
                    int index = 0;
                    for (SetValue percentageEntry : status) {
                        // A space goes before every entry except the first, so three set values
                        // format as "a b c".
                        if (index++ != 0) {
                            stringBuilder.append(" ");
                        }
                        String key = percentageEntry.format();
                        stringBuilder.append(key);
                    }
                }
                break;
        }

        return stringBuilder.toString();
    }
}
