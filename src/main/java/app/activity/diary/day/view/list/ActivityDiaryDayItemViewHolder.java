package app.activity.diary.day.view.list;

import android.content.res.Resources;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import velrato.android.common.structure.presentation.widget.checkbox.BrandAwareCheckBox;
import velrato.android.common.structure.presentation.widget.image.BrandAwareImageView;

import app.activity.rest.update.DependencyFactory;
import app.android.base.resources.R;
import app.fitness.units.DistanceValue;
import app.fitness.units.DistanceUnit;
import app.fitness.units.SpeedValue;
import app.fitness.units.SpeedUnit;
import app.fitness.units.WeightUnit;
import app.workout.setunit.SetValue;
import app.units.Duration;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.image.loader.ImageLoader;
import app.image.loader.ImageRequest;
import app.android.common.structure.presentation.widget.recyclerview.selectable.SelectableViewHolder;
import app.di.component.AppComponentImpl;
import app.activity.diary.day.model.ActivityDiaryDayItem;
import app.activity.cardio.model.CardioModel;
import app.activity.cardio.model.ActivityListItemViewHolderBuilder;
import app.android.ui.activity.presentation.widget.activity.listitem.linked.CanMoveActivityItemViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;

import dagger.internal.Preconditions;

import unnamed.CardActionClickListener;

/** View holder for an activity item in the activity diary day list. */
public final class ActivityDiaryDayItemViewHolder extends CanMoveActivityItemViewHolder implements ActivityListItemViewHolderBuilder.IActivityListItemViewHolder, SelectableViewHolder {
    public ActivityDiaryDayItem item;
    public final ActivityDiaryDayItemViewHolderBuilder builder;
    public boolean checkboxEnabled;
    public ArrayList<View> strengthSetRepViews;
    public ArrayList<View> strengthSetWeightViews;
    public ArrayList<View> cardioViews;
    public ImageLoader imageLoader;
    public WeightUnit weightUnit;
    public ActivityListItemViewHolderBuilder.OnItemClickedListener<ActivityDiaryDayItem> itemClickedListener;
    public ActivityDiaryDayItemViewHolderBuilder.OnThumbnailClickedListener thumbnailClickedListener;
    public ActivityListItemViewHolderBuilder.OnCheckBoxChangedListener<ActivityDiaryDayItem> checkBoxClickedListener;
    public ActivityDiaryDayItemViewHolderBuilder.OnNoteClickedListener noteClickedListener;

    public ActivityDiaryDayItemViewHolder(View itemView, ActivityDiaryDayItemViewHolderBuilder builder) {
        super(itemView);
        this.builder = builder;
        this.checkboxEnabled = true;
        this.strengthSetRepViews = new ArrayList<>();
        this.strengthSetWeightViews = new ArrayList<>();
        this.cardioViews = new ArrayList<>();
        AppComponentImpl component = (AppComponentImpl) DependencyFactory.createViewComponent(itemView);
        this.imageLoader = component.createImageLoader();
        WeightUnit unit = component.applicationComponent.weightUnit();
        Preconditions.checkNotNull(unit, "Cannot return null from a non-@Nullable component method");
        this.weightUnit = unit;
        ActivityDiaryDayItemViewHolderBuilder holderBuilder = this.builder;
        this.checkboxEnabled = holderBuilder.checkboxesEnabled;
        this.itemClickedListener = holderBuilder.onItemClickedListener;
        this.thumbnailClickedListener = holderBuilder.onThumbnailClickedListener;
        this.checkBoxClickedListener = holderBuilder.onCheckBoxChangedListener;
        this.noteClickedListener = holderBuilder.onNoteClickedListener;
    }

    public static final ActivityDiaryDayItem getItem(ActivityDiaryDayItemViewHolder holder) {
        return holder.item;
    }

