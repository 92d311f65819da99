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
import app.activity.cardio.model.ActivityListItem;
import app.activity.cardio.model.ActivityListItemViewHolderBuilder;
import app.android.ui.activity.presentation.widget.activity.listitem.linked.CanMoveActivityItemViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;

import support.core.base.util.checks.Preconditions;

import unnamed.CardActionClickListener;

/** View holder for an activity item in the activity diary day list. */
@Metadata(bv = {1, 0, 3}, d1 = "\0v\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\b\u000e\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0011\u0018\0 J2\u00020\u00012\u00020\u00022\u00020\u0003:\u0001JB\u0015\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010(\u001a\u00020)2\u0006\u0010\u0019\u001a\u00020*H\u0016J\b\u0010+\u001a\u00020)H\u0002J\b\u0010,\u001a\u00020)H\u0002J\b\u0010-\u001a\u00020)H\u0002J\b\u0010.\u001a\u00020)H\u0002J\u0010\u0010/\u001a\u00020)2\u0006\u0010\u0019\u001a\u00020\u0010H\u0002J\b\u00100\u001a\u00020)H\u0002J\b\u00101\u001a\u00020)H\u0002J\b\u00102\u001a\u00020)H\u0002J\b\u00103\u001a\u00020)H\u0002J\b\u00104\u001a\u00020)H\u0002J\b\u00105\u001a\u00020)H\u0002J\b\u00106\u001a\u00020)H\u0002J\u0016\u00107\u001a\u00020)2\f\u00108\u001a\b\u0012\u0004\u0012\u00020:09H\u0002J\b\u0010;\u001a\u00020)H\u0016J\u0010\u0010<\u001a\u00020)2\u0006\u0010\u0019\u001a\u00020\u0010H\u0002J\b\u0010=\u001a\u00020)H\u0002J\b\u0010>\u001a\u00020)H\u0002J\b\u0010?\u001a\u00020)H\u0002J\u0016\u0010@\u001a\u00020)2\f\u00108\u001a\b\u0012\u0004\u0012\u00020:09H\u0002J\b\u0010A\u001a\u00020)H\u0002J\b\u0010B\u001a\u00020)H\u0002J\b\u0010C\u001a\u00020)H\u0002J\b\u0010D\u001a\u00020)H\u0002J\b\u0010E\u001a\u00020)H\u0002J\b\u0010F\u001a\u00020)H\u0002J\b\u0010G\u001a\u00020)H\u0002J\b\u0010H\u001a\u00020)H\u0002J\b\u0010I\u001a\u00020)H\u0002R\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u001e\u0010\u000b\u001a\u0012\u0012\u0004\u0012\u00020\u00050\fj\b\u0012\u0004\u0012\u00020\u0005`\rX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0016\u0010\u000e\u001a\n\u0012\u0004\u0012\u00020\u0010\u0018\u00010\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u0012X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\u0013\u001a\u00020\u00148\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018R\u000e\u0010\u0019\u001a\u00020\u0010X\u0082.\u00a2\u0006\u0002\n\0R\u0016\u0010\u001a\u001a\n\u0012\u0004\u0012\u00020\u0010\u0018\u00010\u001bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u001c\u001a\u00020\u001dX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\u001e\u001a\u0012\u0012\u0004\u0012\u00020\u00050\fj\b\u0012\u0004\u0012\u00020\u0005`\rX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\u001f\u001a\u0012\u0012\u0004\u0012\u00020\u00050\fj\b\u0012\u0004\u0012\u00020\u0005`\rX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010 \u001a\u00020!X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\"\u001a\u00020#8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b$\u0010%\"\u0004\b&\u0010'\u00a8\u0006K", d2 = {"Ldigifit/android/ui/activity/presentation/screen/activity/diary/day/view/list/ActivityDiaryDayItemViewHolder;",
        "Ldigifit/android/ui/activity/presentation/widget/activity/listitem/linked/CanMoveActivityItemViewHolder;",
        "Ldigifit/android/ui/activity/presentation/widget/activity/listitem/ActivityListItemViewHolderBuilder$IActivityListItemViewHolder;",
        "Ldigifit/android/common/structure/presentation/widget/recyclerview/selectable/SelectableViewHolder;",
        "itemView", "Landroid/view/View;", "builder",
        "Ldigifit/android/ui/activity/presentation/screen/activity/diary/day/view/list/ActivityDiaryDayItemViewHolderBuilder;",
        "(Landroid/view/View;Ldigifit/android/ui/activity/presentation/screen/activity/diary/day/view/list/ActivityDiaryDayItemViewHolderBuilder;)V",
        "getBuilder",
        "()Ldigifit/android/ui/activity/presentation/screen/activity/diary/day/view/list/ActivityDiaryDayItemViewHolderBuilder;",
        "cardioViews", "Ljava/util/ArrayList;", "Lkotlin/collections/ArrayList;", "checkBoxClickedListener",
        "Ldigifit/android/ui/activity/presentation/widget/activity/listitem/ActivityListItemViewHolderBuilder$OnCheckBoxChangedListener;",
        "Ldigifit/android/ui/activity/presentation/screen/activity/diary/day/model/ActivityDiaryDayItem;",
        "checkboxEnabled", "", "imageLoader",
        "Ldigifit/android/common/structure/presentation/image/loader/ImageLoader;", "getImageLoader",
        "()Ldigifit/android/common/structure/presentation/image/loader/ImageLoader;", "setImageLoader",
        "(Ldigifit/android/common/structure/presentation/image/loader/ImageLoader;)V", "item", "itemClickedListener",
        "Ldigifit/android/ui/activity/presentation/widget/activity/listitem/ActivityListItemViewHolderBuilder$OnItemClickedListener;",
        "noteClickedListener",
        "Ldigifit/android/ui/activity/presentation/screen/activity/diary/day/view/list/ActivityDiaryDayItemViewHolderBuilder$OnNoteClickedListener;",
        "strengthSetRepViews", "strengthSetWeightViews", "thumbnailClickedListener",
        "Ldigifit/android/ui/activity/presentation/screen/activity/diary/day/view/list/ActivityDiaryDayItemViewHolderBuilder$OnThumbnailClickedListener;",
        "weightUnit", "Ldigifit/android/common/structure/data/unit/WeightUnit;", "getWeightUnit",
        "()Ldigifit/android/common/structure/data/unit/WeightUnit;", "setWeightUnit",
        "(Ldigifit/android/common/structure/data/unit/WeightUnit;)V", "bind", "",
        "Ldigifit/android/ui/activity/presentation/widget/activity/listitem/ActivityListItem;", "bindActivityData",
        "bindCardio", "bindCheckbox", "bindClickListeners", "bindDistance", "bindDoneKcal", "bindDoneState",
        "bindDuration", "bindEquipment", "bindExternalOrigin", "bindNote", "bindPro", "bindReps", "sets", "",
        "Ldigifit/android/common/structure/domain/model/activity/set/StrengthSet;", "bindSelection", "bindSpeed",
        "bindStrengthData", "bindThumbnail", "bindTitle", "bindWeights", "hideCardioDataViews", "hideNoWeightSpecified",
        "hideStrengthViews", "hideWeightViews", "initCardioViews", "initStrengthViews", "showCardioDataViews",
        "showRepViews", "showWeightViews", "Companion", "library-ui-activity_release"}, k = 1, mv = {1, 1, 15})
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
    public void bind(ActivityListItem item) {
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
        int placeholderResId = this.item.placeholderResId;
        ImageRequest request = this.imageLoader.load(this.item.thumbnail);
        int thumbSize = R.dimen.list_item_height_activity_thumb;
        request.resizeDimen(thumbSize, thumbSize);
        request.placeholder(placeholderResId);
        request.into((ImageView) itemView.findViewById(R.id.thumbnail));

        // Pro badge and note
        int proVisibility = this.item.isPro ? View.VISIBLE : View.GONE;
        ((ImageView) itemView.findViewById(R.id.pro)).setVisibility(proVisibility);
        int noteVisibility = this.item.hasNote() ? View.VISIBLE : View.GONE;
        ((BrandAwareImageView) itemView.findViewById(R.id.note)).setVisibility(noteVisibility);
        int noteHitBoxVisibility = this.item.hasNote() ? View.VISIBLE : View.GONE;
        itemView.findViewById(R.id.note_hit_box).setVisibility(noteHitBoxVisibility);

        ((TextView) itemView.findViewById(R.id.title)).setText(this.item.title);

        // Done state: a done activity shows its burned calories instead of the equipment
        if (this.item.isDone) {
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
        formatArgs[0] = this.item.activity.kcal.value;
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
                Duration duration = this.item.activity.duration;
                int totalSeconds = duration.getTotalSeconds();
                if (totalSeconds <= 100) {
                    durationText.append(totalSeconds + itemView.getResources().getString(R.string.duration_seconds_veryshort));
                } else {
                    int minutes = duration.getMinutes();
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
                    DistanceValue cardioDistance = diaryItem.activity.cardioDistance;
                    if (cardioDistance.value > 0.0F) {
                        DistanceValue distance = diaryItem.activity.cardioDistance;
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
                    SpeedValue cardioSpeed = speedItem.activity.cardioSpeed;
                    if (cardioSpeed.value > 0.0F) {
                        SpeedValue speed = speedItem.activity.cardioSpeed;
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

            List<SetValue> sets = this.item.activity.sets;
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

                if (this.item.activity.hasWeights()) {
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