    public final void bindCheckbox() {
        if (this.checkboxEnabled) {
            ActivityDiaryDayItem diaryItem = this.item;
            if (!diaryItem.isStandalone) {
                BrandAwareCheckBox checkBox = (BrandAwareCheckBox) itemView.findViewById(R.id.checkbox);
                ViewUtils.enable(checkBox);
                checkBox = (BrandAwareCheckBox) itemView.findViewById(R.id.checkbox);
                ViewUtils.visible(checkBox);
                checkBox = (BrandAwareCheckBox) itemView.findViewById(R.id.checkbox);
                checkBox.setClickable(true);
                ((BrandAwareCheckBox) itemView.findViewById(R.id.checkbox)).setOnCheckedChangeListener(null);
                checkBox = (BrandAwareCheckBox) itemView.findViewById(R.id.checkbox);
                checkBox.setChecked(this.item.running);
                ((BrandAwareCheckBox) itemView.findViewById(R.id.checkbox))
                        .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        ActivityDiaryDayItemViewHolder holder = ActivityDiaryDayItemViewHolder.this;
                        ActivityListItemViewHolderBuilder.OnCheckBoxChangedListener<ActivityDiaryDayItem> listener = holder.checkBoxClickedListener;
                        if (listener != null) {
                            listener.onCheckedChanged(getItem(holder), isChecked);
                        }
                    }
                });
                return;
            }
        }

        BrandAwareCheckBox checkBox = (BrandAwareCheckBox) itemView.findViewById(R.id.checkbox);
        ViewUtils.invisible(checkBox);
        checkBox = (BrandAwareCheckBox) itemView.findViewById(R.id.checkbox);
        checkBox.setClickable(false);
    }

    public final void hideNoWeightSpecified() {
        TextView noWeightSpecified = (TextView) itemView.findViewById(R.id.no_weight_specified);
        ViewUtils.gone(noWeightSpecified);
    }

    public final void hideStrengthViews() {
        Iterator<View> iterator = this.strengthSetRepViews.iterator();

        while (iterator.hasNext()) {
            ViewUtils.gone(iterator.next());
        }

        this.hideWeightViews();
    }

    public final void hideWeightViews() {
        Iterator<View> iterator = this.strengthSetWeightViews.iterator();

        while (iterator.hasNext()) {
            ViewUtils.gone(iterator.next());
        }

        this.hideNoWeightSpecified();
    }

    @Override
    public void bindSelection() {
        this.bindCheckbox();
    }

    @Override
    public void bind(CardioModel item) {
        this.item = (ActivityDiaryDayItem) item;

        View[] repViews = new View[6];
        repViews[0] = (TextView) itemView.findViewById(R.id.strength_reps_data_set_1);
        repViews[1] = (TextView) itemView.findViewById(R.id.strength_reps_data_set_2);
        repViews[2] = (TextView) itemView.findViewById(R.id.strength_reps_data_set_3);
        repViews[3] = (TextView) itemView.findViewById(R.id.strength_reps_data_set_4);
        repViews[4] = (TextView) itemView.findViewById(R.id.strength_reps_data_set_5);
        repViews[5] = (Space) itemView.findViewById(R.id.strength_reps_space);
        this.strengthSetRepViews = CollectionsKt.arrayListOf(repViews);

        View[] weightViews = new View[6];
        weightViews[0] = (TextView) itemView.findViewById(R.id.strength_reps_weight_slot_1);
        weightViews[1] = (TextView) itemView.findViewById(R.id.strength_reps_weight_slot_2);
        weightViews[2] = (TextView) itemView.findViewById(R.id.strength_reps_weight_slot_3);
        weightViews[3] = (TextView) itemView.findViewById(R.id.strength_reps_weight_slot_4);
        weightViews[4] = (TextView) itemView.findViewById(R.id.strength_reps_weight_slot_5);
        weightViews[5] = (TextView) itemView.findViewById(R.id.strength_reps_weight_slot_6);
        this.strengthSetWeightViews = CollectionsKt.arrayListOf(weightViews);

        View[] cardioDataViews = new View[3];
        cardioDataViews[0] = (TextView) itemView.findViewById(R.id.cardio_data_duration);
        cardioDataViews[1] = (TextView) itemView.findViewById(R.id.cardio_data_distance);
        cardioDataViews[2] = (TextView) itemView.findViewById(R.id.cardio_data_speed);
        this.cardioViews = CollectionsKt.arrayListOf(cardioDataViews);

        // Thumbnail
        // the row's activity type (0 cardio, 1 strength) picks the default thumbnail
        int placeholderResId = this.item.activityType == 0 ? app.res.strings.DrawableIds.ic_activity_default_thumb_cardio
                : app.res.strings.DrawableIds.ic_activity_default_thumb_strength;
        ImageRequest request = this.imageLoader.load(this.item.thumbnailUrl);
        int thumbSize = R.dimen.list_item_height_activity_thumb;
        request.resize(thumbSize, thumbSize);
        request.placeholder(placeholderResId);
        request.into((ImageView) itemView.findViewById(R.id.thumbnail));

        // Pro badge and note
        int proVisibility = this.item.pro ? View.VISIBLE : View.GONE;
        ((ImageView) itemView.findViewById(R.id.pro)).setVisibility(proVisibility);
        int noteVisibility = this.item.hasNote ? View.VISIBLE : View.GONE;
        ((BrandAwareImageView) itemView.findViewById(R.id.note)).setVisibility(noteVisibility);
        int noteHitBoxVisibility = this.item.hasNote ? View.VISIBLE : View.GONE;
        itemView.findViewById(R.id.note_hit_box).setVisibility(noteHitBoxVisibility);

        ((TextView) itemView.findViewById(R.id.title)).setText(this.item.title);

        // Done state: a done activity shows its burned calories instead of the equipment
        if (this.item.isChecked) {
            ViewUtils.visible((ImageView) itemView.findViewById(R.id.done_checkmark));
            ViewUtils.visible((TextView) itemView.findViewById(R.id.done_kcal));
            ViewUtils.invisible((TextView) itemView.findViewById(R.id.equipment));
        } else {
            ViewUtils.invisible((ImageView) itemView.findViewById(R.id.done_checkmark));
            ViewUtils.invisible((TextView) itemView.findViewById(R.id.done_kcal));
            ViewUtils.visible((TextView) itemView.findViewById(R.id.equipment));
        }

        CharSequence equipment = this.item.equipment;
        if (equipment == null || equipment.length() == 0) {
            TextView equipmentView = (TextView) itemView.findViewById(R.id.equipment);
            equipmentView.setText(itemView.getResources().getString(R.string.no_equipment_required));
        } else {
            TextView equipmentView = (TextView) itemView.findViewById(R.id.equipment);
            equipmentView.setText(this.item.equipment);
        }

        TextView doneKcal = (TextView) itemView.findViewById(R.id.done_kcal);
        Resources resources = itemView.getResources();
        Object[] formatArgs = new Object[1];
        formatArgs[0] = this.item.activityStats.energy.value;
        doneKcal.setText(resources.getString(R.string.burned_calories, formatArgs));

        // Activity type 1 is strength, 0 is cardio
        Integer activityType = this.item.activityType;
        String speedText = "";
        if (activityType == null || activityType.intValue() != 1) {
            if (activityType != null && activityType.intValue() == 0) {
                this.hideStrengthViews();
                for (View view : this.cardioViews) {
                    ViewUtils.visible(view);
                }

                StringBuilder durationText = new StringBuilder();
                Duration duration = this.item.activityStats.duration;
                int totalSeconds = duration.totalSeconds();
                if (totalSeconds <= 100) {
                    durationText.append(totalSeconds + itemView.getResources().getString(R.string.duration_seconds_veryshort));
                } else {
                    int minutes = duration.totalMinutes();
                    durationText.append(minutes + itemView.getResources().getString(R.string.duration_minutes_veryshort)
                            + " ");
                    if (duration.seconds > 0) {
                        int seconds = duration.seconds;
                        durationText.append(seconds + itemView.getResources().getString(R.string.duration_seconds_veryshort));
                    }
                }
                ((TextView) itemView.findViewById(R.id.cardio_data_duration)).setText(durationText.toString());

                ActivityDiaryDayItem diaryItem = this.item;
                String distanceText;
                if (diaryItem.showCardioData) {
                    DistanceValue cardioDistance = diaryItem.activityStats.sourceInfo;
                    if (cardioDistance.value > 0.0F) {
                        DistanceValue distance = diaryItem.activityStats.sourceInfo;
                        if (distance.value % 1.0F == 0.0F) {
                            int wholeValue = (int) distance.value;
                            Resources distanceResources = itemView.getResources();
                            DistanceUnit unit = distance.unit;
                            distanceText = wholeValue + " " + distanceResources.getString(unit.getNameResId());
                        } else {
                            Resources distanceResources = itemView.getResources();
                            DistanceUnit unit = distance.unit;
                            distanceText = distanceResources.getString(unit.getFormatResourceId(), Float.valueOf(distance.value));
                        }
                    } else {
                        distanceText = "";
                    }
                } else {
                    distanceText = "";
                }
                ((TextView) itemView.findViewById(R.id.cardio_data_distance)).setText(distanceText);

                ActivityDiaryDayItem speedItem = this.item;
                if (speedItem.showCardioData) {
                    SpeedValue cardioSpeed = speedItem.activityStats.source;
                    if (cardioSpeed.value > 0.0F) {
                        SpeedValue speed = speedItem.activityStats.source;
                        if (speed.value % 1.0F == 0.0F) {
                            int wholeValue = (int) speed.value;
                            Resources speedResources = itemView.getResources();
                            SpeedUnit unit = speed.unit;
                            speedText = wholeValue + " " + speedResources.getString(unit.getNameResId());
                        } else {
                            Resources speedResources = itemView.getResources();
                            SpeedUnit unit = speed.unit;
                            speedText = speedResources.getString(unit.getFormatResourceId(), Float.valueOf(speed.value));
                        }
                    }
                }
                ((TextView) itemView.findViewById(R.id.cardio_data_speed)).setText(speedText);
            }
        } else {
            for (View view : this.cardioViews) {
                ViewUtils.gone(view);
            }

            List<SetValue> sets = this.item.activityStats.setEntries;
            if (sets.size() > 0) {
                for (View view : this.strengthSetRepViews) {
                    ViewUtils.visible(view);
                }

                int repIndex = 0;
                for (View view : this.strengthSetRepViews) {
                    String repsText = repIndex < sets.size() ? sets.get(repIndex).format() : "";
                    if (view instanceof TextView) {
                        ((TextView) view).setText(repsText);
                    }
                    repIndex++;
                }

                if (this.item.activityStats.hasLoad()) {
                    for (View view : this.strengthSetWeightViews) {
                        ViewUtils.visible(view);
                    }
                    this.hideNoWeightSpecified();

                    // The slot after the last set shows the weight unit
                    int weightIndex = 0;
                    for (View view : this.strengthSetWeightViews) {
                        String weightText;
                        if (weightIndex < sets.size()) {
                            weightText = sets.get(weightIndex).weight.format();
                        } else if (weightIndex == sets.size()) {
                            weightText = itemView.getResources().getString(this.weightUnit.getNameResId());
                        } else {
                            weightText = "";
                        }
                        if (view instanceof TextView) {
                            ((TextView) view).setText(weightText);
                        }
                        weightIndex++;
                    }
                } else {
                    if (this.item.showNoWeightSpecified) {
                        this.hideWeightViews();
                        ViewUtils.visible((TextView) itemView.findViewById(R.id.no_weight_specified));
                    } else {
                        this.hideWeightViews();
                    }
                }
            } else {
                this.hideStrengthViews();
            }
        }

        this.bindCheckbox();

        Integer externalOriginResId = this.item.externalOriginResId;
        if (externalOriginResId != null && externalOriginResId.intValue() > 0) {
            ImageView externalSourceImage = (ImageView) itemView.findViewById(R.id.external_source_image);
            Integer resId = this.item.externalOriginResId;
            externalSourceImage.setImageResource(resId);
            ViewUtils.visible((ImageView) itemView.findViewById(R.id.external_source_image));
        } else {
            ViewUtils.gone((ImageView) itemView.findViewById(R.id.external_source_image));
        }

        ((ImageView) itemView.findViewById(R.id.thumbnail)).setOnClickListener(new CardActionClickListener(0, this));
        ((ConstraintLayout) itemView.findViewById(R.id.container)).setOnClickListener(new CardActionClickListener(1, this));
        itemView.findViewById(R.id.note_hit_box).setOnClickListener(new CardActionClickListener(2, this));
    }
}
